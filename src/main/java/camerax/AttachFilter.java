package camerax;

/**
 * Which use cases a session-config query of CameraX's UseCaseAttachState takes (its
 * AttachStateFilter, which is not public): kind 9 takes the attached ones, any other kind those
 * both attached and active.
 */
public final class AttachFilter {
    /**
     * Final, so a filter's selection cannot change after construction.
     */
    public final int kind;

    public AttachFilter(int kind) {
        this.kind = kind;
    }
}
