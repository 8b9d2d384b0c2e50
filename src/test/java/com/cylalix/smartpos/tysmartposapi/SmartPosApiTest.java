/*
 * Exercises the point-of-sale API end to end against a simulated device object returned by
 * SmartPosService.reset(). Each test sets fields on that device, such as serial, keys, presented
 * cards, PSAMs and certificates, calls the API, and checks return codes and what the device
 * recorded. Listener callbacks are captured by proxies that write into maps or queues. setUp and
 * forgetApi clear the static API and print-service singletons, so every test builds a new API on
 * the current application.
 */
package com.cylalix.smartpos.tysmartposapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.cylalix.smartpos.posservice.DeviceApi;
import com.cylalix.smartpos.service.EMVTransData;
import com.cylalix.smartpos.service.PINResult;
import com.cylalix.smartpos.service.SmartPosService;
import com.cylalix.smartpos.typrintermanager.PrinterService;
import com.cylalix.smartpos.tysmartposapi.cardreader.CardInfo;
import com.cylalix.smartpos.tysmartposapi.emv.EMVTransListener;
import com.cylalix.smartpos.tysmartposapi.impl.TYSmartPosApi;
import com.cylalix.smartpos.tysmartposapi.pinpad.PinResult;
import com.cylalix.smartpos.tysmartposapi.pos.APN;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.DeviceUpdateConstrants;
import com.cylalix.smartpos.tysmartposapi.pos.deviceupdate.HardwareUpgradeListener;
import com.cylalix.smartpos.tysmartposapi.printer.PrinterListener;
import com.cylalix.smartpos.utils.CertLoadUtils;
import com.cylalix.smartpos.utils.GPMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmartPosApiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The map is synchronized because callbacks such as the EMV ones are awaited with timeouts and
     * may be recorded from threads other than the test's.
     */
    private final Map<String, Object> events = Collections.synchronizedMap(new HashMap<>());
    private SmartPosService device;
    private ITYSmartPosApi api;

    @Before
    public void setUp() throws Exception {
        // The device is reset before the API is built, and the returned object is the one the
        // tests mutate through fields like sn, pn and leds.
        device = SmartPosService.reset();
        // Clearing the singleton here as well as in @After means this test's API is new even if an
        // earlier test left one behind.
        forgetApi();
        api = ITYSmartPosApi.get(app);
        api.setListener(recorder(ISmartPosListener.class, events));
    }

    /** The next ITYSmartPosApi.get builds a new API on this test's application. */
    @After
    public void forgetApi() throws Exception {
        // The static field is private, so reflection sets it to null; the next ITYSmartPosApi.get
        // then constructs an instance bound to this test's application.
        Field instance = ITYSmartPosApi.class.getDeclaredField("smartPosApi");
        instance.setAccessible(true);
        instance.set(null, null);
        TYSmartPosApi.printService = null;
    }

    /** A listener keeping each callback's first argument (its name when it has none) under the callback's name. */
    private static <T> T recorder(Class<T> type, Map<String, Object> into) {
        // A dynamic proxy implements every listener method, so no per-interface stub class is
        // needed.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> {
            into.put(m.getName(), a == null ? m.getName() : a[0]);
            // Returning null from a proxy for a method with a primitive int return would throw
            // NullPointerException on unboxing, so int methods get 0.
            return m.getReturnType() == int.class ? 0 : null;
        }));
    }

    @Test
    public void c1DeviceInfoAndSystemCalls() {
        device.sn = "SP01-0001";
        device.pn = "P20L";
        // The getters read straight from the fields just set, so a changed device value shows up
        // without any other setup.
        assertEquals("SP01-0001", api.getDeviceSN());
        assertEquals("P20L", api.getDevicePN().getData());
        assertEquals(0, api.updateMerchantAndTerminalNo("123456789012345", "87654321"));
        assertArrayEquals(new String[]{"123456789012345", "87654321"}, api.getMerchantAndTerminalNo());
        assertEquals(0, api.updateBatchAndFlowNo("000001", "000123"));
        // The listener received 0 as the first argument of onUpdateBatchAndFlowNo, which is what
        // recorder stored under that name.
        assertEquals(0, events.get("onUpdateBatchAndFlowNo"));
        assertArrayEquals(new String[]{"000001", "000123"}, api.getBatchAndFlowNo());
        assertEquals(0, api.writeCustomData(0, "shop-7"));
        assertEquals("shop-7", api.readCustomData(0).getData());
        assertTrue(api.setSystemClock("20240131120000"));
        assertEquals("20240131120000", device.systemClock);

        // A four-character clock string is refused, and writing custom data at index 3 returns
        // status 2 while index 0 succeeds.
        assertFalse(api.setSystemClock("2024"));
        assertEquals(2, api.writeCustomData(3, "x"));
    }

    @Test
    public void c2CardSearchAndReads() {
        // The magstripe track data puts the card number before '=', which getMagCardData returns
        // as the card number.
        device.presentCard(SmartPosService.Card.magstripe(null, "4111111111111111=25122010000000000000", null));
        assertEquals(0, api.startSearchCard(true, true, true, 5));
        CardInfo mag = api.getMagCardData();
        assertEquals("00", mag.getResponseCode());
        assertEquals("4111111111111111", mag.getCardNo());
        assertEquals("00", api.readCard("10000", "20240131120000", (byte) 0, (byte) 5).getResponseCode());
        // The masked PAN keeps the first six and last four digits, with the middle six replaced by
        // '*'.
        assertEquals("411111******1111", api.getMaskPan());
        // The same read with a thirteen-digit amount string returns response status "06" instead
        // of success.
        assertEquals("06", api.readCard("1234567890123", "20240131120000", (byte) 0, (byte) 5).getResponseStatus());

        device.presentCard(SmartPosService.Card.chip(false, "5A084111111111111111"));
        // The search return value shows which interface found the card: 0x10 for the chip card
        // here and 0x20 for the contactless card below.
        assertEquals(0x10, api.startSearchCard(false, true, false, 5));
        assertEquals("3B021450", api.powerOn().getData());
        device.psams.put(2, new byte[]{0x3B, 0x01});
        assertEquals("3B01", api.openPSAMCard(2).getData());
        // Only slot 2 was loaded into device.psams, so opening slot 4 returns status code 2.
        assertEquals(2, api.openPSAMCard(4).getStatusCode());

        SmartPosService.Card mifare = new SmartPosService.Card(SmartPosService.RF);
        mifare.keys.put(2, new byte[]{1, 2, 3, 4, 5, 6});
        device.presentCard(mifare);
        assertEquals(0x20, api.startSearchCard(false, false, true, 5));
        // A key that differs from the one stored on the card is answered with 0x6300, and the
        // matching key returns 0.
        assertEquals(0x6300, api.verifyKeyA(1, new byte[]{6, 6, 6, 6, 6, 6}));
        assertEquals(0, api.verifyKeyA(1, new byte[]{1, 2, 3, 4, 5, 6}));
        assertEquals(0, api.writeValue(1, 1, new byte[]{0, 0, 0, 100}));
        assertEquals(0, api.increaseValue(1, 1, 28));
        // Worked number: the block holds 100 as four big-endian bytes; increaseValue adds 28, so
        // readValue returns 0,0,0,128.
        assertArrayEquals(new byte[]{0, 0, 0, (byte) 128}, api.readValue(1, 1));
        assertEquals(2, api.writeBlock(1, -1, new byte[16]));
    }

    @Test
    public void c3Emv() throws Exception {
        assertTrue(api.updateAID(GPMethods.str2bytes("9F0607A0000000031010"), 0));
        assertFalse(api.updateAID(new byte[0], 0));
        assertEquals(0, api.setTlv(0x9F35, new byte[]{0x22}));
        // getTlv returns the whole tag-length-value, here tag 9F35, length 01 and value 22,
        // whereas getTlvValue below returns only the value.
        assertEquals("9F350122", GPMethods.bytesToHexString(api.getTlv(0x9F35)));

        device.presentCard(SmartPosService.Card.chip(false, "4F07A00000000310105A0841111111111111119F7906000000005000"));
        // The balance comes from the 9F79 element in the card's TLV data, whose six-byte value
        // reads as 5000.
        assertEquals(5000, api.queryECBalance(0).getBalance());
        EMVTransData data = new EMVTransData();
        data.setAmount(10000);
        data.setTransDate("20240131");
        data.setSupportCVM(true);
        Map<String, Object> steps = Collections.synchronizedMap(new HashMap<>());
        // With an AID loaded, the transaction ends with result 1 and the card number is passed to
        // onConfirmCardNo.
        assertEquals(1, emv(data, steps));
        assertEquals("4111111111111111", steps.get("onConfirmCardNo"));
        // The amount 10000 is stored under 9F02 as twelve BCD digits, zero-padded on the left.
        assertEquals("000000010000", GPMethods.bytesToHexString(api.getTlvValue(0x9F02)));
        assertEquals(0, api.tradeResponse("00", ""));

        assertTrue(api.clearAID(0));
        // After clearAID the same card and data end with result 64 instead of 1.
        assertEquals(64, emv(data, steps));
    }

    /** Runs emvProcess, the listener giving a PIN and recording its callbacks; returns the result. */
    private int emv(EMVTransData data, Map<String, Object> steps) throws InterruptedException {
        BlockingQueue<Integer> result = new LinkedBlockingQueue<>();
        EMVTransListener record = recorder(EMVTransListener.class, steps);
        api.emvProcess(data, (EMVTransListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{EMVTransListener.class}, (p, m, a) -> {
                    if (m.getName().equals("onTransResult")) result.add((Integer) a[0]);
                    // onCardHolderPwd is answered with a new PINResult so the flow can continue;
                    // every other callback is forwarded to the recording proxy.
                    return m.getName().equals("onCardHolderPwd") ? new PINResult() : m.invoke(record, a);
                }));
        // If no onTransResult arrives within five seconds, poll returns null and unboxing it to
        // int throws, failing the test.
        return result.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void c4KeysMacDukptAndPinPad() {
        String tmk = "0123456789ABCDEFFEDCBA9876543210";
        assertEquals(0, api.updateMainKey(tmk, null));
        String mak = "33333333333333334444444444444444";
        // The work key is supplied encrypted under the main key, so the device must decrypt it
        // with the TMK before use.
        assertEquals(0, api.updateWorkKey(0, GPMethods.desecb(tmk, mak, 0), "00000000"));
        // The expected MAC for a single eight-byte block is the DES-ECB encryption of that block
        // under the clear MAK.
        assertEquals(GPMethods.desecb(mak, "0102030405060708", 0),
                api.calculateMac(GPMethods.str2bytes("0102030405060708"), 0).getData());
        // A main key of only four hex characters is refused with status 2.
        assertEquals(2, api.updateMainKey("0123", null));

        assertEquals(0, api.dukptUpdateKSN(3, "FFFF9876543210E00000").getStatusCode());
        api.dukptUpdateKSN(0);
        // After the one-argument call, the KSN read back ends in 00001 instead of the 00000 that
        // was loaded.
        assertEquals("FFFF9876543210E00001", api.dukptUpdateKSN(4).getData());
        assertEquals(2, api.dukptUpdateKSN(3, "FFFF").getStatusCode());
        assertEquals(0, api.dukptUpdateIPEK("6AC292FAA1315B4D858AB3A3D7D5933A00000000"));
        // The expected output is eight zero bytes encrypted with the first 32 hex digits of the
        // IPEK string just loaded.
        assertEquals(GPMethods.desecb("6AC292FAA1315B4D858AB3A3D7D5933A", "0000000000000000", 0),
                api.encryptData(3, new byte[8], 0).getData());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle config = new Bundle();
        config.putString("amount", "10000");
        assertTrue(api.setPinPadConfig(config));
        // The pin-pad activity is started for result with request code 7, carrying the extras from
        // the Bundle given to setPinPadConfig.
        api.startPinPad(activity, 7);
        Intent pinPad = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.cylalix.tysecuritypin.keyboard.main", pinPad.getAction());
        assertEquals("10000", pinPad.getStringExtra("amount"));
        app.sendBroadcast(new Intent("com.cylalix.tysecuritypin.keyboard.result")
                .putExtra("type", -1).putExtra("pinblock", "0A1B2C3D4E5F6071"));
        // The broadcast only reaches its receiver when the main looper runs, so it is idled before
        // the listener's result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0A1B2C3D4E5F6071", ((PinResult) events.get("onGetPinResult")).getPinblock());
    }

    @Test
    public void c5Printer() {
        PrinterService printer = new PrinterService();
        // Binding to this component name now returns the local PrinterService, whose printed list
        // records each job in order.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.cylalix.smartpos.typrintermanager", "PrintService"), printer);
        assertTrue(api.initPrinter());
        // The init callback is posted to the main looper, so it is idled before onInitPrinter is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, events.get("onInitPrinter"));
        api.setPrinterListener(recorder(PrinterListener.class, events));

        assertEquals(0, api.printText("Total 10.000"));
        // Plain text reaches the printer as a Bitmap 384 pixels wide rather than as a string.
        assertEquals(384, ((Bitmap) printer.printed.get(0)).getWidth());
        assertEquals(0, api.printBarcode(8, "12345678"));
        assertEquals("barcode 8:12345678", printer.printed.get(1));
        api.appendScript("!hz l\n*text c SHOP 7\n!hz n\n*text l Total: 10.000\n*text l Thanks\n");
        api.startPrint();
        String script = (String) printer.printed.get(2);
        int shop = script.indexOf("title=\"SHOP 7\"");
        // The title appears exactly once and before the two l-aligned lines, which stay in script
        // order.
        assertEquals(shop, script.lastIndexOf("title=\"SHOP 7\""));
        assertTrue(shop >= 0 && shop < script.indexOf("Total: 10.000") && script.indexOf("Total: 10.000") < script.indexOf("Thanks"));
        assertEquals(script.indexOf("Total: 10.000"), script.lastIndexOf("Total: 10.000"));
        assertEquals("script", events.get("onPrinterEnd"));
        api.appendScript("!hz l\n!gray 3\n*text c Thanks\n");
        api.startPrint();
        // With !gray 3 in the script, the centred line is emitted with textsize 5.
        assertTrue(((String) printer.printed.get(3)).contains("title=\"Thanks\" textsize=\"5\""));
        api.appendScript("*line\n");
        api.startPrint();
        assertTrue(((String) printer.printed.get(4)).contains("title=\"------------------------\""));

        // Null text returns 2 and reports "02" through onPrinterError.
        assertEquals(2, api.printText(null));
        assertEquals("02", events.get("onPrinterError"));
        // A printer status of 1 makes printText return 1 and fires onPrinterOutOfPaper.
        printer.status = 1;
        assertEquals(1, api.printText("x"));
        assertTrue(events.containsKey("onPrinterOutOfPaper"));
    }

    @Test
    public void c6BeeperAndLed() throws InterruptedException {
        assertTrue(api.setLed(1, true));
        assertEquals(true, device.leds.get(1));
        // The two beep modes are told apart by tone frequency, measured from the PCM data the
        // shadow saw.
        assertEquals(750, beepFrequency(1));
        assertEquals(1500, beepFrequency(2));
    }

    /** Beeps in the given mode, waits until the tone is released, and counts its cycles in one second. */
    private int beepFrequency(int mode) throws InterruptedException {
        BlockingQueue<Object[]> played = new LinkedBlockingQueue<>();
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, data, format) -> played.add(new Object[] {track, data, format});
        ShadowAudioTrack.addAudioDataListener(listener);
        api.beep(mode);
        Object[] tone = played.poll(5, TimeUnit.SECONDS);
        // Removing the listener here stops later tones, from this or other tests, from being added
        // to this queue.
        ShadowAudioTrack.removeAudioDataListener(listener);
        AudioTrack track = (AudioTrack) tone[0];
        // This waits up to one second, 100 tries of 10 ms, for playback to start.
        for (int i = 0; i < 100 && track.getPlayState() != AudioTrack.PLAYSTATE_PLAYING; i++) {
            Thread.sleep(10);
        }
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, track.getPlayState());
        // This waits up to five seconds, 50 tries of 100 ms, for the track to be released
        // (STATE_UNINITIALIZED), then expects it stopped.
        for (int i = 0; i < 50 && track.getState() != AudioTrack.STATE_UNINITIALIZED; i++) {
            Thread.sleep(100);
        }
        assertEquals(AudioTrack.PLAYSTATE_STOPPED, track.getPlayState());
        byte[] pcm = (byte[]) tone[1];
        int rate = ((AudioFormat) tone[2]).getSampleRate();
        int cycles = 0;
        // Samples are 16-bit and two bytes long, so stopping before byte 2 * rate covers the first
        // second of audio.
        for (int i = 2; i + 1 < pcm.length && i < 2 * rate; i += 2) {
            // Samples are little-endian: the low byte is masked to unsigned, and the high byte
            // keeps its sign; bytes 0x00, 0xFF give -256.
            short previous = (short) ((pcm[i - 1] << 8) | (pcm[i - 2] & 0xff));
            short sample = (short) ((pcm[i + 1] << 8) | (pcm[i] & 0xff));
            if (previous < 0 && sample >= 0) {
                cycles++;
            }
        }
        // The number of negative-to-non-negative crossings plus one is what callers compare with
        // 750 and 1500.
        return cycles + 1;
    }

    @Test
    public void c7Scanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no scanner package installed, the API falls back to the generic SCAN action.
        api.startScan(activity, 3, 0);
        assertEquals("com.google.zxing.client.android.SCAN",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        PackageInfo scanner = new PackageInfo();
        scanner.packageName = "com.cylalix.sycodescan";
        scanner.applicationInfo = new ApplicationInfo();
        scanner.applicationInfo.packageName = scanner.packageName;
        // Installing the package makes startScan target its ScanActivity explicitly and pass the
        // camera id as SCAN_CAMERA_ID.
        shadowOf(app.getPackageManager()).installPackage(scanner);
        api.startScan(activity, 3, 1);
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.cylalix.sycodescan.ScanActivity", scan.getComponent().getClassName());
        assertEquals(1, scan.getIntExtra("SCAN_CAMERA_ID", 0));
        api.startScan(null, 3, 1);
        // A null activity starts nothing, so the queue of started activities is empty.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void c8FirmwareUpdate() throws Exception {
        device.pn = "P20L";
        BlockingQueue<String> steps = new LinkedBlockingQueue<>();
        HardwareUpgradeListener listener = (HardwareUpgradeListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{HardwareUpgradeListener.class}, (p, m, a) -> {
                    steps.add(m.getName() + (m.getName().equals("error") ? " " + a[0] : ""));
                    return null;
                });
        api.upgradeDevice(new byte[]{4, 'P', '9', '0', 'X', 2, 1, 0}, null, listener);
        // The first image's model characters do not match the P20L in device.pn, so the listener
        // only gets error 13.
        assertEquals("error 13", steps.poll(5, TimeUnit.SECONDS));
        // The short extra poll shows that no further callbacks follow the error.
        assertNull(steps.poll(300, TimeUnit.MILLISECONDS));

        api.upgradeDevice(new byte[]{4, 'P', '2', '0', 'L', 2, 1, 0}, null, listener);
        String step;
        // This polls until isUpdate arrives and fails if the queue times out or error 13 appears
        // for the matching image.
        while (!"isUpdate".equals(step = steps.poll(5, TimeUnit.SECONDS))) {
            assertFalse(step == null || step.equals("error 13"));
        }
        assertTrue(device.commands.contains("FE01010300"));

        api.upgradeDevice(new byte[]{4, 'P', '2', '0', 'L', 2, 1, 0}, new byte[16], listener); // a child app that fails
        // The do-while skips progress steps until the EXCEPTION error or a five-second timeout;
        // null means it never came.
        do step = steps.poll(5, TimeUnit.SECONDS); while (step != null && !step.startsWith("error " + DeviceUpdateConstrants.EXCEPTION));
        assertTrue(step != null);
    }

    @Test
    public void c9Apn() {
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        assertTrue(api.setAPN("Viettel", "v-internet", "", ""));
        // With no SIM operator set, setAPN still returns true but inserts no row.
        assertTrue(resolver.getInsertStatements().isEmpty());

        // The operator string splits into a three-digit country code and the rest, so "04" is
        // stored as mnc.
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimOperator("45204");
        // The cursor answers every lookup with 7, which the API then uses as the id of the new
        // APN.
        resolver.setCursor(new BaseCursor() {
            public int getColumnIndex(String column) { return 0; }
            public boolean moveToFirst() { return true; }
            public short getShort(int column) { return 7; }
            public void close() { }
        });
        assertTrue(api.setAPN("Viettel", "v-internet", "", ""));
        assertEquals("v-internet", resolver.getInsertStatements().get(0).getContentValues().get("apn"));
        assertEquals("04", resolver.getInsertStatements().get(0).getContentValues().get("mnc"));
        // The second update points CURRENT_APN_URI at the looked-up id.
        assertEquals(APN.CURRENT_APN_URI, resolver.getUpdateStatements().get(1).getUri());
        assertEquals(7, resolver.getUpdateStatements().get(1).getContentValues().get("apn_id"));
    }

    @Test
    public void c10CertificateLoading() {
        device.certs.put(0, Collections.singletonList(GPMethods.str2bytes("3003020101")));
        new CertLoadUtils(app, new DeviceApi(SmartPosService.get())).loadCert();
        // Loading with one certificate in slot 0 issues all four listed commands to the device.
        assertTrue(device.commands.containsAll(List.of("F068000000", "F068000100", "F068010000", "F068020000")));
        assertTrue(logged("loadAppStoreCert firstCert: 3003020101"));

        // A null DeviceApi is only logged; loadCert does not throw.
        new CertLoadUtils(app, null).loadCert();
        assertTrue(logged("loadAppStoreCert deviceApi is null!"));
    }

    private static boolean logged(String message) {
        // Matches whole log messages under the CertLoadUtils tag, so a message with extra text
        // does not count.
        return ShadowLog.getLogsForTag("CertLoadUtils").stream().anyMatch(l -> l.msg.equals(message));
    }
}
