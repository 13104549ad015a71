package platform;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import util.random.RandomImplBase;

/**
 * The default random source from SDK 34 on (or off Android): each thread draws from its own
 * ThreadLocalRandom.
 */
public final class PlatformRandomImpl extends RandomImplBase {
    @Override
    public final Random current() {
        // Not kept in a field: each call returns the calling thread's own instance, which must not
        // be handed to other threads.
        return ThreadLocalRandom.current();
    }
}
