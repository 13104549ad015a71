/*
 * Stores string values as files under an ACache folder in the app cache directory, with one
 * ConfigStore per folder path and process id. put writes each value behind a 13-digit timestamp,
 * the text -3600 and a space. get reads the file back, deletes it and returns null when
 * io0S0_2.sLSLi accepts its content, and otherwise strips that prefix when io0S0_2.ills0 accepts
 * it. File lookup and access-time bookkeeping go through CacheFileManager.
 */
package app.network;

import android.content.Context;
import android.os.Process;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

public final class ConfigStore {

    public CacheFileManager store;
    public static final HashMap instances = new HashMap<>();

    /**
     * If the directory is missing and cannot be made, store stays null; put then does nothing and
     * get returns null.
     */
    public ConfigStore(File dir) {
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        this.store = new CacheFileManager(dir);
    }

    public static ConfigStore getInstance(Context context) {
        final File rootDir = new File(context.getCacheDir(), "ACache");
        // The lookup key is the path, an underscore and the process id. It is built from
        // getAbsoluteFile here and from getAbsolutePath on put, and a File's string form is its
        // path, so both give the same text.
        ConfigStore configStore = (ConfigStore) instances.get(rootDir.getAbsoluteFile() + "_" + Process.myPid());
        if (configStore == null) {
            configStore = new ConfigStore(rootDir);
            instances.put(rootDir.getAbsolutePath() + "_" + Process.myPid(), configStore);
        }
        return configStore;
    }

    public final void put(String key, String value) {
        String str = "";
        // Left-padding with zeros keeps the timestamp prefix a fixed width of 13 characters; the
        // loop pads only a shorter value.
        String withTimestamp = str + System.currentTimeMillis();
        while (withTimestamp.length() < 13) {
            withTimestamp = "0" + withTimestamp;
        }
        // For example, a timestamp of 1234 gives 0000000001234-3600 followed by a space and the
        // value.
        final String entry = withTimestamp + "-3600 " + value;
        CacheFileManager cache = store;
        if (cache == null) {
            return;
        }
        BufferedWriter out = null;
        final File file = cache.getFile(key);
        try {
            // FileWriter truncates the file, so a put replaces any earlier value stored for the
            // key.
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(entry);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Runs after the write whether or not it failed, so the file is passed to
            // CacheFileManager.register even when nothing was written.
            CacheFileManager.register(cache, file);
        }
    }

    public final String get(String key) {
        String value;
        CacheFileManager cache = store;
        if (cache == null) {
            return null;
        }
        File file = cache.getFile(key);
        Long now = System.currentTimeMillis();
        // The access time is recorded before the existence check, so a miss still puts the file
        // into accessTimes.
        file.setLastModified(now.longValue());
        cache.accessTimes.put(file, now);
        if (!file.exists()) {
            return null;
        }
        BufferedReader reader = null;
        try {
            try {
                reader = new BufferedReader(new FileReader(file));
                // Lines are joined with their line breaks dropped, so a value written with
                // newlines comes back as one line.
                String result = "";
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    result = result + line;
                }
                if (com.bumptech.glide.io0S0_2.sLSLi(result)) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    File file2 = cache.getFile(key);
                    Long now2 = System.currentTimeMillis();
                    file2.setLastModified(now2.longValue());
                    cache.accessTimes.put(file2, now2);
                    file2.delete();
                    return null;
                }
                if (com.bumptech.glide.io0S0_2.ills0(result.getBytes())) {
                    // Keeps everything after the first space: for 0000000001234-3600 abc the
                    // result is abc.
                    value = result.substring(result.indexOf(32) + 1, result.length());
                } else {
                    value = result;
                }
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return value;
            } catch (IOException e2) {
                e2.printStackTrace();
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                return null;
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
    }
}
