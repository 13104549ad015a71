package FenleZa;

import java.nio.ByteBuffer;

import prefs.AppPreferences;

public abstract class FlatTable {
    public int tablePosition;
    public int vtable;
    public int vtableSize;
    public ByteBuffer buffer;

    public FlatTable() {
        // Makes sure the shared instance exists before any table is read.
        if (AppPreferences.instance == null) {
            AppPreferences.instance = new AppPreferences();
        }
    }

    /**
     * The vtable sits at the table position minus the signed int stored there, and its first short
     * is the vtable size in bytes. A null buffer zeroes every position.
     */
    public final void initBuffer(int i, ByteBuffer wrap) {
        this.buffer = wrap;
        if (wrap != null) {
            this.tablePosition = i;
            this.vtable = i - wrap.getInt(i);
            this.vtableSize = this.buffer.getShort(this.vtable);
            return;
        }
        this.tablePosition = 0;
        this.vtable = 0;
        this.vtableSize = 0;
    }

    /**
     * A slot past the vtable size reads as 0, meaning the field is absent.
     */
    public final int getFieldOffset(int byteOffset) {
        return byteOffset < this.vtableSize ? this.buffer.getShort(this.vtable + byteOffset) : 0;
    }
}
