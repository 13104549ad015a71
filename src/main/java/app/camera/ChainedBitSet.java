/*
 * Keeps a growable list of bits as a chain of 64-bit nodes, or, in timer mode, a polling start
 * time next to an ActiveCheck. Index i sits in node i/64 at bit i%64. insertBit and removeBit
 * shift all later bits by one and pass the bit that crosses a node boundary into or out of the
 * next node, so the chain acts as one list. getBit, setBit, insertBit and removeBit add empty
 * nodes past the last one through ensureNext, while clearBit and countBitsBefore read missing
 * nodes as zeros.
 */
package app.camera;

import android.os.SystemClock;

// Mode 1: bit set chained in 64-bit words; mode 0: remembers a start time for the polling interval.
public final class ChainedBitSet
{
    public final int mode;
    /**
     * Bit mode: this node's 64 bits. Timer mode: start uptime in milliseconds, or -1 while unset.
     */
    public long bits;
    /**
     * Bit mode: the next node or null. Timer mode: the ActiveCheck given to the constructor.
     */
    public Object next;
    public ChainedBitSet()
    {
        this.mode = 1;
        this.bits = 0L;
    }

    public final void insertBit(int position, boolean bitValue)
    {
        if(position >= 64)
        {
            ensureNext();
            ((ChainedBitSet) this.next).insertBit(position - 64, bitValue);
            return;
        }

        // The shift below pushes bit 63 out, so it is saved here and carried into bit 0 of the
        // next node.
        boolean isLastBitSet;
        if((this.bits & 0x8000000000000000L) != 0L)
        {
            isLastBitSet = true;
        }
        else
        {
            isLastBitSet = false;
        }

        // Bits below position keep their place and the rest move up one. E.g. bits 0b101, insert
        // true at 1: mask 0b1 gives 0b1001, then setting bit 1 gives 0b1011.
        long mask = (1L << position) - 1L;
        long newBits = this.bits;
        this.bits = ((newBits & mask) | ((newBits & ~mask) << 1));

        if(bitValue)
        {
            setBit(position);
        }
        else
        {
            clearBit(position);
        }

        // A carried 0 still goes on when a next node exists, because that node's bits must also
        // move up by one.
        if(isLastBitSet || this.next != null)
        {
            ensureNext();
            ((ChainedBitSet) this.next).insertBit(0, isLastBitSet);
        }
    }

    public final boolean removeBit(int position)
    {
        if(position >= 64)
        {
            ensureNext();
            return ((ChainedBitSet) this.next).removeBit(position - 64);
        }

        long targetBitMask = 1L << position;
        long currentBits = this.bits;
        boolean result = (currentBits & targetBitMask) != 0L;

        // With the target cleared, the bit that rotateRight wraps into bit 63 is always zero, so
        // the rotation works as an unsigned shift of the upper part. E.g. 0b1011, remove 1:
        // returns true, the upper part 0b1000 becomes 0b100, and bits become 0b101.
        currentBits = currentBits & ~ targetBitMask;
        this.bits = (currentBits);

        this.bits = (currentBits & (targetBitMask - 1)) | Long.rotateRight(currentBits & ~(targetBitMask - 1), 1);
        // Bit 0 of the next node fills the freed bit 63 and is then removed there, which repeats
        // down the chain; nodes that become empty stay linked.
        if(this.next != null)
        {
            if(((ChainedBitSet) this.next).getBit(0))
            {
                this.setBit(63);
            }
            ((ChainedBitSet) this.next).removeBit(0);
        }
        return result;
    }

    public final int currentIntervalMillis()
    {
        // Timer mode only, where next is the ActiveCheck. Inactive gives 700 ms and neither starts
        // nor resets the clock.
        if(!((ActiveCheck) this.next).isActive())
        {
            return 700;
        }

        long nowMillis = SystemClock.uptimeMillis();
        // The first active call after construction or clearAll sets the start.
        if(this.bits == -1L)
        {
            this.bits = (nowMillis);
        }
        long elapsedTime = nowMillis - this.bits;
        // E.g. start 10000, now 200000: 190000 ms is past 120000 but within 300000, so 2000 is
        // returned.
        if(elapsedTime <= 120000L)
        {
            return 1000;
        }
        if(elapsedTime <= 300000L)
        {
            return 2000;
        }
        return 4000;
    }

    public final void setBit(int position)
    {
        if(position >= 64)
        {
            this.ensureNext();
            ((ChainedBitSet) this.next).setBit(position - 64);
        }
        else
        {
            this.bits = (this.bits | (1L << position));
        }
    }

    public final void ensureNext()
    {
        if(this.next == null)
        {
            this.next = (new ChainedBitSet());
        }
    }

    public final int countBitsBefore(int position)
    {
        if(this.next == null)
        {
            if(position >= 64)
            {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << position) - 1L));
        }
        else
        {
            if(position < 64)
            {
                return Long.bitCount(this.bits & ((1L << position) - 1L));
            }
            else
            {
                // E.g. position 70: all bits of this node plus bits 0 to 5 of the next; position
                // 64 adds none from the next node.
                int thisLevelCount = Long.bitCount(this.bits);
                int nextLevelCount = ((ChainedBitSet) this.next).countBitsBefore(position - 64);
                return thisLevelCount + nextLevelCount;
            }
        }
    }

    public final void clearAll()
    {
        switch(this.mode)
        {
            // Unsets the start so the next active currentIntervalMillis call begins a new
            // interval.
            case 0:
            {
                this.bits = (-1L);
                break;
            }
            default:
            {
                this.bits = 0L;
                ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
                if(chainedBitSet != null)
                {
                    chainedBitSet.clearAll();
                }
            }
        }
    }

    public final void clearBit(int position)
    {
        if(position >= 64)
        {
            ChainedBitSet chainedBitSet = (ChainedBitSet) this.next;
            if(chainedBitSet != null)
            {
                chainedBitSet.clearBit(position - 64);
            }
        }
        else
        {
            long targetBitMask = 1L << position;
            long currentBits = this.bits;
            long newBits = currentBits & ~ targetBitMask;
            this.bits = (newBits);
        }
    }

    public final boolean getBit(int position)
    {
        if(position >= 64)
        {
            ensureNext();
            return ((ChainedBitSet) this.next).getBit(position - 64);
        }

        long mask = 1L << position;
        return (this.bits & mask) != 0L;
    }

    @Override
    public final String toString()
    {
        switch(this.mode)
        {
            case 1:
            {
                // Highest node first, joined by "xx"; toBinaryString drops leading zeros, so words
                // 5 then 1 print as "1xx101".
                if(this.next == null)
                {
                    return Long.toBinaryString(this.bits);
                }
                else
                {
                    return this.next.toString() + "xx" + Long.toBinaryString(this.bits);
                }
            }
            default: return super.toString();
        }
    }

    public ChainedBitSet(ActiveCheck check)
    {
        this.mode = 0;
        this.next = check;
        this.bits = -1L;
    }
}
