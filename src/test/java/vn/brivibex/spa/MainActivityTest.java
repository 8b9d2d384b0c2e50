/*
 * Builds MainActivity, which leaves its FlutterEngine in FlutterEngineCache, and then acts as Dart
 * on the background-service channel, the socket-server channel, the native-action channel and a
 * plugin channel. Each test starts from a fresh activity built in start. Calls to the native side
 * are followed by Robolectric steps that do Android's part: running the service the app asked to
 * start, advancing the main looper's clock, or adding a display. A real loopback socket checks the
 * socket server end to end.
 */
package vn.brivibex.spa;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.brivibex.spa.FlutterHost.call;

import android.app.Dialog;
import android.app.NotificationManager;
import android.os.Build;
import android.util.Base64;
import android.view.Display;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;

import unnamed.SocketMessage;
import vn.valbetia.servicepos.R;
import vn.valbetia.servicepos.service.SocketServerService;
import vn.valbetia.servicepos.service.socket.SocketManager;
import vn.valbetia.servicepos.task.dual_screen.display.PaymentDisplay;

/** Starts the app's Flutter screen and plays Dart on its channels (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Channel names the activity handles; call sends every method through one of these.
     */
    private static final String BACKGROUND = "vn.brivibex.retail.backgroundSevice";
    private static final String SOCKET = "vn.brivibex.retail.socketServerService";
    private static final String ON_NATIVE = "channelActionOnNative";
    private FlutterEngine engine;

    @Before
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // setup runs create, start and resume, and the engine is looked up afterwards because it
        // is only in the cache once MainActivity has run.
        engine = FlutterEngineCache.getInstance().get("flutterEngineCacheId");
    }

    @Test
    public void a1_syncServiceCallsDartEveryThreeSeconds() {
        List<String> toDart = new ArrayList<>();
        // Records each message the native side sends to Dart on the background channel as
        // method=arguments, so the timing checks can count them.
        engine.getDartExecutor().setDartHandler(BACKGROUND, (c, r) -> toDart.add(c.method + "=" + c.arguments));
        assertEquals(true, call(engine, BACKGROUND, "startService"));
        // startService only asks Android to start SyncOrderService; runStartedService creates and
        // starts it, so the service exists from here on.
        ServiceController<SyncOrderService> controller = FlutterHost.runStartedService(SyncOrderService.class);
        SyncOrderService service = controller.get();
        assertEquals("messages", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("messages"));
        assertEquals(true, call(engine, BACKGROUND, "checkService"));
        // 6.5 s of virtual time covers ticks at 3 s and 6 s but not 9 s, giving exactly two
        // callbacks.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(6500));
        assertEquals(List.of("backgroundServiceOrderSyncCallback=true", "backgroundServiceOrderSyncCallback=true"), toDart);
        assertEquals(true, call(engine, BACKGROUND, "stopService"));
        assertEquals(SyncOrderService.class.getName(),
                shadowOf(service.getApplication()).getNextStoppedService().getComponent().getClassName());
        controller.destroy();
        // A further 9 s would cover three more 3 s ticks, so the count staying at 2 shows no
        // callback runs after stop and destroy.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(9000));
        assertEquals(2, toDart.size());
    }

    @Test
    public void a5_socketServerAnswersEachClientLineAndClosesClientsOnStop() throws Exception {
        int port;
        // Port 0 lets the system choose a free port; the socket is closed right away so the app's
        // server can bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // The port is passed as PORT_SERVER; nothing listens until runStartedService runs the
        // service.
        assertEquals("Start_Server_Success", call(engine, SOCKET, "actionStartServerSocket", "PORT_SERVER", port));
        ServiceController<SocketServerService> service = FlutterHost.runStartedService(SocketServerService.class);
        assertEquals(true, call(engine, SOCKET, "actionCheckServerIsRunning"));
        assertTrue(((String) call(engine, SOCKET, "actionGetCurrentIp")).matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
        // connect retries because the service's listener may accept connections only some time
        // after the service starts.
        try (Socket client = connect(port)) {
            BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream()));
            PrintWriter out = new PrintWriter(client.getOutputStream(), true);
            // A new client first receives a type 1 message before sending anything, and each type
            // 3 line it sends is answered with one type 2 line.
            assertEquals(1, typeOf(in.readLine()));
            for (String order : new String[] {"order 1", "order 2"}) {
                out.println(new Gson().toJson(new SocketMessage(order, 3)));
                assertEquals(2, typeOf(in.readLine()));
            }
            assertEquals(1, SocketManager.INSTANCE.getListSocket().size());
            // The stop call replies false and asks Android to stop the service; destroy then runs
            // the service's teardown, after which readLine returns null at end of stream and the
            // client list is empty.
            assertEquals(false, call(engine, SOCKET, "actionStopServerSocket"));
            assertNotNull(shadowOf(service.get().getApplication()).getNextStoppedService());
            service.destroy();
            assertNull(in.readLine());
            assertTrue(SocketManager.INSTANCE.getListSocket().isEmpty());
        }
    }

    @Test
    public void a6_a7_paymentDisplayOnSecondScreenAndDbFileAsBase64() throws Exception {
        // Adds a second display, so the payment screen can be shown away from the default display,
        // as checked below.
        ShadowDisplayManager.addDisplay("w480dp-h800dp");
        // Android starts the manifest's providers with the process (Picasso's gives it a context); Robolectric on first use
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("vn.valbetia.servicepos.com.squareup.picasso").close();
        // listItems is a JSON string inside the model, and the model is serialized again inside
        // the package, so the native side unpacks three nested layers.
        String items = "[{\"itemName\":\"Cafe\",\"itemQuantity\":2,\"itemPrice\":5000},"
                + "{\"itemName\":\"Tea\",\"itemQuantity\":1,\"itemPrice\":2000,\"note\":\"no ice\"}]";
        String model = new Gson().toJson(Map.of("shopName", "Shop A", "totalPay", 12000, "listItems", items));
        String pack = new Gson().toJson(Map.of("dataPrintModel", model));
        assertEquals(true, call(engine, ON_NATIVE, "actionPaymentDisplay", "DATA_PACKAGE", pack));
        Dialog display = ShadowDialog.getLatestDialog();
        assertTrue(display instanceof PaymentDisplay && display.isShowing());
        assertNotEquals(Display.DEFAULT_DISPLAY, ((PaymentDisplay) display).getDisplay().getDisplayId());
        assertEquals("Shop A", text(display, R.id.tv_payment_display_name_shop));
        // The product count 3 is the sum of the quantities 2 and 1, and the list has one row for
        // each of the 2 items.
        assertEquals("3", text(display, R.id.tv_total_product));
        // totalPay 12000 appears with a thousands separator and the đ suffix, and equals 2 × 5000
        // + 1 × 2000 from the items.
        assertEquals("12,000đ", text(display, R.id.tv_payment_display_total_price));
        assertEquals(2, ((RecyclerView) display.findViewById(R.id.rv_payment_display_list)).getAdapter().getItemCount());
        assertEquals(true, call(engine, ON_NATIVE, "actionDismissPaymentDisplay"));
        assertFalse(display.isShowing());

        // The handler reads the database from this fixed path, so the test writes a 3-byte file
        // there itself.
        File db = new File("/data/data/vn.valbetia.servicepos/databases/app_database.db");
        List<File> made = new ArrayList<>();
        // Collects the directories that do not exist yet, deepest first, so the finally block
        // deletes the file and then only those directories, each one empty by then, leaving
        // directories that already existed.
        for (File dir = db.getParentFile(); !dir.exists(); dir = dir.getParentFile()) made.add(dir);
        db.getParentFile().mkdirs();
        Files.write(db.toPath(), new byte[] {1, 2, 3});
        try {
            // NO_WRAP gives Base64 with no line breaks, which is the form the reply must match
            // exactly.
            assertEquals(Base64.encodeToString(new byte[] {1, 2, 3}, Base64.NO_WRAP), call(engine, ON_NATIVE, "actionGetDbFile"));
        } finally {
            db.delete();
            made.forEach(File::delete);
        }
    }

    @Test
    public void a9_pluginAnswersPlatformVersion() {
        assertEquals("Android " + Build.VERSION.RELEASE, call(engine, "responsive_table", "getPlatformVersion"));
    }

    @Test
    public void missingArgumentsAndUnknownMethods() {
        // The first call stores port 4321; the second call, without PORT_SERVER, still succeeds
        // and keeps that port, as getPortServer shows.
        call(engine, SOCKET, "actionStartServerSocket", "PORT_SERVER", 4321);
        assertEquals("Start_Server_Success", call(engine, SOCKET, "actionStartServerSocket"));
        assertEquals(4321, SocketManager.INSTANCE.getPortServer(RuntimeEnvironment.getApplication()));
        // Without DATA_PACKAGE the payment display replies false; with no database file written in
        // this test the file action replies an empty string.
        assertEquals(false, call(engine, ON_NATIVE, "actionPaymentDisplay"));
        assertEquals("", call(engine, ON_NATIVE, "actionGetDbFile"));
        // An unknown plugin method gets notImplemented, while an unknown method on the background
        // channel gets no reply at all, which shows up as the sentinel.
        assertEquals("notImplemented", call(engine, "responsive_table", "getVersion"));
        assertSame(FlutterHost.NO_REPLY, call(engine, BACKGROUND, "restartService"));
    }

    /**
     * Parses one reply line as a SocketMessage and returns its type number.
     */
    private static int typeOf(String line) {
        return new Gson().fromJson(line, SocketMessage.class).getTypeMessage();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static Socket connect(int port) throws Exception {
        // Up to 51 attempts 100 ms apart, about 5 s in all, before the last ConnectException is
        // rethrown.
        for (int attempt = 0; ; attempt++) {
            try {
                Socket socket = new Socket("127.0.0.1", port);
                // The 5 s read timeout makes a missing reply fail with SocketTimeoutException
                // instead of blocking the test.
                socket.setSoTimeout(5000);
                return socket;
            } catch (ConnectException e) {
                if (attempt == 50) throw e;
                Thread.sleep(100);
            }
        }
    }
}
