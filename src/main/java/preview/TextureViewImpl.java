package preview;

import android.graphics.SurfaceTexture;

import androidx.camera.core.SurfaceRequest;

/**
 * The TextureView behind a CameraX PreviewView (camera-view's TextureViewImplementation, which is
 * not public): the camera's pending surface request, and a surface texture kept while the view is
 * detached.
 */
public final class TextureViewImpl {
    /**
     * Both fields start as null; nothing in this class sets them.
     */
    public SurfaceRequest surfaceRequest;
    public SurfaceTexture detachedTexture;
}
