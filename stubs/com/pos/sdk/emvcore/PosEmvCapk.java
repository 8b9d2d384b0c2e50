// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): one CA public key of the kernel.
package com.pos.sdk.emvcore;

public class PosEmvCapk {
    public byte[] RID, Module, Exponent, Checksum;
    public byte CapkIndex;
    public int AlgorithmInd, HashInd;
}
