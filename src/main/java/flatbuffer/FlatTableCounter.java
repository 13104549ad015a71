/*
 * Returns the int at the head of the object referenced by field slot 6 (a vector's length), or 0
 * when the field is absent.
 */
package flatbuffer;

public final class FlatTableCounter extends FlatTable {
    public final int getCount() {
        int offset = getFieldOffset(6);
        return offset != 0 ? this.buffer.getInt(this.buffer.getInt(this.tablePosition + offset) + (this.tablePosition + offset)) : 0;
    }
}
