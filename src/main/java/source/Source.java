package source;

/**
 * Where a Glide decode job gets its disk cache (DecodeJob.DiskCacheProvider, which is not public).
 */
public interface Source {
}
