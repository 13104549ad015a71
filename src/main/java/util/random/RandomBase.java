/*
 * Supplies the range-checked nextLong and nextInt, built on three primitives that subclasses
 * supply: nextBits, nextRawLong and nextRawInt. Ranges are half-open: the lower end is included
 * and the upper bound is excluded. The static block picks one implementation for IMPL from the
 * reported SDK version. DEFAULT is a shared DefaultRandom that forwards to IMPL.
 */
package util.random;

import platform.BuildVersion;

import platform.PlatformRandomImpl;

public abstract class RandomBase {
    /**
     * This is created before IMPL is set; that works because DefaultRandom's constructor does
     * nothing and its methods read IMPL only when they are called.
     */
    public static final DefaultRandom DEFAULT = new DefaultRandom(0);
    public static final RandomImplBase IMPL;

    public long nextLong(long from, long until) {
        // An empty or reversed range, such as from 5 until 5, is rejected before any random draw.
        if (!(until > from)) {
            throw new IllegalArgumentException(com.bumptech.glide.io0S0_2.emptyRangeMessage(from, until));
        }
        long n = until - from;
        // n wraps to zero or below when the span exceeds Long.MAX_VALUE, e.g. from -1 until
        // Long.MAX_VALUE; raw longs are then drawn until one lands inside the range.
        if (n <= 0) {
            while (true) {
                long nextLong = nextRawLong();
                if (from <= nextLong && nextLong < until) {
                    return nextLong;
                }
            }
        } else {
            // A power-of-two span takes exact bits. For n = 8, lowBits is 8 with 28 leading zeros,
            // so nextBits(3) gives 0 to 7. For n = 2^40, lowBits is 0 and highBits is 256, so 8
            // bits are shifted up by 32 and 32 raw low bits are added. For n = 2^32, one unsigned
            // raw int is used. For n = 1, nextBits(0) returns 0.
            if (((-n) & n) == n) {
                int lowBits = (int) n;
                int highBits = (int) (n >>> 32);
                return from + (lowBits != 0 ? nextBits(31 - Integer.numberOfLeadingZeros(lowBits)) & 4294967295L : highBits != 1 ? (((long) nextBits(31 - Integer.numberOfLeadingZeros(highBits))) << 32) + (nextRawInt() & 4294967295L) : nextRawInt() & 4294967295L);
            }
            // Reject samples from the incomplete last block so the result stays uniform.
            long nextRawLong;
            long remainder;
            // nextRawLong - remainder is the start of the n-sized block that holds the sample.
            // When that start plus n - 1 passes Long.MAX_VALUE, the sum turns negative and the
            // loop draws again.
            do {
                // The unsigned shift keeps 63 non-negative bits, so the % never sees a negative
                // value.
                nextRawLong = nextRawLong() >>> 1;
                remainder = nextRawLong % n;
            } while (n - 1L + (nextRawLong - remainder) < 0L);
            return from + remainder;
        }
    }

    /**
     * Uses the same scheme as nextLong, for int ranges.
     */
    public int nextInt(int from, int bound) {
        if (!(bound > from)) {
            throw new IllegalArgumentException(com.bumptech.glide.io0S0_2.emptyRangeMessage(from, bound));
        }
        int n = bound - from;
        // A span wider than Integer.MAX_VALUE wraps to zero or below and is drawn until it lands
        // in range. The one exception is exactly Integer.MIN_VALUE, which is a span of 2^31 and is
        // handled below as a power of two.
        if (n <= 0 && n != Integer.MIN_VALUE) {
            while (true) {
                int nextInt = nextRawInt();
                if (from <= nextInt && nextInt < bound) {
                    return nextInt;
                }
            }
        } else {
            if ((n & (-n)) == n) {
                // Example with from Integer.MIN_VALUE and bound 0: n wraps to Integer.MIN_VALUE,
                // which has 0 leading zeros, so 31 bits give 0 to 2^31 - 1, and adding from yields
                // MIN_VALUE to -1.
                return from + nextBits(31 - Integer.numberOfLeadingZeros(n));
            }
            int sample;
            int remainder;
            // Example n = 3: the largest sample, 2147483647, has remainder 1 and block start
            // 2147483646. Adding 2 overflows to a negative value, so the sample is redrawn,
            // because that block holds only two of its three values.
            do {
                sample = nextRawInt() >>> 1;
                remainder = sample % n;
            } while (n - 1 + (sample - remainder) < 0);
            return from + remainder;
        }
    }

    /**
     * The results above rely on this returning a value from 0 to 2^bitCount - 1; callers here pass
     * 0 through 31.
     */
    public abstract int nextBits(int bitCount);

    public abstract long nextRawLong();

    public abstract int nextRawInt();

    static {
        Integer num;
        RandomImplBase randomImplBase;
        num = BuildVersion.sdkVersion;
        // A null version also takes the platform branch; only a known version below 34 gets the
        // per-thread java.util.Random implementation.
        if (num == null || num.intValue() >= 34) {
            randomImplBase = new PlatformRandomImpl();
        } else {
            randomImplBase = new ThreadLocalRandomImpl();
        }
        IMPL = randomImplBase;
    }
}
