/*
 * Static AES helpers in two styles. The string-key pair turns a passphrase into a 16-byte key and
 * exchanges Base64 ciphertext. The hex-key ECB and CBC helpers take hex key and data without
 * padding and always return Base64 output.
 */
package com.galvevik.sdk.core.control;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.galvevik.sdk.util.HexUtil;
import net.iharder.Base64;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncodeDecode {
    private static final String TAG = "EncodeDecode";
    /**
     * Uses the provider's default AES mode and padding and the platform default charset for the
     * plaintext; decryption must use the same key string to rebuild the same key.
     */
    public static String doAESEncrypt(String dataEncode, String key) throws Exception {
// Generate a 128-bit key
        Key aesKey  = generateKey(key);
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);
        byte[] bytes = dataEncode.getBytes();
        byte[] bytesEncrypt = cipher.doFinal(bytes);
        String dataEncrypt = Base64.encodeBytes(bytesEncrypt);
        return dataEncrypt;
    }

    public static String doAESDecrypt(String dataEncrypt, String key) throws Exception {
// Generate a 128-bit key

        Key aesKey = generateKey(key);
        Cipher cipher = Cipher.getInstance("AES");
// decrypt the dataEncrypt with the AES key
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        // Input must be the Base64 text produced by doAESEncrypt.
        byte[] bytesDecrypted = cipher.doFinal(Base64.decode(dataEncrypt));
        String decrypted = new String(bytesDecrypted);
        return decrypted;
    }

    /**
     * Longer keys keep their first 16 characters; shorter keys are right-padded with spaces to 16,
     * and every space, including any in the original key, becomes 'F'. Example: "abc" becomes
     * "abc" followed by 13 'F' characters. A null key throws.
     */
    private static Key generateKey(String key) {
        if(key.length()>16){
            key = key.substring(0,16);
        }else{
            key = String.format("%1$-16s",key);
            key = key.replace(" ","F");
        }
        byte[] keyBytes = key.getBytes();

        Key aesKey = new SecretKeySpec(keyBytes, "AES");
        return aesKey;
    }

    public String generatePrivateKey(){
        try {
            KeysetHandle keysetHandle = KeysetHandle.generateNew(AesGcmKeyManager.aes256GcmTemplate());
            com.google.crypto.tink.Aead anAead = keysetHandle.getPrimitive(Aead.class);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
            return "";
        }

        return "";

    }
    /**
     * NoPadding means the hex data must decode to a multiple of 16 bytes, and the hex key must
     * decode to a valid AES key length (16, 24 or 32 bytes), or the cipher throws.
     */
    public static String  encryptAesEcb(String strKey,String strHexEncrypt) throws Exception{
        byte[] bData = HexUtil.hexStringToByteArray(strHexEncrypt);
        Key aesKey  = new SecretKeySpec(HexUtil.hexStringToByteArray(strKey), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey);
        byte[] bytesEncrypt = cipher.doFinal(bData);
        String dataEncrypt = Base64.encodeBytes(bytesEncrypt,0);
        return dataEncrypt;
    }
    /**
     * The result is the decrypted bytes encoded as Base64, not a text string.
     */
    public static String  decryptAesEcb(String strKey,String strHexEncrypt) throws Exception{
        byte[] bData = HexUtil.hexStringToByteArray(strHexEncrypt);
        Key aesKey  = new SecretKeySpec(HexUtil.hexStringToByteArray(strKey), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, aesKey);
        byte[] bytesEncrypt = cipher.doFinal(bData);
        String dataEncrypt = Base64.encodeBytes(bytesEncrypt,0);
        return dataEncrypt;
    }
    /**
     * Same length rules as the ECB helper, plus the hex IV must decode to exactly 16 bytes.
     */
    public static String  encryptAesCbc(String strKey, String strInitializationVector, String strHexEncrypt) throws Exception{
        byte[] bData = HexUtil.hexStringToByteArray(strHexEncrypt);
        byte[] initializationVector = HexUtil.hexStringToByteArray(strInitializationVector);
        Key aesKey  = new SecretKeySpec(HexUtil.hexStringToByteArray(strKey), "AES");
        IvParameterSpec finalIvParameterSpec = new IvParameterSpec(initializationVector);
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, aesKey,finalIvParameterSpec );
        byte[] bytesEncrypt = cipher.doFinal(bData);
        String dataEncrypt = Base64.encodeBytes(bytesEncrypt,0);
        return dataEncrypt;
    }

}
