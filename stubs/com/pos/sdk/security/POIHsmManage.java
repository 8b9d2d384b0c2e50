// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): the terminal's key store (3DES keys, DUKPT initial keys).
package com.pos.sdk.security;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class POIHsmManage {
    /** No key in the slot that should decrypt the new one. */
    public static final int ERR_NO_KEY = 65235;
    public static final int ERR_KCV = 65234;
    private static final POIHsmManage instance = new POIHsmManage();
    private final Map<String, byte[]> keys = new HashMap<>();
    private final Map<Integer, byte[]> tiks = new HashMap<>();
    private final Map<Integer, String> ksns = new HashMap<>();

    public static POIHsmManage getDefault() {
        return instance;
    }

    public synchronized int PedWriteKey(PedKeyInfo keyInfo, PedKcvInfo kcvInfo) {
        byte[] key = Arrays.copyOf(keyInfo.data, keyInfo.length);
        if (keyInfo.srcType != 0) {
            byte[] src = getKey(keyInfo.srcType, keyInfo.srcIndex);
            if (src == null) return ERR_NO_KEY;
            key = tdes(Cipher.DECRYPT_MODE, src, key);
        }
        if (kcvInfo != null && kcvInfo.mode == 1) {
            int n = kcvInfo.kcv[0];
            byte[] kcv = tdes(Cipher.ENCRYPT_MODE, key, new byte[8]);
            if (!Arrays.equals(Arrays.copyOf(kcv, n), Arrays.copyOfRange(kcvInfo.kcv, 1, 1 + n))) return ERR_KCV;
        }
        keys.put(keyInfo.dstType + ":" + keyInfo.dstIndex, key);
        return 0;
    }

    /** DUKPT initial key and its KSN (hex text). */
    public synchronized int PedWriteTIK(int index, int mode, int length, byte[] key, byte[] ksn, PedKcvInfo kcvInfo) {
        tiks.put(index, Arrays.copyOf(key, length));
        StringBuilder sb = new StringBuilder();
        for (byte b : ksn) sb.append(String.format("%02X", b & 0xFF));
        ksns.put(index, sb.toString());
        return 0;
    }

    public synchronized byte[] getKey(int type, int index) {
        return keys.get(type + ":" + index);
    }

    public synchronized byte[] getTik(int index) {
        return tiks.get(index);
    }

    public synchronized String getKsn(int index) {
        return ksns.get(index);
    }

    public static byte[] tdes(int mode, byte[] key, byte[] data) {
        try {
            byte[] k = key.length == 16 ? Arrays.copyOf(key, 24) : key;
            if (key.length == 16) System.arraycopy(key, 0, k, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(mode, new SecretKeySpec(k, "DESede"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
