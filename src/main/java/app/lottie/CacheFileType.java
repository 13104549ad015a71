/*
 * Lists the cache file kinds, each carrying the filename extension that toString also returns.
 */
package app.lottie;

public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
