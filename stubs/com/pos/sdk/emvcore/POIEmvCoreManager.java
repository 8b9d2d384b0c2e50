// Stand-in for the Kozen P5 POS SDK (com.pos.sdk): the EMV kernel; it reads the card a test presents and answers through the listener.
package com.pos.sdk.emvcore;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.pos.sdk.security.POIHsmManage;
import com.pos.sdk.utils.PosUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;

/**
 * A transaction runs as a kernel does: wait for the card (transTimeout), onEmvProcess, PIN when
 * the card asks for it (and for magstripe, where the app decides), onRequestOnlineProcess with
 * the card data encrypted under the DUKPT initial key of encryptKeyIndex (3DES-CBC, no key
 * derivation), then, on the issuer's answer, onTransactionResult: 2 approved online, 3 declined.
 */
public class POIEmvCoreManager {

    /** The card held to the terminal: mode 1 chip, 2 contactless, 4 magstripe. */
    public static class Card {
        public final int mode;
        public final String pan, holderName, expiry;
        public final boolean pinRequired;

        public Card(int mode, String pan, String holderName, String expiry, boolean pinRequired) {
            this.mode = mode;
            this.pan = pan;
            this.holderName = holderName;
            this.expiry = expiry;
            this.pinRequired = pinRequired;
        }
    }

    private static final POIEmvCoreManager instance = new POIEmvCoreManager();
    private static Card presentedCard;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PosEmvAid> aids = new ArrayList<>();
    private final List<PosEmvCapk> capks = new ArrayList<>();
    private IPosEmvCoreListener listener;
    private Bundle trans;
    private Card card;
    private boolean pinEntered;

    public static POIEmvCoreManager getDefault() {
        return instance;
    }

    /** A test presents a card (null takes it away); a transaction waiting for one reads it. */
    public static void presentCard(Card c) {
        presentedCard = c;
        if (c != null && instance.listener != null && instance.card == null) {
            instance.handler.post(instance::readCard);
        }
    }

    public int startTransaction(Bundle transBundle, IPosEmvCoreListener emvListener) {
        stopTransaction();
        trans = transBundle;
        listener = emvListener;
        IPosEmvCoreListener current = emvListener;
        handler.postDelayed(() -> {
            if (listener == current && card == null) end(-2, new Bundle());
        }, transBundle.getInt("transTimeout", 60) * 1000L);
        if (presentedCard != null) handler.post(this::readCard);
        return 0;
    }

    public void stopTransaction() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        card = null;
        pinEntered = false;
    }

    private void readCard() {
        if (listener == null || card != null || presentedCard == null) return;
        card = presentedCard;
        listener.onEmvProcess(card.mode, new Bundle());
        if (card.pinRequired || card.mode == 4) {
            Bundle info = new Bundle();
            info.putString("cardNo", card.pan);
            listener.onRequestInputPin(info);
        } else {
            online();
        }
    }

    /** outPinVerifyResult 0 with the PIN block goes online; anything else cancels. */
    public void onSetPinResponse(Bundle bundle) {
        handler.post(() -> {
            if (listener == null || card == null) return;
            if (bundle.getInt("outPinVerifyResult", -1) != 0) {
                end(-1, new Bundle());
                return;
            }
            pinEntered = card.pinRequired;
            online();
        });
    }

    /** This kernel offers no application list and no card confirmation, so nothing waits on these. */
    public void onSetSelectResponse(int index) {
    }

    public void onSetCardInfoResponse(Bundle bundle) {
    }

    public void onSetOnlineResponse(Bundle bundle) {
        handler.post(() -> {
            if (listener == null || card == null) return;
            Bundle result = new Bundle();
            result.putInt("cvm", pinEntered ? 2 : 1);
            result.putByteArray("scriptResult", bundle.getByteArray("outIssuerScript"));
            end(bundle.getInt("outAuthRespCode", -1) == 0 ? 2 : 3, result);
        });
    }

    private void end(int result, Bundle bundle) {
        IPosEmvCoreListener l = listener;
        stopTransaction();
        if (l != null) l.onTransactionResult(result, bundle);
    }

    private void online() {
        // Each track gets the same fixed digits after the expiry whatever card is presented, and
        // tags 5A, 5F20, 5F24 and 57 are assembled here from the Card fields. A real EMV kernel
        // instead takes this data as it is stored on the card.
        String track2 = card.pan + "D" + card.expiry + "2010000";
        String track1 = "B" + card.pan + "^" + card.holderName + "^" + card.expiry + "2010000";
        ByteArrayOutputStream emv = new ByteArrayOutputStream();
        tlv(emv, "5A", PosUtils.hexStringToBytes(card.pan.length() % 2 == 0 ? card.pan : card.pan + "F"));
        tlv(emv, "5F20", card.holderName.getBytes(StandardCharsets.US_ASCII));
        tlv(emv, "5F24", PosUtils.hexStringToBytes(card.expiry + "31"));
        tlv(emv, "9F02", PosUtils.hexStringToBytes(String.format("%012d", trans.getLong("transAmount"))));
        tlv(emv, "57", PosUtils.hexStringToBytes(track2.length() % 2 == 0 ? track2 : track2 + "F"));

        Bundle online = new Bundle();
        online.putByteArray("emvData", emv.toByteArray());
        Bundle config = trans.getBundle(card.mode == 1 ? "encryptContact" : card.mode == 2 ? "encryptContactless" : "encryptMagstripe");
        int index = config == null ? -1 : config.getInt("encryptKeyIndex");
        byte[] key = POIHsmManage.getDefault().getTik(index);
        String ksn = POIHsmManage.getDefault().getKsn(index);
        if (key == null || ksn == null) {
            online.putInt("encryptResult", -31);
        } else {
            int head = trans.getInt("accountMaskHead", 6), tail = trans.getInt("accountMaskTail", 4);
            char[] masked = card.pan.toCharArray();
            for (int i = head; i < masked.length - tail; i++) masked[i] = '*';
            ByteArrayOutputStream enc = new ByteArrayOutputStream();
            tlv(enc, "DF34", ksn.getBytes(StandardCharsets.US_ASCII));
            tlv(enc, "DF33", new String(masked).getBytes(StandardCharsets.US_ASCII));
            tlv(enc, "DF37", encrypt(key, config, track2.getBytes(StandardCharsets.US_ASCII)));
            if (card.mode == 4) {
                tlv(enc, "DF30", encrypt(key, config, track1.getBytes(StandardCharsets.US_ASCII)));
                tlv(enc, "DF35", encrypt(key, config, track2.getBytes(StandardCharsets.US_ASCII)));
            }
            online.putInt("encryptResult", 0);
            online.putByteArray("encryptData", enc.toByteArray());
        }
        listener.onRequestOnlineProcess(online);
    }

    private static byte[] encrypt(byte[] key, Bundle config, byte[] data) {
        byte pad = config.getByte("encryptPadding", (byte) 0);
        byte[] padded = Arrays.copyOf(data, (data.length + 7) / 8 * 8);
        Arrays.fill(padded, data.length, padded.length, pad);
        byte[] iv = config.getByteArray("encryptVector");
        byte[] out = new byte[padded.length];
        byte[] prev = iv == null ? new byte[8] : iv;
        for (int i = 0; i < padded.length; i += 8) {
            byte[] block = Arrays.copyOfRange(padded, i, i + 8);
            for (int j = 0; j < 8; j++) block[j] ^= prev[j];
            prev = POIHsmManage.tdes(Cipher.ENCRYPT_MODE, key, block);
            System.arraycopy(prev, 0, out, i, 8);
        }
        return out;
    }

    private static void tlv(ByteArrayOutputStream out, String tag, byte[] value) {
        byte[] t = PosUtils.hexStringToBytes(tag);
        out.write(t, 0, t.length);
        if (value.length > 127) out.write(0x81);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    public List<PosEmvAid> EmvGetAid() {
        return new ArrayList<>(aids);
    }

    public void EmvDeleteAid() {
        aids.clear();
    }

    public int EmvSetAid(PosEmvAid aid) {
        aids.add(aid);
        return 0;
    }

    public List<PosEmvCapk> EmvGetCapk() {
        return new ArrayList<>(capks);
    }

    public void EmvDeleteCapk() {
        capks.clear();
    }

    public int EmvSetCapk(PosEmvCapk capk) {
        capks.add(capk);
        return 0;
    }
}
