/*
 * Implements the three RandomBase primitives on a java.util.Random that each subclass supplies
 * through current().
 */
package util.random;

import java.util.Random;

public abstract class RandomImplBase extends RandomBase {
    public abstract Random current();

    @Override
    public final int nextBits(int numBits) {
        // Keeps the top numBits bits of one int. The mask (-numBits) >> 31 is all ones for 1 to 32
        // and zero for 0, so nextBits(0) yields 0 even though a shift by 32 would leave the int
        // unchanged.
        return ((-numBits) >> 31) & (current().nextInt() >>> (32 - numBits));
    }

    @Override
    public final long nextRawLong() {
        return current().nextLong();
    }

    @Override
    public final int nextRawInt() {
        return current().nextInt();
    }

}
