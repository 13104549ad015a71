package core;

/**
 * A CameraX capture that was aborted, which the surface callbacks in CameraWrapper do not treat
 * as a failure (which CameraX exception it is could not be told from the code).
 */
public class CaptureAbortedException extends Exception {
}
