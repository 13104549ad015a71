package quirk;

import androidx.camera.core.impl.Quirk;

/**
 * A Camera2 device quirk that CameraX's workarounds look up by class (which quirk could not be
 * told from the code).
 */
public interface DeviceQuirk extends Quirk {
}
