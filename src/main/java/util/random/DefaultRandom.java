/*
 * Forwards every draw to the implementation chosen in RandomBase.IMPL, so all users of
 * RandomBase.DEFAULT share one source. When serialized, it is swapped for a
 * SerializedDefaultRandom marker that resolves back to the singleton.
 */
package util.random;

import java.io.Serializable;

public final class DefaultRandom extends RandomBase implements Serializable {
    @Override
    public final long nextLong(long from, long until) {
        return IMPL.nextLong(from, until);
    }

    @Override
    public final int nextInt(int from, int until) {
        return IMPL.nextInt(from, until);
    }

    @Override
    public final int nextBits(int numBits) {
        return IMPL.nextBits(numBits);
    }

    @Override
    public final long nextRawLong() {
        return IMPL.nextRawLong();
    }

    @Override
    public final int nextRawInt() {
        return IMPL.nextRawInt();
    }

    public DefaultRandom(int i) {
    }

    /**
     * Java serialization calls this and writes the marker in place of this object.
     */
    private final Object writeReplace() {
        return SerializedDefaultRandom.INSTANCE;
    }
}
