package loadjob;

/**
 * Hears when a resource of Glide's engine is released (EngineResource.ResourceListener, which is
 * not public).
 */
public interface ResourceListener {
}
