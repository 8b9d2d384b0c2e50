// Stand-in for the Dspread QPOS Bluetooth card reader SDK (com.dspread.xpos): a reader that reads the card a test presents and answers through the registered listener.
package com.dspread.xpos;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.HexUtil;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One reader, reached over Bluetooth at the address of a bonded device. Its callbacks come, in a
 * real reader's order, through the Handler given to initListener:
 * connectBluetoothDevice: onRequestQposConnected (onRequestNoQposDetected when not bonded);
 * doCheckCard: onRequestWaitingUser, then for the presented card (or onError(TIMEOUT) when none
 * comes in time) onDoTradeResult: MCR with the tracks, NFC_ONLINE, or ICC, after which
 * doEmvApp asks onRequestSetAmount, onRequestTime, onRequestSelectEmvApp (several
 * applications), onRequestIsServerConnected, then onRequestOnlineProcess with the card's TLV;
 * sendOnlineProcessResult with 8A "00" gives onRequestBatchData and APPROVED, any other
 * answer DECLINED.
 * Card data is encrypted (3DES-CBC, zero IV, no DUKPT derivation) under the IPEK loaded in the key
 * slot doCheckCard names, with its KSN; without one it goes as plain hex with an empty KSN. Each
 * doCheckCard starts a trade with no amount or currency.
 */
public class QPOSService {

    public enum CommunicationMode {BLUETOOTH}

    public enum CardTradeMode {}

    public enum Display {CLEAR_DISPLAY_MSG, PLEASE_WAIT, REMOVE_CARD, TRY_ANOTHER_INTERFACE, PROCESSING, INPUT_PIN_ING, MAG_TO_ICC_TRADE}

    public enum DoTradeResult {NONE, ICC, NOT_ICC, BAD_SWIPE, MCR, NFC_ONLINE, NFC_OFFLINE, NFC_DECLINED, NO_RESPONSE}

    public enum EMVDataOperation {Add}

    public enum EmvOption {START}

    public enum Error {TIMEOUT, CMD_NOT_AVAILABLE, DEVICE_RESET, UNKNOWN, DEVICE_BUSY, INPUT_OUT_OF_RANGE, INPUT_INVALID_FORMAT, INPUT_ZERO_VALUES, INPUT_INVALID, CASHBACK_NOT_SUPPORTED, CRC_ERROR, COMM_ERROR, MAC_ERROR, CMD_TIMEOUT}

    public enum FelicaStatusCode {}

    public enum FirmwareStatus {}

    public enum LcdModeAlign {LCD_MODE_ALIGNCENTER}

    public enum QposStatus {}

    public enum TransactionResult {APPROVED, TERMINATED, DECLINED, CANCEL, CAPK_FAIL, NOT_ICC, APP_BLOCKED, SELECT_APP_FAIL, DEVICE_ERROR, CARD_NOT_SUPPORTED, MISSING_MANDATORY_DATA, CARD_BLOCKED_OR_NO_EMV_APPS, INVALID_ICC_DATA, FALLBACK, NFC_TERMINATED}

    public enum TransactionType {GOODS}

    public enum UpdateInformationResult {UPDATE_SUCCESS, UPDATE_FAIL, UPDATE_PACKET_VEFIRY_ERROR, UPDATE_PACKET_LEN_ERROR}

    /** The reader's callbacks, as the SDK implements them. */
    public interface QPOSServiceListener {
        void onRequestWaitingUser();
        void onDoTradeResult(DoTradeResult result, Hashtable<String, String> decodeData);
        void onQposInfoResult(Hashtable<String, String> info);
        void onRequestTransactionResult(TransactionResult transactionResult);
        void onRequestBatchData(String tlv);
        void onRequestTransactionLog(String tlv);
        void onQposIdResult(Hashtable<String, String> posIdTable);
        void onQposIsCardExist(boolean cardIsExist);
        void onRequestDeviceScanFinished();
        void onRequestSelectEmvApp(ArrayList<String> appList);
        void onRequestSetAmount();
        void onRequestIsServerConnected();
        void onRequestOnlineProcess(String tlv);
        void onRequestTime();
        void onRequestDisplay(Display displayMsg);
        void onRequestFinalConfirm();
        void onRequestNoQposDetected();
        void onRequestQposConnected();
        void onRequestQposDisconnected();
        void onError(Error errorState);
        void onReturnReversalData(String tlv);
        void onReturnGetPinResult(Hashtable<String, String> result);
        void onReturnSetSleepTimeResult(boolean isSuccess);
        void onGetCardNoResult(String cardNo);
        void onRequestCalculateMac(String calMac);
        void onRequestUpdateWorkKeyResult(UpdateInformationResult result);
        void onReturnCustomConfigResult(boolean isSuccess, String result);
        void onRequestSetPin();
        void onReturnSetMasterKeyResult(boolean isSuccess);
        void onRequestUpdateKey(String s);
        void onReturnUpdateIPEKResult(boolean isSuccess);
        void onReturnUpdateEMVResult(boolean isSuccess);
        void onReturnGetQuickEmvResult(boolean isSuccess);
        void onReturnGetEMVListResult(String emvList);
        void onReturnUpdateEMVRIDResult(boolean isSuccess);
        void onDeviceFound(BluetoothDevice bluetoothDevice);
        void onBluetoothBondFailed();
        void onBluetoothBondTimeout();
        void onBluetoothBonded();
        void onWaitingforData(String s);
        void onBluetoothBonding();
        void onReturniccCashBack(Hashtable<String, String> result);
        void onLcdShowCustomDisplay(boolean isSuccess);
        void onUpdatePosFirmwareResult(UpdateInformationResult result);
        void onGetPosComm(int i, String s, String s1);
        void onPinKey_TDES_Result(String s);
        void onUpdateMasterKeyResult(boolean b, Hashtable<String, String> hashtable);
        void onEmvICCExceptionData(String s);
        void onSetParamsResult(boolean b, Hashtable<String, Object> hashtable);
        void onGetInputAmountResult(boolean b, String s);
        void onCbcMacResult(String s);
        void onReadBusinessCardResult(boolean b, String s);
        void onWriteBusinessCardResult(boolean b);
        void onConfirmAmountResult(boolean b);
        void onSetManagementKey(boolean b);
        void onSetSleepModeTime(boolean b);
        void onAddKey(boolean b);
        void onSetBuzzerResult(boolean isSuccess);
        void onQposDoTradeLog(boolean b);
        void onQposDoGetTradeLogNum(String s);
        void onGetKeyCheckValue(List<String> checkValue);
        void getMifareCardVersion(Hashtable<String, String> hashtable);
        void getMifareFastReadData(Hashtable<String, String> hashtable);
        void getMifareReadData(Hashtable<String, String> hashtable);
        void onBatchReadMifareCardResult(String s, Hashtable<String, List<String>> hashtable);
        void onBatchWriteMifareCardResult(String s, Hashtable<String, List<String>> hashtable);
        void onBluetoothBoardStateResult(boolean b);
        void onD20StatusResult(String s);
        void onEncryptData(Hashtable<String, String> hashtable);
        void onFinishMifareCardResult(boolean b);
        void onGetBuzzerStatusResult(String s);
        void onGetDevicePubKey(String s);
        void onGetDeviceTestResult(boolean b);
        void onGetShutDownTime(String s);
        void onGetSleepModeTime(String s);
        void onOperateMifareCardResult(Hashtable<String, String> hashtable);
        void onQposCertificateInfoResult(List<String> list);
        void onQposDoGetTradeLog(String s, String s1);
        void onQposDoSetRsaPublicKey(boolean b);
        void onQposGenerateSessionKeysResult(Hashtable<String, String> hashtable);
        void onQposInitModeResult(boolean b);
        void onQposIsCardExistInOnlineProcess(boolean b);
        void onQposKsnResult(Hashtable<String, String> hashtable);
        void onQposPinMapSyncResult(boolean b, boolean b1);
        void onQposRequestPinResult(List<String> list, int i);
        void onQposRequestPinStartResult(List<String> list);
        void onQposTestCommandResult(boolean b, String s);
        void onQposTestResult(Hashtable<String, String> hashtable);
        void onQposTestSelfCommandResult(boolean b, String s);
        void onReadGasCardResult(boolean b, String s);
        void onReadMifareCardResult(Hashtable<String, String> hashtable);
        void onRequestDevice();
        void onRequestGenerateTransportKey(Hashtable hashtable);
        void onRequestNFCBatchData(TransactionResult transactionResult, String s);
        void onRequestNoQposDetectedUnbond();
        void onRequestSendTR31KeyResult(boolean b);
        void onRequestSignatureResult(byte[] bytes);
        void onRetuenGetTR31Token(String s);
        void onReturnAESTransmissonKeyResult(boolean b, String s);
        void onReturnAnalyseDigEnvelop(String s);
        void onReturnApduResult(boolean b, String s, int i);
        void onReturnBatchSendAPDUResult(LinkedHashMap<Integer, String> linkedHashMap);
        void onReturnConverEncryptedBlockFormat(String s);
        void onReturnD20SleepTimeResult(boolean b);
        void onReturnDeviceCSRResult(String s);
        void onReturnDeviceSigningCertResult(String s, String s1);
        void onReturnDisplayQRCodeResult(boolean b);
        void onReturnDoInputCustomStr(boolean b, String s, String s1);
        void onReturnDownloadRsaPublicKey(HashMap<String, String> hashMap);
        void onReturnGetConnectedShutDownTimeResult(String s);
        void onReturnGetCustomEMVListResult(Map<String, String> map);
        void onReturnGetKeyBoardInputResult(String s);
        void onReturnGetPinInputResult(int i);
        void onReturnMPUCardInfo(Hashtable<String, String> hashtable);
        void onReturnNFCApduResult(boolean b, String s, int i);
        void onReturnOperateLEDByTypeResult(boolean b);
        void onReturnPlayBuzzerByTypeResult(boolean b);
        void onReturnPowerOffFelicaResult(FelicaStatusCode felicaStatusCode);
        void onReturnPowerOffIccResult(boolean b);
        void onReturnPowerOffNFCResult(boolean b);
        void onReturnPowerOnFelicaResult(FelicaStatusCode felicaStatusCode);
        void onReturnPowerOnIccResult(boolean b, String s, String s1, int i);
        void onReturnPowerOnNFCResult(boolean b, String s, String s1, int i);
        void onReturnRSAResult(String s);
        void onReturnRsaResult(String s);
        void onReturnSendApduFelicaResult(FelicaStatusCode felicaStatusCode, String s, String s1);
        void onReturnServerCertResult(String s, String s1);
        void onReturnSetAESResult(boolean b, String s);
        void onReturnSetConnectedShutDownTimeResult(boolean b);
        void onReturnSignature(boolean b, String s);
        void onReturnSignatureAndCertificatesResult(String s, String s1, String s2);
        void onReturnSpLogResult(String s);
        void onReturnStoreCertificatesResult(boolean b);
        void onReturnSyncVersionInfo(FirmwareStatus firmwareStatus, String s, QposStatus qposStatus);
        void onReturnupdateKeyByTR_31Result(boolean b, String s);
        void onSearchMifareCardResult(Hashtable<String, String> hashtable);
        void onSetBuzzerStatusResult(boolean b);
        void onSetBuzzerTimeResult(boolean b);
        void onSetPosBluConfig(boolean b);
        void onSetVendorIDResult(boolean b, Hashtable<String, Object> hashtable);
        void onTradeCancelled();
        void onVerifyMifareCardResult(boolean b);
        void onWriteGasCardResult(boolean b);
        void onWriteMifareCardResult(boolean b);
        void transferMifareData(String s);
        void verifyMifareULData(Hashtable<String, String> hashtable);
        void writeMifareULData(String s);
    }

    /** The card held to the reader; expiry YYMM; pin is what the cardholder types when asked (null: cancels). */
    public static class Card {
        public enum Kind {CHIP, SWIPE, TAP}

        public final Kind kind;
        public final String pan, holderName, expiry, pin;
        public final String[] apps;

        public Card(Kind kind, String pan, String holderName, String expiry, String pin, String... apps) {
            this.kind = kind;
            this.pan = pan;
            this.holderName = holderName;
            this.expiry = expiry;
            this.pin = pin;
            this.apps = apps.length == 0 ? new String[]{"CREDIT"} : apps;
        }
    }

    private static QPOSService instance;
    private static Card presentedCard;

    private Handler handler;
    private QPOSServiceListener listener;
    private String connectedAddress, formatId = "", amount = "", currencyCode = "", amountIcon = "";
    private String onlineTlv = "", display = "";
    private boolean waitingCard, displayAmount = true;
    private int keyIndex, updateProgress;
    private Card card;
    private Runnable scanFinished, cardTimeout;
    private final Map<Integer, String[]> ipeks = new HashMap<>();

    public static QPOSService getInstance(CommunicationMode mode) {
        if (instance == null) instance = new QPOSService();
        return instance;
    }

    /** A test presents a card (null takes it out); a doCheckCard waiting for one reads it. */
    public static void presentCard(Card c) {
        presentedCard = c;
        if (c != null && instance != null && instance.waitingCard) instance.post(instance::readCard);
    }

    /** The text last shown on the reader's screen. */
    public String getDisplay() {
        return display;
    }

    /** Bluetooth needs no context here. */
    public void setConext(Context context) {
    }

    public void initListener(Handler handler, QPOSServiceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    private void post(Runnable r) {
        if (handler != null) handler.post(r);
    }

    private List<BluetoothDevice> bondedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter == null ? new ArrayList<>() : new ArrayList<>(adapter.getBondedDevices());
        } catch (SecurityException e) {
            return new ArrayList<>();
        }
    }

    public void scanQPos2Mode(Context context, long seconds) {
        // Only devices that are already bonded are reported here, straight away, and no Bluetooth
        // discovery runs; the real scan searches for nearby readers for the given time.
        for (BluetoothDevice device : bondedDevices()) post(() -> listener.onDeviceFound(device));
        scanFinished = () -> listener.onRequestDeviceScanFinished();
        handler.postDelayed(scanFinished, seconds * 1000);
    }

    public void stopScanQPos2Mode() {
        if (scanFinished != null) handler.removeCallbacks(scanFinished);
    }

    public List<BluetoothDevice> getDeviceList() {
        return bondedDevices();
    }

    public void connectBluetoothDevice(boolean autoConnect, int timeoutSeconds, String address) {
        for (BluetoothDevice device : bondedDevices()) {
            if (device.getAddress().equals(address)) {
                connectedAddress = address;
                post(listener::onRequestQposConnected);
                return;
            }
        }
        post(listener::onRequestNoQposDetected);
    }

    public boolean isQposPresent() {
        return connectedAddress != null;
    }

    public List<String> getConnectedSocketList() {
        return connectedAddress == null ? null : new ArrayList<>(Arrays.asList(connectedAddress));
    }

    public void disconnectBT() {
        disconnectBT(connectedAddress);
    }

    public void disconnectBT(String address) {
        if (connectedAddress != null && connectedAddress.equals(address)) {
            connectedAddress = null;
            post(listener::onRequestQposDisconnected);
        }
    }

    public void resetPosStatus() {
        waitingCard = false;
        card = null;
        if (cardTimeout != null) handler.removeCallbacks(cardTimeout);
    }

    public void setFormatId(String formatId) {
        this.formatId = formatId;
    }

    /** timeout in milliseconds; keyIndex: the key slot the card data is encrypted with. */
    public void doCheckCard(int timeout, int keyIndex) {
        this.keyIndex = keyIndex;
        amount = "";
        currencyCode = "";
        card = null;
        waitingCard = true;
        post(listener::onRequestWaitingUser);
        cardTimeout = () -> {
            if (waitingCard) {
                waitingCard = false;
                listener.onError(Error.TIMEOUT);
            }
        };
        handler.postDelayed(cardTimeout, timeout);
        if (presentedCard != null) post(this::readCard);
    }

    private void readCard() {
        if (!waitingCard || presentedCard == null) return;
        waitingCard = false;
        handler.removeCallbacks(cardTimeout);
        card = presentedCard;
        Hashtable<String, String> data = new Hashtable<>();
        data.put("maskedPAN", masked('*'));
        if (card.kind == Card.Kind.SWIPE) {
            data.put("formatID", formatId);
            data.put("cardholderName", card.holderName);
            data.put("expiryDate", card.expiry);
            data.put("encTrack1", encrypt(("B" + card.pan + "^" + card.holderName + "^" + card.expiry + "2010000").getBytes(StandardCharsets.US_ASCII)));
            data.put("encTrack2", encrypt((card.pan + "=" + card.expiry + "2010000").getBytes(StandardCharsets.US_ASCII)));
            data.put("trackksn", ksn());
            listener.onDoTradeResult(DoTradeResult.MCR, data);
        } else if (card.kind == Card.Kind.TAP) {
            onlineTlv = buildTlv();
            listener.onDoTradeResult(DoTradeResult.NFC_ONLINE, data);
        } else {
            listener.onDoTradeResult(DoTradeResult.ICC, null);
        }
    }

    public Hashtable<String, String> getNFCBatchData() {
        Hashtable<String, String> data = new Hashtable<>();
        data.put("tlv", onlineTlv);
        return data;
    }

    public void doEmvApp(EmvOption option) {
        if (card != null) post(listener::onRequestSetAmount);
    }

    public void setPosDisplayAmountFlag(boolean displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setAmountIcon(String amountIcon) {
        this.amountIcon = amountIcon;
    }

    public void setAmount(String amount, String cashbackAmount, String currencyCode, TransactionType type) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        if (displayAmount) display = amount + amountIcon;
        if (card != null) post(listener::onRequestTime);
    }

    public void sendTime(String terminalTime) {
        if (card == null) return;
        if (card.apps.length > 1) {
            post(() -> listener.onRequestSelectEmvApp(new ArrayList<>(Arrays.asList(card.apps))));
        } else {
            selectEmvApp(0);
        }
    }

    public void selectEmvApp(int index) {
        post(listener::onRequestIsServerConnected);
    }

    public void cancelSelectEmvApp() {
        card = null;
        post(() -> listener.onRequestTransactionResult(TransactionResult.CANCEL));
    }

    public void isServerConnected(boolean connected) {
        if (card == null) return;
        if (!connected) {
            card = null;
            post(() -> listener.onRequestTransactionResult(TransactionResult.TERMINATED));
            return;
        }
        onlineTlv = buildTlv();
        post(() -> listener.onRequestOnlineProcess(onlineTlv));
    }

    /** The issuer's answer; 8A "00" (hex 3030) approves. */
    public void sendOnlineProcessResult(String tlv) {
        if (card == null) return;
        String rc = "";
        try {
            BerTlv tag8A = new BerTlvParser().parse(HexUtil.parseHex(tlv)).find(new BerTag(0x8A));
            if (tag8A != null) rc = tag8A.getHexValue();
        } catch (RuntimeException e) {
            rc = "";
        }
        if ("3030".equals(rc)) {
            String batch = onlineTlv + "8A02" + rc;
            post(() -> listener.onRequestBatchData(batch));
        }
        boolean approved = "3030".equals(rc);
        post(() -> listener.onRequestTransactionResult(approved ? TransactionResult.APPROVED : TransactionResult.DECLINED));
    }

    /** The first tagCount tags of the TLV, as one "tlv" entry. */
    public Hashtable<String, String> getICCTag(int encryptType, int tagCount, String tlv) {
        BerTlvBuilder builder = new BerTlvBuilder();
        List<BerTlv> tags = new BerTlvParser().parse(HexUtil.parseHex(tlv)).getList();
        for (int i = 0; i < tags.size() && i < tagCount; i++) builder.addBerTlv(tags.get(i));
        Hashtable<String, String> data = new Hashtable<>();
        data.put("tlv", HexUtil.toHexString(builder.buildArray()));
        return data;
    }

    /** The cardholder types the presented card's PIN; an ISO 9564-0 block, 3DES under the given working key. */
    public void buildPinBLock(String workKey, String kcv, int encryptType, int keyIndex, int timeout, String maskedPan, String message) {
        display = message;
        post(() -> listener.onRequestDisplay(Display.INPUT_PIN_ING));
        Card c = card != null ? card : presentedCard;
        if (c == null || c.pin == null) {
            post(() -> listener.onRequestTransactionResult(TransactionResult.CANCEL));
            return;
        }
        String pinField = (String.format("0%X%s", c.pin.length(), c.pin) + "FFFFFFFFFFFFFFFF").substring(0, 16);
        byte[] block = HexUtil.parseHex(pinField);
        byte[] panField = HexUtil.parseHex("0000" + c.pan.substring(c.pan.length() - 13, c.pan.length() - 1));
        for (int i = 0; i < 8; i++) block[i] ^= panField[i];
        Hashtable<String, String> result = new Hashtable<>();
        result.put("pinBlock", HexUtil.toHexString(tdes(HexUtil.parseHex(workKey), block)));
        result.put("pinKsn", ksn());
        post(() -> listener.onReturnGetPinResult(result));
    }

    /** Whether a chip card is still in the slot. */
    public boolean isCardExist(int timeout) {
        return presentedCard != null && presentedCard.kind == Card.Kind.CHIP && presentedCard == card;
    }

    /** The buzzer sounds about half a second a beep before it answers. */
    public void doSetBuzzerOperation(int times) {
        handler.postDelayed(() -> listener.onSetBuzzerResult(true), times * 500L);
    }

    /** hexText: the message's bytes in hex; answered once it has been shown for timeout seconds. */
    public void lcdShowCustomDisplay(LcdModeAlign align, String hexText, int timeout) {
        display = new String(HexUtil.parseHex(hexText), StandardCharsets.ISO_8859_1);
        handler.postDelayed(() -> listener.onLcdShowCustomDisplay(true), timeout * 1000L);
    }

    public void updateWorkKey(String workKey, String kcv, int keyIndex, int timeout) {
        boolean ok = workKey != null && workKey.length() == 32;
        post(() -> listener.onRequestUpdateWorkKeyResult(ok ? UpdateInformationResult.UPDATE_SUCCESS
                : UpdateInformationResult.UPDATE_PACKET_LEN_ERROR));
    }

    public void updateEmvAPP(EMVDataOperation operation, ArrayList<String> data) {
        // The operation and the data are ignored here, and success is always reported; the real
        // SDK writes the EMV application data to the reader and reports the reader's answer.
        post(() -> listener.onReturnUpdateEMVResult(true));
    }

    public void doUpdateIPEKOperation(String keyIndex, String trackKsn, String trackIpek, String trackKcv,
                                      String emvKsn, String emvIpek, String emvKcv,
                                      String pinKsn, String pinIpek, String pinKcv) {
        // Only the track KSN and IPEK are kept here, and success is always reported; the EMV and
        // PIN keys and all check values are ignored, whereas a real reader is loaded with each key
        // it is sent.
        ipeks.put(Integer.parseInt(keyIndex), new String[]{trackKsn, trackIpek});
        post(() -> listener.onReturnUpdateIPEKResult(true));
    }

    public void setMasterKey(String key, String kcv, int keyIndex, int timeout) {
        // The key, check value and slot are ignored here, and success is always reported; the real
        // SDK sends the master key to the reader and reports the reader's answer.
        post(() -> listener.onReturnSetMasterKeyResult(true));
    }

    public void updateEmvConfig(String app, String capk) {
        // The application and CAPK data are ignored here, and success is always reported; the real
        // SDK sends the configuration to the reader and reports the reader's answer.
        post(() -> listener.onReturnCustomConfigResult(true, ""));
    }

    public int getUpdateProgress() {
        return updateProgress;
    }

    /** Takes the whole image at once: -1 when the reader is not the one connected. */
    public int updatePosFirmware(byte[] image, String address) {
        if (connectedAddress == null || !connectedAddress.equals(address) || image == null || image.length == 0) return -1;
        // The image is not sent anywhere: progress goes straight to 100 and the call returns at
        // once, whereas the real SDK sends the image to the reader over time, and the progress
        // value rises as it goes.
        updateProgress = 100;
        return 0;
    }

    private String ksn() {
        String[] ipek = ipeks.get(keyIndex);
        return ipek == null ? "" : ipek[0];
    }

    private String encrypt(byte[] data) {
        String[] ipek = ipeks.get(keyIndex);
        if (ipek == null) return HexUtil.toHexString(data);
        return HexUtil.toHexString(tdes(HexUtil.parseHex(ipek[1]), Arrays.copyOf(data, (data.length + 7) / 8 * 8)));
    }

    private static byte[] tdes(byte[] key, byte[] data) {
        try {
            byte[] k = Arrays.copyOf(key, 24);
            if (key.length == 16) System.arraycopy(key, 0, k, 16, 8);
            Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "DESede"), new IvParameterSpec(new byte[8]));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String masked(char mask) {
        char[] pan = card.pan.toCharArray();
        for (int i = 6; i < pan.length - 4; i++) pan[i] = mask;
        return new String(pan);
    }

    /** C0 KSN, C4 masked PAN (F for hidden digits), 5F20 holder, 9F02 amount, 5F2A currency, C2 the card data (5A, 57, 5F24). */
    private String buildTlv() {
        String pan = card.pan.length() % 2 == 0 ? card.pan : card.pan + "F";
        String track2 = card.pan + "D" + card.expiry + "2010000";
        String inner = HexUtil.toHexString(new BerTlvBuilder()
                .addHex(new BerTag(0x5A), pan)
                .addHex(new BerTag(0x57), track2.length() % 2 == 0 ? track2 : track2 + "F")
                .addHex(new BerTag(0x5F, 0x24), card.expiry + "31")
                .buildArray());
        String maskedPan = masked('F');
        BerTlvBuilder builder = new BerTlvBuilder();
        if (!ksn().isEmpty()) builder.addHex(new BerTag(0xC0), ksn());
        builder.addHex(new BerTag(0xC4), maskedPan.length() % 2 == 0 ? maskedPan : maskedPan + "F")
                .addText(new BerTag(0x5F, 0x20), card.holderName)
                .addHex(new BerTag(0x9F, 0x02), String.format("%012d", amount.isEmpty() ? 0 : Long.parseLong(amount)))
                .addHex(new BerTag(0x5F, 0x2A), String.format("%04d", currencyCode.isEmpty() ? 0 : Integer.parseInt(currencyCode)))
                .addHex(new BerTag(0xC2), encrypt(HexUtil.parseHex(inner)));
        return HexUtil.toHexString(builder.buildArray());
    }
}
