// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): a key to write, encrypted by the key in (srcType, srcIndex) or clear (srcType 0).
package com.pos.sdk.security;

public class PedKeyInfo {
    /** Key types: 2 master key (TMK), 3 PIN key. */
    public final int srcType, srcIndex, dstType, dstIndex, mode, length;
    public final byte[] data;

    public PedKeyInfo(int srcType, int srcIndex, int dstType, int dstIndex, int mode, int length, byte[] data) {
        this.srcType = srcType;
        this.srcIndex = srcIndex;
        this.dstType = dstType;
        this.dstIndex = dstIndex;
        this.mode = mode;
        this.length = length;
        this.data = data;
    }
}
