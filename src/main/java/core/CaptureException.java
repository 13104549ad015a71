package core;

/**
 * A CameraX capture failure that the surface callbacks in CameraWrapper tell apart (which CameraX
 * exception it is could not be told from the code).
 */
public class CaptureException extends Exception {
}
