// Stand-in for the smart-POS device service: one in-process device (readers, security module, EMV kernel) answering the POS service calls; a test presents the card.
package com.cylalix.smartpos.service;

import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvParser;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Security module: keys per key group (TMK, PIK, MAK, TDK, IPEK, KSN); the TMK arrives encrypted
 * under an all-FF key, work keys under the group's TMK, each followed by a check value that is not
 * checked; encryptData key index 0 MAK, 1 TDK, 2 PIK, 3 IPEK, 4 TMK; track data is encrypted
 * (3DES-CBC, zero IV) with the TDK, else the IPEK. EMV kernel: the presented chip's tags, terminal tags from the
 * transaction, AID match against the loaded AID records, then cardholder PIN, online (result 1),
 * tradeResponse "00" approves. Status words: 9000 ok, 6700 no command, 6982 Mifare sector not
 * verified, 6A82 no card, 6A88 no such key or data, 6D00 unknown command.
 */
public class SmartPosService implements IPosService {
    private static SmartPosService device = new SmartPosService();

    public static IPosService get() {
        return device;
    }

    /** A new device, as it leaves the factory; returns it. */
    public static SmartPosService reset() {
        device = new SmartPosService();
        return device;
    }

    public static final int MAG = 1, IC = 2, RF = 3;
    /** The key the master key arrives under. */
    private static final String TRANSPORT_KEY = "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";

    /** A card as the readers see it. */
    public static class Card {
        public final int kind;
        public String track1, track2, track3;
        public final Map<Integer, byte[]> tags = new LinkedHashMap<>();
        public byte[] uid = {0x08, 0x11, 0x22, 0x33};
        public byte[] atr = {0x3B, 0x02, 0x14, 0x50};
        /** Mifare: key per sector*2 + (0 key A, 1 key B); block data per sector*256 + block. */
        public final Map<Integer, byte[]> keys = new HashMap<>();
        public final Map<Integer, byte[]> blocks = new HashMap<>();
        public final List<EMVCardLog> logs = new ArrayList<>();

        public Card(int kind) {
            this.kind = kind;
        }

        /** A magstripe card from its tracks; track 2 as "PAN=YYMMSSS...". */
        public static Card magstripe(String track1, String track2, String track3) {
            Card card = new Card(MAG);
            card.track1 = track1;
            card.track2 = track2;
            card.track3 = track3;
            return card;
        }

        /** An EMV chip card (IC, or RF when contactless) with the given TLV data. */
        public static Card chip(boolean contactless, String tlvHex) {
            Card card = new Card(contactless ? RF : IC);
            for (BerTlv tlv : new BerTlvParser().parse(hex(tlvHex)).getList()) {
                card.tags.put(tagOf(tlv.getTag().bytes), tlv.getBytesValue());
            }
            return card;
        }
    }

    public String sn, pn, apiLevel = "1";
    public final Map<Integer, Boolean> leds = new HashMap<>();
    public final List<String> commands = new ArrayList<>();
    public final List<String> installed = new ArrayList<>();
    public String systemClock;
    public int[] hiddenBars, disabledBars;
    /** Certificates per kind (0 app store, 1 app, 2 trans), DER. */
    public final Map<Integer, List<byte[]>> certs = new HashMap<>();
    /** PSAM per slot 1-3: its ATR. */
    public final Map<Integer, byte[]> psams = new HashMap<>();

    private Card card;
    private boolean mscOpen, icOpen, nfcOpen;
    private PosServiceListener mscListener, icListener, nfcListener;
    private int group;
    private final Map<Integer, Map<String, String>> keyGroups = new HashMap<>();
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final Map<String, String> systemFiles = new HashMap<>();
    private final Map<Integer, Boolean> verifiedSectors = new HashMap<>();
    private boolean transKeyMode;
    private final Map<Integer, byte[]> tlv = new LinkedHashMap<>();
    private final List<byte[]> icAids = new ArrayList<>(), rfAids = new ArrayList<>(), capks = new ArrayList<>();
    private EMVTermConfig termConfig;
    private boolean inTransaction;

    /** The card now in (or on) the reader; null removes it. */
    public void presentCard(Card card) {
        this.card = card;
        verifiedSectors.clear();
        notifyCard();
    }

    private void notifyCard() {
        try {
            if (card == null) return;
            // the reported status: IC slot 1 inserted, RF 0x02 in the field
            if (card.kind == MAG && mscOpen && mscListener != null) {
                mscListener.onSearchMagCard(new byte[]{0x00, 0x00, 0x01});
            } else if (card.kind == IC && icOpen && icListener != null) {
                icListener.onSearchSmartCard(1);
            } else if (card.kind == RF && nfcOpen && nfcListener != null) {
                nfcListener.onSearchRFCard(cat(new byte[]{0x02}, card.uid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DeviceInfo getDeviceSN() {
        DeviceInfo info = new DeviceInfo();
        info.setSn(sn);
        return info;
    }

    @Override
    public String getAPILevel() {
        return apiLevel;
    }

    @Override
    public void saveSystemFile(String tag, String value) {
        systemFiles.put(tag, value);
    }

    @Override
    public String loadSystemFile(String tag) {
        return systemFiles.get(tag);
    }

    @Override
    public void setLed(int index, boolean on) {
        leds.put(index, on);
    }

    @Override
    public String appInstall(String path) {
        installed.add(path);
        return "Success";
    }

    @Override
    public String appUninstall(String packageName) {
        return "Success";
    }

    @Override
    public boolean setSystemClock(String time) {
        if (!time.matches("\\d{14}")) return false;
        systemClock = time;
        return true;
    }

    @Override
    public void hideNavigation(int[] flags) {
        hiddenBars = flags;
    }

    @Override
    public void disableStatusBar(int[] flags) {
        disabledBars = flags;
    }

    @Override
    public void reboot() {
    }

    @Override
    public boolean setProperties(String key, String value) {
        systemFiles.put(key, value);
        return true;
    }

    @Override
    public CommandResponseData subCommonOpenMsc() {
        mscOpen = true;
        notifyCard();
        return status(0x9000, null);
    }

    @Override
    public CommandResponseData subCommonOpenIC() {
        icOpen = true;
        notifyCard();
        return status(0x9000, null);
    }

    @Override
    public CommandResponseData subCommonOpenNFC() {
        nfcOpen = true;
        notifyCard();
        return status(0x9000, null);
    }

    @Override
    public CommandResponseData subCommonCloseMsc() {
        mscOpen = false;
        return status(0x9000, null);
    }

    @Override
    public CommandResponseData subCommonCloseIC() {
        icOpen = false;
        return status(0x9000, null);
    }

    @Override
    public CommandResponseData subCommonCloseNFC() {
        nfcOpen = false;
        return status(0x9000, null);
    }

    @Override
    public void setMscCardListener(PosServiceListener listener) {
        mscListener = listener;
        notifyCard();
    }

    @Override
    public void setICCardListener(PosServiceListener listener) {
        icListener = listener;
        notifyCard();
    }

    @Override
    public void setNFCCardListener(PosServiceListener listener) {
        nfcListener = listener;
        notifyCard();
    }

    @Override
    public CardInfo subCommonGetMscData(String encTmkIndex, byte mode) {
        if (card == null || card.kind != MAG || card.track2 == null || !card.track2.contains("=")) return null;
        String[] t2 = card.track2.split("=");
        CardInfo info = new CardInfo();
        info.setCardNumber(t2[0]);
        info.setExpiryDate(t2[1].substring(0, 4));
        info.setServiceCode(t2[1].substring(4, 7));
        String key = dataKey();
        if (key != null) {
            info.setEncTrack1Ex(encryptTrack(key, card.track1));
            info.setEncTrack2Ex(encryptTrack(key, card.track2));
            info.setEncTrack3Ex(encryptTrack(key, card.track3));
        }
        return info;
    }

    private static String encryptTrack(String key, String track) {
        return track == null ? null : hex(crypt(key, pad(track.getBytes()), true, new byte[8]));
    }

    @Override
    public CommandResponseData subCommonEncTrack2Data(String encTmkIndex, String track2) {
        String key = dataKey();
        if (key == null) return status(0x6A88, null);
        return status(0x9000, hex(crypt(key, pad(hex((track2.length() % 2 == 0 ? track2 : track2 + "F"))), true, new byte[8])));
    }

    @Override
    public CommandResponseData subCommonCalculateMac(String data, byte macMode, String macTmkIndex) {
        String mak = keys().get("MAK");
        if (mak == null) return status(0x6A88, null);
        byte[] cbc = crypt(mak, pad(hex(data)), true, new byte[8]);
        return status(0x9000, hex(Arrays.copyOfRange(cbc, cbc.length - 8, cbc.length)));
    }

    @Override
    public CommandResponseData subCommonUpdateMasterKey(String keyData) {
        if (keyData.length() < 24) return status(0x6700, null);
        keys().put("TMK", hex(crypt(TRANSPORT_KEY, hex(keyData.substring(0, keyData.length() - 8)), false, null)));
        return status(0x9000, null);
    }

    @Override
    public CommandResponseData subCommonUpdatePIK(String keyData) {
        return updateWorkKey("PIK", keyData);
    }

    @Override
    public CommandResponseData subCommonUpdateMAK(String keyData) {
        return updateWorkKey("MAK", keyData);
    }

    @Override
    public CommandResponseData subCommonUpdateTDK(String keyData) {
        return updateWorkKey("TDK", keyData);
    }

    private CommandResponseData updateWorkKey(String name, String keyData) {
        String tmk = keys().get("TMK");
        if (tmk == null) return status(0x6A88, null);
        if (keyData.length() < 24) return status(0x6700, null);
        keys().put(name, hex(crypt(tmk, hex(keyData.substring(0, keyData.length() - 8)), false, null)));
        return status(0x9000, null);
    }

    @Override
    public CommandResponseData getEncryptedYLDefinedTerminalSN(byte[] ksn, byte[] data) {
        String key = dataKey();
        if (key == null) return status(0x6A88, null);
        return status(0x9000, hex(crypt(key, pad(data), true, null)));
    }

    @Override
    public int pbocProcess(int cardType, int amount, String date) {
        if (card == null || card.kind != (cardType == 2 ? RF : IC)) return -1;
        loadCardData(amount, date);
        return 0;
    }

    private void loadCardData(long amount, String date) {
        tlv.clear();
        tlv.putAll(card.tags);
        tlv.put(0x9F02, hex(String.format("%012d", amount)));
        if (date != null && date.length() >= 8) tlv.put(0x9A, hex(date.substring(2, 8)));
        if (termConfig != null) {
            putHex(0x5F2A, termConfig.getTransCurrCode());
            putHex(0x9F1A, termConfig.getCountryCode());
            putHex(0x9F33, termConfig.getCapability());
        }
        inTransaction = true;
    }

    private void putHex(int tag, String value) {
        if (value != null) tlv.put(tag, hex(value));
    }

    @Override
    public int tradeResponse(String data, String errCode) {
        if (!inTransaction) return 1;
        inTransaction = false;
        tlv.put(0x8A, data.getBytes());
        return "00".equals(data) ? 0 : 1;
    }

    @Override
    public void process(final EMVTransData transData, final PosServiceListener listener) {
        new Thread(() -> {
            try {
                int kind = transData.getChannelType() == 1 ? RF : IC;
                if (card == null || card.kind != kind) {
                    listener.onTransResult(-1, "no card");
                    return;
                }
                byte[] aid = card.tags.get(0x4F);
                boolean supported = false;
                for (byte[] record : kind == RF ? rfAids : icAids) {
                    supported |= aid != null && indexOf(record, aid) >= 0;
                }
                if (!supported) {
                    listener.onTransResult(64, "select aid failed");
                    return;
                }
                loadCardData(transData.getAmount(), "20" + transData.getTransDate().substring(transData.getTransDate().length() - 6));
                byte[] pan = card.tags.get(0x5A);
                listener.onConfirmCardNo(pan == null ? null : hex(pan));
                if (transData.getSupportCVM()) {
                    PINResult pin = listener.onCardHolderPwd(true, 0);
                    if (pin == null || pin.getResultCode() != 0) {
                        inTransaction = false;
                        listener.onTransResult(32, "refused");
                        return;
                    }
                }
                listener.onOnlineProc();
                listener.onTransResult(1, "online");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    @Override
    public void setTermConfig(EMVTermConfig config) {
        termConfig = config;
    }

    @Override
    public EMVTermConfig getTermConfig() {
        return termConfig;
    }

    @Override
    public void clearICAIDParam() {
        icAids.clear();
    }

    @Override
    public void clearRFAIDParam() {
        rfAids.clear();
    }

    @Override
    public void clearCAPKParam() {
        capks.clear();
    }

    @Override
    public void setICAIDParam(byte[] aid) {
        icAids.add(aid);
    }

    @Override
    public void setRFAIDParam(byte[] aid) {
        rfAids.add(aid);
    }

    @Override
    public void setCAPKParam(byte[] capk) {
        capks.add(capk);
    }

    @Override
    public ByteArray getICAIDParam() {
        return records(icAids);
    }

    @Override
    public ByteArray getRFAIDParam() {
        return records(rfAids);
    }

    @Override
    public ByteArray getCAPKParam() {
        return records(capks);
    }

    private static ByteArray records(List<byte[]> list) {
        ByteArray array = new ByteArray();
        array.setByteArray(new ArrayList<>(list));
        return array;
    }

    @Override
    public byte[] getTLV(int tag) {
        byte[] value = tlv.get(tag);
        return value == null ? null : new BerTlvBuilder().addBytes(new BerTag(tagBytes(tag)), value).buildArray();
    }

    @Override
    public byte[] getTlvValue(int tag) {
        return tlv.get(tag);
    }

    @Override
    public byte[] getTLVList(int[] tags) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int tag : tags) {
            byte[] one = getTLV(tag);
            if (one != null) out.write(one, 0, one.length);
        }
        return out.toByteArray();
    }

    @Override
    public void setTLV(int tag, byte[] value) {
        tlv.put(tag, value);
    }

    @Override
    public Balance queryECBalance(int flag) {
        byte[] value = card == null ? null : card.tags.get(0x9F79);
        if (value == null) return null;
        Balance balance = new Balance();
        balance.setBalance(Long.parseLong(hex(value)));
        return balance;
    }

    @Override
    public List<EMVCardLog> getEmvCardLog(int type, PosServiceListener listener) {
        return card == null || card.kind == MAG ? null : card.logs;
    }

    @Override
    public byte[] transceive(byte[] command) {
        String cmd = hex(command);
        commands.add(cmd);
        if (command.length < 4) return sw(0x6700);
        int p1 = command[2] & 0xFF, p2 = command[3] & 0xFF;
        byte[] data = command.length > 5 ? Arrays.copyOfRange(command, 5, command.length) : new byte[0];
        Map<String, String> keys = keys();
        switch (cmd.substring(0, 4)) {
            case "FE01":
                String text = p2 == 0x03 ? pn : keys.get("KSN");
                if (text == null) return sw(0x6A88);
                return ok(cat(new byte[]{(byte) text.length(), 0x00}, text.getBytes()));
            case "F0B0":
                return files.containsKey(-1) ? ok(files.get(-1)) : sw(0x6A88);
            case "F0F8":
                files.put(-1, data);
                return sw(0x9000);
            case "F0A4":
                if (p1 == 0x01) files.put(-2, data);
                else if (files.containsKey(-2)) return ok(files.get(-2));
                else return sw(0x6A88);
                return sw(0x9000);
            case "F0EC":
                if (p2 == 0x01) files.put(p1, data);
                else if (files.containsKey(p1)) return ok(files.get(p1));
                else return sw(0x6A88);
                return sw(0x9000);
            case "F058":
                group = data.length > 0 ? data[0] & 0xFF : 0;
                return sw(0x9000);
            case "FE84":
                byte[] random = new byte[command[4] & 0xFF];
                new SecureRandom().nextBytes(random);
                return ok(random);
            case "F0BB":
            case "F0BC":
                String key = keys.get(new String[]{"MAK", "TDK", "PIK", "IPEK", "TMK"}[Math.min(p1, 4)]);
                if (key == null) return sw(0x6A88);
                byte[] iv = command[1] == (byte) 0xBC ? Arrays.copyOf(data, 8) : p2 >= 2 ? new byte[8] : null;
                byte[] plain = command[1] == (byte) 0xBC ? Arrays.copyOfRange(data, 8, data.length) : data;
                return ok(crypt(key, plain, p2 % 2 == 0, iv));
            case "F0B1":
                transKeyMode = true;
                return sw(0x9000);
            case "00A4":
                return sw(transKeyMode ? 0x9000 : 0x6A82);
            case "80D4":
                if (!transKeyMode) return sw(0x6D00);
                keys.put("TRK", hex(data));
                return sw(0x9000);
            case "F0B2":
                transKeyMode = false;
                return sw(0x9000);
            case "F05E":
                return dukpt(p1, p2, data, keys);
            case "F068":
                return cert(p1, p2);
            case "FB28":
                return card != null && card.kind == IC ? ok(card.atr) : sw(0x6A82);
            case "FB29":
            case "FB22":
                return sw(card != null && card.kind == IC ? 0x9000 : 0x6A82);
            case "FB35":
            case "FB36":
                return sw(card != null && card.kind == RF ? 0x9000 : 0x6A82);
            case "FB5D":
                int slot = p2 == 0x20 ? 3 : p2 == 0x10 ? 2 : 1;
                if (!psams.containsKey(slot)) return sw(0x6A82);
                return p1 == 0x00 ? ok(psams.get(slot)) : sw(0x9000);
            default:
                return mifare(cmd.substring(0, 4), p1, p2, data);
        }
    }

    private byte[] dukpt(int p1, int type, byte[] data, Map<String, String> keys) {
        if (p1 == 0x01) {
            if (data.length < 16) return sw(0x6700);
            keys.put("IPEK", hex(Arrays.copyOf(data, 16)));
            return sw(0x9000);
        }
        if (type == 1 || type == 3) {
            if (data.length < 10) return sw(0x6700);
            keys.put("KSN", hex(Arrays.copyOfRange(data, data.length - 10, data.length)));
        } else if (type != 4) {
            if (!keys.containsKey("KSN")) return sw(0x6A88);
            byte[] ksn = hex(keys.get("KSN"));
            for (int i = ksn.length - 1; i >= 0 && ++ksn[i] == 0; i--) ;
            keys.put("KSN", hex(ksn));
        }
        return keys.containsKey("KSN") ? ok(hex(keys.get("KSN"))) : sw(0x6A88);
    }

    /** Certificates of one kind as one stream, [tag 2][cert tag][count][length 2] then per certificate [tag][length 2][DER], in 256-byte packets. */
    private byte[] cert(int kind, int packet) {
        List<byte[]> list = certs.get(kind);
        if (list == null || list.isEmpty()) return sw(0x6A88);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] der : list) {
            body.write(0x30);
            body.write(der.length >> 8);
            body.write(der.length);
            body.write(der, 0, der.length);
        }
        int allLen = body.size() + 2;
        byte[] stream = cat(new byte[]{(byte) 0xDF, 0x68, (byte) kind, (byte) Integer.parseInt(Integer.toString(list.size()), 16),
                (byte) (allLen >> 8), (byte) allLen}, body.toByteArray());
        int from = Math.min(stream.length, packet * 256);
        return ok(Arrays.copyOfRange(stream, from, Math.min(stream.length, from + 256)));
    }

    private byte[] mifare(String ins, int sector, int block, byte[] data) {
        if (card == null || card.kind != RF) return sw(ins.startsWith("FB") ? 0x6A82 : 0x6D00);
        int at = sector * 256 + block;
        switch (ins) {
            case "FBA0":
                boolean match = Arrays.equals(card.keys.get(sector * 2 + (block == 0 ? 0 : 1)), data);
                verifiedSectors.put(sector, match);
                return sw(match ? 0x9000 : 0x6300);
            case "FBA8":
                card.blocks.put(block, data);
                return sw(0x9000);
        }
        if (!Boolean.TRUE.equals(verifiedSectors.get(sector))) return sw(0x6982);
        byte[] current = card.blocks.containsKey(at) ? card.blocks.get(at) : new byte[16];
        switch (ins) {
            case "FBA1":
                return ok(current);
            case "FBA2":
            case "FBA3":
                card.blocks.put(at, data);
                return sw(0x9000);
            case "FBA4":
                return ok(Arrays.copyOf(current, 4));
            case "FBA5":
            case "FBA6":
                long value = Long.parseLong(hex(Arrays.copyOf(current, 4)), 16);
                long delta = Long.parseLong(hex(data), 16);
                value = ins.equals("FBA5") ? value + delta : value - delta;
                if (value < 0) return sw(0x6985);
                card.blocks.put(at, hex(String.format("%08X", value)));
                return sw(0x9000);
            default:
                return sw(0x6D00);
        }
    }

    private Map<String, String> keys() {
        Map<String, String> keys = keyGroups.get(group);
        if (keys == null) keyGroups.put(group, keys = new HashMap<>());
        return keys;
    }

    private String dataKey() {
        String tdk = keys().get("TDK");
        return tdk != null ? tdk : keys().get("IPEK");
    }

    private static byte[] crypt(String keyHex, byte[] data, boolean encrypt, byte[] iv) {
        try {
            byte[] k = hex(keyHex);
            if (k.length == 16) k = cat(k, Arrays.copyOf(k, 8));
            String algorithm = k.length == 8 ? "DES" : "DESede";
            Cipher cipher = Cipher.getInstance(algorithm + (iv == null ? "/ECB/NoPadding" : "/CBC/NoPadding"));
            SecretKeySpec spec = new SecretKeySpec(k, algorithm);
            if (iv == null) cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, spec);
            else cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, spec, new IvParameterSpec(iv));
            return cipher.doFinal(pad(data));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] pad(byte[] data) {
        return data.length % 8 == 0 ? data : Arrays.copyOf(data, data.length + 8 - data.length % 8);
    }

    private static int indexOf(byte[] in, byte[] part) {
        for (int i = 0; i + part.length <= in.length; i++) {
            if (Arrays.equals(Arrays.copyOfRange(in, i, i + part.length), part)) return i;
        }
        return -1;
    }

    private static byte[] tagBytes(int tag) {
        return tag > 0xFFFF ? new byte[]{(byte) (tag >> 16), (byte) (tag >> 8), (byte) tag}
                : tag > 0xFF ? new byte[]{(byte) (tag >> 8), (byte) tag} : new byte[]{(byte) tag};
    }

    private static int tagOf(byte[] bytes) {
        int tag = 0;
        for (byte b : bytes) tag = (tag << 8) | (b & 0xFF);
        return tag;
    }

    private static CommandResponseData status(int sw, Object data) {
        CommandResponseData response = new CommandResponseData();
        response.setStatusCode(sw);
        response.setData(data);
        return response;
    }

    private static byte[] ok(byte[] data) {
        return cat(data, sw(0x9000));
    }

    private static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] cat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    static byte[] hex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02X", b));
        return sb.toString();
    }
}
