package camera;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A Camera2 capture session as the failure callback of its opening sees it (CameraX's
 * SynchronizedCaptureSessionBaseImpl, which is not public): it releases its surfaces and leaves
 * the repository of open sessions (CameraX's CaptureSessionRepository, not public either).
 */
public abstract class SynchronizedSession {
    public Repository repository;

    public abstract void release();

    /** The sessions of one camera, guarded by lock. */
    public abstract static class Repository {
        public final Object lock = new Object();
        /**
         * LinkedHashSet keeps sessions in the order they were added and holds each session once.
         */
        public final Set<SynchronizedSession> sessions = new LinkedHashSet<>();

        public abstract void finish(SynchronizedSession session);
    }
}
