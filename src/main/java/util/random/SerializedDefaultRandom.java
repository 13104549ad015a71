/*
 * Stands in for DefaultRandom in a serialized stream; readResolve maps each deserialized copy back
 * to RandomBase.DEFAULT.
 */
package util.random;

import java.io.Serializable;

public final class SerializedDefaultRandom implements Serializable {
    public static final SerializedDefaultRandom INSTANCE = new SerializedDefaultRandom();
    private static final long serialVersionUID = 0;

    private final Object readResolve() {
        return RandomBase.DEFAULT;
    }

}
