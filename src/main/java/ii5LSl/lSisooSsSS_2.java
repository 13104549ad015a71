package ii5LSl;

/**
 * Hears when a resource of Glide's engine is released (EngineResource.ResourceListener, which is
 * not public).
 */
public interface lSisooSsSS_2 {
}
