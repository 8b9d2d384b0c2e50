/*
 * Robolectric tests that play the Dart side of the printOnNative method channel: each call builds
 * an argument map, sends it to the engine that MainActivity caches, and pumps the main looper
 * until the app replies. Fake Sunmi, Imin, Epson-socket and USB printers record what the app
 * sends, so the tests can compare exact images, raster bytes and drawer-kick counts. UsbWire
 * collects bulk transfers in one static buffer, which start() clears before each test.
 */
package vn.brivibex.spa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.imin.library.IminPrinter;
import com.imin.library.IminSDKManager;
import com.sunmi.printer.SunmiPrinterService;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

import vn.valbetia.servicepos.task.print.printer.epson_printer.EpsonPrinter;
import vn.valbetia.servicepos.task.print.printer.sunmi_printer.SunmiPrintHelper;

/** A2-A4: printing, the cash drawer and USB on channel printOnNative, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real image decoding and drawing
@Config(shadows = PrintChannelTest.UsbWire.class)
public class PrintChannelTest {
    private static final String PRINT = "vn.brivibex.retail.printOnNative";
    /** An 8 x 2 PNG, black on the left half, white on the right. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAACCAAAAABA/8IxAAAAEUlEQVR42mNgAIL/QMAAYwAAN9oH+SC//PUAAAAASUVORK5CYII=";
    /** What the Epson and USB printers get for it: raster header, two rows of 4 black dots, feed, cut. */
    private static final byte[] RASTER = {27, 97, 0, 0x1d, 0x76, 0x30, 0, 1, 0, 2, 0, -16, -16, 0x0c, 10, 29, 86, 66, 0, 0x0c};
    private static final int VENDOR = 0x0416, PRODUCT = 0x5011;

    /** The USB printer's end of the wire: keeps what the app's bulk transfers send. */
    @Implements(UsbDeviceConnection.class)
    public static class UsbWire extends ShadowUsbDeviceConnection {
        /**
         * Static because Robolectric creates a shadow for each connection the app opens, and the
         * tests need every transfer in one place; it outlives a test, hence the reset in start().
         */
        static final ByteArrayOutputStream sent = new ByteArrayOutputStream();

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            // Appends happen under the buffer's lock, so each transfer lands whole even if several
            // connections write at once.
            synchronized (sent) {
                sent.write(buffer, 0, length);
            }
            // Reporting the full length as sent makes the app see every transfer as complete.
            return length;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private FlutterEngine engine;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume, after which the test
        // expects the engine to be cached under the id used on the next line.
        Robolectric.buildActivity(MainActivity.class).setup();
        engine = FlutterEngineCache.getInstance().get("flutterEngineCacheId");
        UsbWire.sent.reset();
    }

    /** Plays Dart: calls method, lets the app run, and returns its reply (NO_REPLY if none came). */
    private Object call(String method, Object... keyValues) throws InterruptedException {
        Map<String, Object> args = new HashMap<>();
        // Arguments come in key/value pairs; an odd count throws on the missing value.
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        // A one-element array so the anonymous Result can store the reply; NO_REPLY is the marker
        // for nothing having arrived.
        Object[] reply = {FlutterHost.NO_REPLY};
        engine.getDartExecutor().invokeNative(PRINT, new MethodCall(method, args), new MethodChannel.Result() {
            @Override public void success(Object result) { reply[0] = result; }
            @Override public void error(String code, String message, Object details) { reply[0] = "error"; }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        });
        // At most 300 rounds of idling plus 10 ms sleeps, about three seconds, which gives replies
        // posted from background threads time to reach the main looper.
        for (int i = 0; i < 300 && reply[0] == FlutterHost.NO_REPLY; i++) {
            shadowOf(getMainLooper()).idle();
            if (reply[0] == FlutterHost.NO_REPLY) Thread.sleep(10);
        }
        return reply[0];
    }

    private Object print(int type, String setting) throws InterruptedException {
        // setting is pasted in raw, so callers pass JSON text: "\"\"" gives "setting":"", and the
        // Epson case gives a string that itself holds the ipAddress JSON.
        return call("actionPrintNative", "DATA_PACKAGE",
                "{\"image\":\"" + PNG + "\",\"idPrinter\":" + type + ",\"setting\":" + setting + "}");
    }

    private Object openDrawer(int type) throws InterruptedException {
        return call("actionOpenCashDrawer", "TYPE_PRINTER", type, "PRODUCT_ID", PRODUCT, "VENDOR_ID", VENDOR);
    }

    private SunmiPrinterService sunmiDevice() {
        SunmiPrinterService device = new SunmiPrinterService();
        Intent intent = new Intent(SunmiPrinterService.ACTION).setPackage(SunmiPrinterService.PACKAGE);
        // Any bind for the Sunmi action and package connects to device; the idle below delivers
        // that connection before the helper is used.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(SunmiPrinterService.PACKAGE, "Printer"), device);
        SunmiPrintHelper.getInstance().initSunmiPrinterService(app);
        shadowOf(getMainLooper()).idle();
        return device;
    }

    /** Plugs in a USB receipt printer: a bidirectional printer interface with a bulk OUT endpoint. */
    private void plugUsbPrinter(boolean permitted) {
        UsbInterface printer = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
        // Endpoint address 0x01 has the direction bit clear, which makes it a bulk OUT endpoint
        // the app can write to.
        printer.setEndpoints(new UsbEndpoint[]{new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "c", 0, 0);
        configuration.setInterfaces(new UsbInterface[]{printer});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", VENDOR, PRODUCT, 0, 0, 0, "m", "p", "1",
                new UsbConfiguration[]{configuration}, "1", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override public String getSerial(String packageName) { return "1"; }
                });
        // permitted decides whether the app already holds permission for this device.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, permitted);
    }

    @Test
    public void a2_printsTheImageOnEachPrinterType() throws Exception {
        SunmiPrinterService sunmi = sunmiDevice();
        assertEquals("Print_Successfully", print(5, "\"\""));
        assertEquals(8, sunmi.bitmaps.get(0).getWidth());

        // The listener is bound on loopback before printing so the app's connect succeeds; a
        // backlog of 1 keeps that connection queued until accept().
        try (ServerSocket epson = new ServerSocket(EpsonPrinter.PORT, 1, InetAddress.getLoopbackAddress())) {
            assertEquals("Print_Successfully", print(6, "\"{\\\"ipAddress\\\":\\\"127.0.0.1\\\"}\""));
            try (Socket printer = epson.accept()) {
                // readAllBytes() ends only when the app closes the socket, so this also checks
                // that the connection was closed after the cut.
                assertArrayEquals(RASTER, printer.getInputStream().readAllBytes());
            }
        }

        IminPrinter imin = IminPrinter.getInstance(app);
        // IminPrinter is a shared instance that keeps earlier bitmaps, so the test compares counts
        // before and after.
        int printed = imin.bitmaps.size();
        assertEquals("Print_Successfully", print(8, "\"\""));
        assertEquals(printed + 1, imin.bitmaps.size());

        plugUsbPrinter(true);
        assertEquals("Print_Successfully", print(9, "\"{\\\"productId\\\":" + PRODUCT + ",\\\"vendorId\\\":" + VENDOR + "}\""));
        // The USB printer must get the same bytes as the Epson socket; the buffer was emptied in
        // start() and nothing else wrote to it.
        assertArrayEquals(RASTER, UsbWire.sent.toByteArray());
    }

    @Test
    public void a2_reportsWhatCouldNotBePrinted() throws Exception {
        assertEquals("No_Printer_Connect", print(5, "\"\"")); // no Sunmi service bound
        assertEquals("Print_Failure", print(6, "\"\"")); // no printer setting
        assertEquals("Print_Failure", print(9, "\"{\\\"productId\\\":1,\\\"vendorId\\\":2}\"")); // nothing plugged in
        plugUsbPrinter(true);
        // The vendor matches but the product does not, so a match needs both ids.
        assertEquals("Print_Failure", print(9, "\"{\\\"productId\\\":1,\\\"vendorId\\\":" + VENDOR + "}\"")); // another of its vendor's products
        // With no reply, call() gives up after its polling rounds and returns the marker itself.
        assertSame(FlutterHost.NO_REPLY, print(7, "\"\"")); // a type the app doesn't know gets no answer
        assertEquals("error", call("actionPrintNative", "DATA_PACKAGE", "{\"idPrinter\":5}")); // no image
    }

    @Test
    public void a3_opensTheCashDrawer() throws Exception {
        SunmiPrinterService sunmi = sunmiDevice();
        assertEquals(true, openDrawer(5));
        assertEquals(1, sunmi.drawerKicks);

        // cashBoxOpened is a static counter that carries over from other tests, so only the
        // increase is checked.
        int kicks = IminSDKManager.cashBoxOpened;
        assertEquals(true, openDrawer(8));
        assertEquals(kicks + 1, IminSDKManager.cashBoxOpened);

        assertEquals(false, openDrawer(9)); // not plugged in yet
        plugUsbPrinter(true);
        assertEquals(true, openDrawer(9));
        // Only this kick reached the wire: the earlier attempt on type 9 failed before any device
        // existed.
        assertArrayEquals(new byte[]{0x1B, 0x70, 0, 0x19, 0x19}, UsbWire.sent.toByteArray());

        assertEquals(false, openDrawer(3));
    }

    @Test
    public void a4_usbPermissionsAndAttachBroadcast() throws Exception {
        // Nothing is plugged in yet, so the check fails.
        assertEquals(false, call("actionCheckUsbPermissions", "PRODUCT_ID", PRODUCT, "VENDOR_ID", VENDOR));
        plugUsbPrinter(true);
        assertEquals(true, call("actionCheckUsbPermissions", "PRODUCT_ID", PRODUCT, "VENDOR_ID", VENDOR));
        // Without VENDOR_ID the device cannot be matched, even though it is plugged in and
        // permitted.
        assertEquals(false, call("actionCheckUsbPermissions", "PRODUCT_ID", PRODUCT));
        assertEquals(true, call("actionRequireAllUsbPermissions"));

        assertEquals(true, call("actionRegisterUsbBroadcast"));
        // Once the receiver is registered, an attach broadcast makes the app show the toast
        // checked below; the idle lets the broadcast get delivered first.
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED));
        shadowOf(getMainLooper()).idle();
        assertEquals("Phát hiện thiết bị usb được kết nối", ShadowToast.getTextOfLatestToast());
    }
}
