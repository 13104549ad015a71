/*
 * Base for reading one FlatBuffers table from a ByteBuffer: initBuffer records where the table and
 * its vtable sit, and getFieldOffset looks up a field's offset through that vtable.
 */
package flatbuffer;

import java.nio.ByteBuffer;

import androidx.emoji2.text.flatbuffer.Utf8;

public abstract class FlatTable {
    public int tablePosition;
    public int vtable;
    public int vtableSize;
    public ByteBuffer buffer;

    public FlatTable() {
        // Makes sure the shared UTF-8 decoder exists before any table is read.
        Utf8.getDefault();
    }

    public final void initBuffer(int position, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.tablePosition = position;
            // The table begins with a signed int offset back to its vtable, and the vtable's first
            // short holds its size in bytes.
            this.vtable = position - byteBuffer.getInt(position);
            this.vtableSize = this.buffer.getShort(this.vtable);
            return;
        }
        this.tablePosition = 0;
        this.vtable = 0;
        this.vtableSize = 0;
    }

    public final int getFieldOffset(int byteOffset) {
        // Slots beyond the vtable's size count as absent and give 0.
        return byteOffset < this.vtableSize ? this.buffer.getShort(this.vtable + byteOffset) : 0;
    }
}
