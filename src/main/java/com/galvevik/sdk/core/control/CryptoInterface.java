/*
 * Keeps one process-wide AES-256-GCM keyset, generated in memory, and uses its AEAD to encrypt
 * outgoing payloads and decrypt incoming ones as Base64 text. getKeyUsed serializes that keyset
 * and encrypts it with RSA-OAEP under the embedded public key, which the private-key holder can
 * decrypt to recover the same symmetric key. buildStringSend and decryptRawData wrap and unwrap
 * ciphertext in a DataBaseObj JSON envelope. resetKeyUsed replaces the keyset and the AEAD
 * together, and data encrypted under the old key no longer decrypts afterwards.
 */
package com.galvevik.sdk.core.control;

import android.text.TextUtils;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CleartextKeysetHandle;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.proto.Keyset;
import com.galvevik.sdk.core.common.MyGson;
import com.galvevik.sdk.core.modelma.DataBaseObj;
import com.galvevik.sdk.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class CryptoInterface {

    private static final String TAG = "ApiInterface";
    private static CryptoInterface cryptoInterface;
    private static final String MASTER_KEY_URI = "android-keystore://keystore.example";
    private static final String PREF_FILE_NAME = "mpos_sdk_pref";
    private static final String TINK_KEYSET_NAME = "mpos_sdk_keyset";
    private static final String PK = "LS0tLS1CRUdJTiBQVUJMSUMgS0VZLS0tLS0KTUlJQklqQU5CZ2txaGtpRzl3MEJBUUVGQUFPQ0FROEFNSUlCQ2dLQ0FRRUF1SmRGa3ZtRjBqVWYzVzdLNFI4eApRYng0a2pnalFqbDlnc09QRjBjTFVZK1RIeUN6TFpiaWxVT1RHREV0Y2IzYS9RK0F0NXovREE3ZjlvaklpS2FuCnZhS0NWbC8yKytVOHNxMFhxNjl5b2RnY2ZSQWt3TyttamZSTkdmVGdjN1o3L0RLQ0Fjc0ZzSmxTbG5KbEdyQUMKZ2RpWkNRUDN0eFhqaFl2K0pPQ2FLTVNzUEJiMU5sN045MjNwRXdwSlBQQS9jcTkxdVlXL2Y1eEc0Q0hqRGpvNgpwczYyMldSelp4dTErbGV6MU42R2pmUy8wajROdjRTcUJsMm1hTE1ucWt1ekhmekkzVCtSOVJ4RDJGVzh4cjJPCkpCSnhRWnBOenRmZmxtL25sZ1pTeHpvSzMzNEhXdUxzNGFaczFvVDlKREQ1NHFwWjQ3eTlnRnVGRUJNZGtIV2UKMHdJREFRQUIKLS0tLS1FTkQgUFVCTElDIEtFWS0tLS0tCg==";
    /**
     * aead is only ever built from keysetHandle inside initAead, so the two must be replaced
     * together.
     */
    private Aead aead;
    private KeysetHandle keysetHandle;

    /**
     * AeadConfig.register has to run before getPrimitive can build an AEAD; a failure in either is
     * only printed.
     */
    private CryptoInterface() {
        try {
            AeadConfig.register();
            initAead();
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized static CryptoInterface getInstance() {
        if (cryptoInterface == null) {
            cryptoInterface = new CryptoInterface();
        }
        return cryptoInterface;
    }

    /**
     * Creates the keyset only when none is held, so repeated calls keep the same key until
     * resetKeyUsed clears it.
     */
    private KeysetHandle getOrGenerateNewKeysetHandle() throws IOException, GeneralSecurityException {
        Utils.LOGD(TAG, "getOrGenerateNewKeysetHandle: -->");
        if (keysetHandle == null) {
            Utils.LOGD(TAG, "create new KeysetHandle ");
            keysetHandle = KeysetHandle.generateNew(AesGcmKeyManager.aes256GcmTemplate());
        }
        return keysetHandle;
    }

    public void resetKeyUsed() {
        Utils.LOGD(TAG, "resetKeyUsed: ===>");
        // Clearing the handle first forces initAead to generate a fresh key instead of reusing the
        // old one.
        keysetHandle = null;
        try {
            initAead();
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initAead() throws GeneralSecurityException, java.io.IOException {
        Utils.LOGD(TAG, "initAead: ");
        this.aead = getOrGenerateNewKeysetHandle().getPrimitive(Aead.class);
    }

    /**
     * Returns the serialized keyset encrypted under the public key as Base64, or an empty string
     * when serializing or encrypting fails.
     */
    public String getKeyUsed() {
        try {
            byte[] mKeySet = getKeyset();
            return parsePublicKey(mKeySet, PK);
        } catch (IOException | GeneralSecurityException e ) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * psKey is Base64 of PEM text: the header and footer are stripped, and the remaining Base64
     * body is decoded into an X.509 public key. RSA-OAEP uses SHA-256 for both the digest and MGF1
     * with an empty label. A plaintext must not exceed the modulus length minus 66 bytes; for
     * example, a 256-byte modulus allows 190 bytes. Any failure is logged and an empty string is
     * returned.
     */
    private String parsePublicKey(byte[] plainText, String psKey) {
        String cipherText = "";
        byte[] data_bytes = android.util.Base64.decode(psKey, 0);
        String pub = new String(data_bytes, StandardCharsets.UTF_8);
        pub = pub.replace("-----BEGIN PUBLIC KEY-----\n", "");
        pub = pub.replace("-----END PUBLIC KEY-----", "");
        try {
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(android.util.Base64.decode(pub, 0));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey key = keyFactory.generatePublic(publicKeySpec);
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            OAEPParameterSpec oaepParams =
                    new OAEPParameterSpec("SHA-256", "MGF1",
                            new MGF1ParameterSpec("SHA-256"), PSource.PSpecified.DEFAULT);
            cipher.init(Cipher.ENCRYPT_MODE, key, oaepParams);
            Utils.LOGD(TAG, "size plainText=" + plainText.length);
            byte[] encData = cipher.doFinal(plainText);
            cipherText = android.util.Base64.encodeToString(encData, 0);
            Utils.LOGD(TAG, "cipher text: {}" + cipherText.replace("\n",""));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeySpecException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException e) {
            Utils.LOGD(TAG, e.getMessage());
        }
        return cipherText;
    }

    /**
     * Serializes the whole keyset, including the raw key bytes, as its protobuf encoding; returns
     * null if the keyset holds no keys.
     */
    public byte[] getKeyset() throws IOException, GeneralSecurityException {
        Keyset mKeyset = CleartextKeysetHandle.getKeyset(getOrGenerateNewKeysetHandle());
        Utils.LOGD(TAG, "getKey: sizeKey=" + mKeyset.getKeyCount());
        Utils.LOGD(TAG, "getKey: primaryKeyId=" + mKeyset.getPrimaryKeyId());
        if (mKeyset.getKeyCount() > 0) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            mKeyset.writeTo(os);
            Utils.LOGD(TAG, "getKey: ----> size=" + os.size());
            return os.toByteArray();
        } else {
            return null;
        }
    }

    private void showCurrKeySetValue(Keyset keyset) {
        Utils.LOGD(TAG, "showCurrKeySetValue: " + keyset.getKey(0).getKeyData().getValue().toStringUtf8());
    }

    public String encryptData(String plainText) {
        return encryptData(plainText.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Encrypts with no associated data, so decryption must also pass none. The Base64 output uses
     * DEFAULT flags, which insert line breaks, and an empty string is returned on failure.
     */
    public String encryptData(byte[] data) {
        byte[] cipherText;
        try {
            cipherText = aead.encrypt(data, /* additionalData= */ null);
            return base64Encode(cipherText);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads the JSON envelope built by buildStringSend and decrypts its data field; if that field
     * is missing or empty, the result is an empty string.
     */
    public String decryptRawData(String rawDataEncrypt) {
        DataBaseObj data = MyGson.parseJson(rawDataEncrypt, DataBaseObj.class);
        return decryptData(data);
    }


    public String decryptData(DataBaseObj  dataBaseObj) {
        if (dataBaseObj != null && !TextUtils.isEmpty(dataBaseObj.getData())) {
            return decryptData(base64Decode(dataBaseObj.getData()));
        }
        return "";
    }

    public String decryptData(String data) {
        return decryptData(base64Decode(data));
    }


    /**
     * Returns null, not an empty string, when the tag check or decryption fails, for example after
     * resetKeyUsed has replaced the key. The bytes are decoded with the platform default charset.
     */
    public String decryptData(byte[] encryptedData) {
        try {
            String decryptedText = new String(aead.decrypt(encryptedData, /* additionalData= */ null));
            return decryptedText;

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Helper functions to encode/decode bytes to strings.
    private static String base64Encode(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
    }

    private static byte[] base64Decode(String b64) {
        return android.util.Base64.decode(b64, android.util.Base64.DEFAULT);
    }

    /**
     * Encrypts input with the shared AEAD and serializes it as a DataBaseObj JSON string; any
     * exception yields an empty string.
     */
    public String buildStringSend(String input) {
        try {
            Utils.LOGD(TAG, "buildCipherData plainText: " + input);
            String cipherText = CryptoInterface.getInstance().encryptData(input);
            DataBaseObj dataSendMa = new DataBaseObj(cipherText);
            Utils.LOGD(TAG, "buildCipherData DataSend: " + MyGson.getGson().toJson(dataSendMa));

            return MyGson.getGson().toJson(dataSendMa);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";

    }

}
