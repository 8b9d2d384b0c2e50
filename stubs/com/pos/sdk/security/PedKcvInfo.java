// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): the check value a key is written with.
package com.pos.sdk.security;

public class PedKcvInfo {
    /** 0 no check; 1 kcv = length byte, then the first bytes of the key's encryption of zeros. */
    public final int mode;
    public final byte[] kcv;

    public PedKcvInfo(int mode, byte[] kcv) {
        this.mode = mode;
        this.kcv = kcv;
    }
}
