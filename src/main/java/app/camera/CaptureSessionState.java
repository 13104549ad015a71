package app.camera;

/**
 * The state of a Camera2 capture session (CameraX's CaptureSession.State, which is not public) as
 * a number: its position in the list plus one, 0 for none.
 */
public final class CaptureSessionState {
    private static final String[] NAMES = {"UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED",
            "CLOSED", "RELEASING", "RELEASED"};

    /**
     * State 1 maps to index 0. State 0 gives -1.
     */
    public static int toIndex(int state) {
        return state - 1;
    }

    public static String toName(int state) {
        // For example, 5 gives OPENED. Values outside 0 to 8 throw ArrayIndexOutOfBoundsException.
        return state == 0 ? "null" : NAMES[state - 1];
    }
}
