package adstatus;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The ad positions the current ads list turns on, by AdPosition value; made once under lock. */
public final class PositionConfigStore {
    public static final Object lock = new Object();
    public static volatile PositionConfigStore instance;
    /**
     * A concurrent set, so positions can be read and changed without holding lock.
     */
    public final Set<Integer> positions = ConcurrentHashMap.newKeySet();
}
