package app.network;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The files of one ConfigStore directory, one per key, and when each was last used. */
public final class CacheFileManager {
    public final File cacheDir;
    public final Map<File, Long> accessTimes = Collections.synchronizedMap(new HashMap<>());

    public CacheFileManager(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public File getFile(String key) {
        // Files are named by key.hashCode() in decimal. For example, key "a" gives file "97", and
        // a negative hash gives a name starting with "-".
        return new File(cacheDir, key.hashCode() + "");
    }

    /** Records a file just written as used now. */
    public static void register(CacheFileManager cache, File file) {
        long now = System.currentTimeMillis();
        // setLastModified's boolean result is ignored. The map entry is written either way.
        file.setLastModified(now);
        cache.accessTimes.put(file, now);
    }
}
