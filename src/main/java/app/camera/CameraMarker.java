/*
 * Empty marker interface with no members, used only as a type.
 */
package app.camera;

public interface CameraMarker {
}
