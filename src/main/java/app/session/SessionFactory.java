/*
 * Creates a Camera2DeviceSurfaceManager from a Context, a configuration object and a
 * LinkedHashSet, passing all three unchanged to its constructor. A CameraUnavailableException from
 * that constructor is rethrown wrapped in InitializationException, so that is the only checked
 * exception callers must handle.
 */
package app.session;

import android.content.Context;

import java.util.LinkedHashSet;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

public final class SessionFactory {

    public static Camera2DeviceSurfaceManager createSession(Context appContext,
                                              Object sessionConfig,
                                              LinkedHashSet surfaces) 
            throws InitializationException {
        try {
            return new Camera2DeviceSurfaceManager(appContext, sessionConfig, surfaces);
        } catch (CameraUnavailableException e) {
            // Callers see only InitializationException; the camera failure stays attached as its
            // cause.
            throw new InitializationException(e);
        }

    }
}
