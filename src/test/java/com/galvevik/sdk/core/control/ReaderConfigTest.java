/*
 * Checks that updatePOSConfig downloads the PR02's EMV files and firmware as the merchant config
 * directs, that unreadable firmware is not sent to the reader, and that bank keys are injected
 * into two reader types. Each test runs against ps.server and ps.host from a new PaymentScreen.
 * Reader tests first make one SDK call and read its callback, then build a LibDspreadReader on
 * ps.host. tearDown stops the screen.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;

import com.galvevik.sdk.R;
import com.galvevik.sdk.core.model.PrefLibTV;
import com.google.gson.JsonObject;
import com.pos.sdk.security.POIHsmManage;
import com.pos.sdk.utils.PosUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** B7 and B8: the PR02's EMV config and firmware from updatePOSConfig, and the readers' keys from the bank. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReaderConfigTest {
    private static final String FILES = "https://files.example/pr02/";
    private PaymentScreen ps;

    @Before
    public void setUp() throws Exception {
        ps = new PaymentScreen();
    }

    @After
    public void tearDown() {
        ps.stop();
    }

    @Test
    public void b7UpdatesThePr02EmvConfigThenItsFirmware() throws Exception {
        ps.server.setMerchantConfig("upgradeEMVConfig", "true");
        ps.server.setMerchantConfig("urlEmvApp", FILES + "emv_app.bin");
        ps.server.setMerchantConfig("urlEmvCapk", FILES + "emv_capk.bin");
        // Both flags are on, so one updatePOSConfig covers the EMV config and then the firmware.
        ps.server.setMerchantConfig("isFirmwareUpdate", "true");
        ps.server.setMerchantConfig("linkFirmwareUpdate", FILES + "fw.asc");
        ps.server.serveFile(FILES + "emv_app.bin", new byte[]{1, 2, 3});
        ps.server.serveFile(FILES + "fw.asc", new byte[]{9, 8, 7, 6});
        ps.pr02().updatePOSConfig(ps.host, 7);
        ps.open();
        ps.press(R.id.ok);
        ps.press(R.id.btn_close);
        // Without the CAPK file served, the update fails and closing the dialog gives TRANS_ERROR.
        assertEquals("TRANS_ERROR", ps.result().get("status").getAsString());

        ps.server.serveFile(FILES + "emv_capk.bin", new byte[]{4, 5});
        ps.pr02().updatePOSConfig(ps.host, 7);
        ps.open();
        ps.press(R.id.ok);
        ps.press(R.id.btn_ok);
        JsonObject r = ps.result();
        assertEquals("UPDATED", r.get("status").getAsString());
        // The default passed is true, so reading false shows that the update stored false for both
        // flags.
        assertEquals(false, PrefLibTV.getInstance(ps.app).get("upgradeEMVConfig", Boolean.class, true));
        assertEquals(false, PrefLibTV.getInstance(ps.app).get("upgradeFw", Boolean.class, true));
    }

    @Test
    public void b7FirmwareThatCannotBeReadIsNotSentToThePr02() throws Exception {
        // The same preamble as in b8: one completed SDK call before a reader is built on ps.host.
        ps.pr02().getListPendingSignature(ps.host, 6);
        ps.open();
        ps.callback();
        LibDspreadReader pr02 = new LibDspreadReader(ps.host);
        pr02.openConnectionToPos();
        List<String> reported = new CopyOnWriteArrayList<>();
        pr02.setCbUpdateProgress((LibDspreadReader.ItfResultUpgradeFw) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{LibDspreadReader.ItfResultUpgradeFw.class}, (p, m, a) -> {
                    reported.add(m.getName() + (a == null ? "" : " " + a[0]));
                    return null;
                }));
        pr02.processUpgradeFw(new File(ps.app.getCacheDir(), "missing.asc").getPath());
        // Waiting for the first report is enough, because the assertion below requires it to be
        // the only one.
        ps.await(() -> !reported.isEmpty());
        // A firmware path that does not exist yields one UPDATE_FAIL error and no progress calls.
        assertEquals("[onErrorUpgradeFw UPDATE_FAIL]", reported.toString());
    }

    /** Key injection for a reader type; the results it reported. */
    private List<String> inject(int device, LibReaderController reader) {
        List<String> results = new ArrayList<>();
        LibInjectKey keys = new LibInjectKey(ps.app, device, PrefLibTV.getFlagServer(ps.app), PrefLibTV.getSerialNumber(ps.app));
        keys.setDspreadControl(reader);
        // Each report is kept as "type:code", so the waits and assertions can match exact strings.
        keys.setCallback((type, code, msg) -> results.add(type + ":" + code));
        keys.processInjectKey();
        // Injection ends either with the end type and code 0 or with "0:-1"; the wait stops on
        // whichever comes first.
        ps.await(() -> results.contains(LibDownloadKey.TYPE_KEY_END + ":0") || results.contains("0:-1"));
        return results;
    }

    @Test
    public void b8InjectsTheBankKeysIntoThePr02AndTheP5() throws Exception {
        // Before any login, injecting for reader type 6 fails at once with "0:-1".
        assertEquals("[0:-1]", inject(6, null).toString());

        ps.pr02().getListPendingSignature(ps.host, 6);
        ps.open();
        ps.callback();
        LibDspreadReader pr02 = new LibDspreadReader(ps.host);
        pr02.openConnectionToPos();
        // The PR02 reports step 3 with code 1 before finishing with the end code 0.
        assertEquals("[3:1, 4:0]", inject(4, pr02).toString());

        assertEquals("[4:0]", inject(6, null).toString());
        String[] issued = ps.server.readerKey("MPOS-7A1");
        // The TIK and KSN stored in the HSM at index 1 match what the server issued for this
        // serial.
        assertEquals(issued[1], PosUtils.bytesToHexString(POIHsmManage.getDefault().getTik(1)));
        assertEquals(issued[0], POIHsmManage.getDefault().getKsn(1));
    }
}
