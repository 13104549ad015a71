package app.session;

import android.content.Context;

import java.util.LinkedHashSet;

import config.SessionConfig;

import app.camera.CameraSession;

import errors.CameraAccessException;
import errors.SessionCreationException;

public final class SessionFactory {

    /**
     * The surfaces set keeps insertion order.
     */
    public static CameraSession createSession(Context appContext,
                                              SessionConfig sessionConfig,
                                              LinkedHashSet surfaces) 
            throws SessionCreationException {
        try {
            return new CameraSession(appContext, sessionConfig, surfaces);
        } catch (CameraAccessException e) {
            // Callers see only SessionCreationException; the camera failure stays attached as its
            // cause.
            throw new SessionCreationException(e);
        }

    }
}
