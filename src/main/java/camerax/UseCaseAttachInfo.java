package camerax;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * What CameraX's UseCaseAttachState keeps for one use case (its UseCaseAttachInfo, whose
 * constructor and flags are not public): the session and use-case configs, and whether it is
 * attached and active.
 */
public final class UseCaseAttachInfo {
    /**
     * The configs are fixed at construction; only the two flags change.
     */
    public final SessionConfig sessionConfig;
    public final UseCaseConfig useCaseConfig;
    /**
     * Both flags start false, so a new entry is neither attached nor active until they are set.
     */
    public boolean attached;
    public boolean active;

    public UseCaseAttachInfo(SessionConfig sessionConfig, UseCaseConfig useCaseConfig) {
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
    }
}
