/*
 * Shared test helpers that stand in for Dart and for Android's service handling. call turns
 * key/value pairs into an argument map, sends a MethodCall into the engine's native side through
 * its DartExecutor, and records whichever Result callback fires. runStartedService reads the
 * application's queue of started-service intents until it finds the one for a given class, marks
 * that service as running in the ActivityManager shadow, and drives its create and start-command
 * steps.
 */
package vn.brivibex.spa;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Plays the Dart side of the channels, and Android's part in running the services the app starts. */
final class FlutterHost {
    /**
     * Sentinel left in the reply slot when no Result callback runs; tests compare it by identity
     * with assertSame.
     */
    static final Object NO_REPLY = "no reply";

    /** Calls method on a native channel with key/value arguments; returns the reply. */
    static Object call(FlutterEngine engine, String channel, String method, Object... keyValues) {
        Map<String, Object> args = new HashMap<>();
        // Arguments come in key/value pairs, so an odd count throws ArrayIndexOutOfBoundsException
        // and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) args.put((String) keyValues[i], keyValues[i + 1]);
        // A one-element array lets the anonymous Result write the reply; it is read as soon as
        // invokeNative returns, so only replies given during that call are seen.
        Object[] reply = {NO_REPLY};
        engine.getDartExecutor().invokeNative(channel, new MethodCall(method, args), new MethodChannel.Result() {
            @Override public void success(Object result) { reply[0] = result; }
            @Override public void error(String code, String message, Object details) { reply[0] = "error " + message; }
            @Override public void notImplemented() { reply[0] = "notImplemented"; }
        });
        return reply[0];
    }

    /** Creates and starts the service the app asked to start (other bound or started intents skipped), and lists it as running. */
    static <T extends Service> ServiceController<T> runStartedService(Class<T> type) {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Intents for other components are taken off the queue while searching, so they are no
        // longer there for later lookups.
        while (!new ComponentName(app, type).equals(intent.getComponent())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = intent.getComponent();
        // setServices replaces the running-service list with this single entry, so ActivityManager
        // queries report the service as running.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(info));
        // onStartCommand receives the intent the app sent, with flags 0 and start id 1.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }
}
