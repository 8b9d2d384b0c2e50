// Stand-in for the Flutter embedding: the messenger between native channels and a Dart side played in process (a test or the start command).
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> nativeHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        nativeHandlers.put(channel, handler);
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        // Runs the handler at once on the calling thread, while Flutter passes messages on to the
        // Dart isolate asynchronously.
        dispatch(dartHandlers.get(channel), call, reply);
    }

    /** Dart side: receives what native code invokes on the channel. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** Dart side: calls a method on a native channel; the handler answers through reply. */
    public void invokeNative(String channel, MethodCall call, MethodChannel.Result reply) {
        dispatch(nativeHandlers.get(channel), call, reply);
    }

    private static void dispatch(MethodChannel.MethodCallHandler handler, MethodCall call, MethodChannel.Result reply) {
        if (handler == null) {
            if (reply != null) reply.notImplemented();
            return;
        }
        try {
            handler.onMethodCall(call, reply);
        } catch (RuntimeException e) {
            // Flutter's channel also sends the stack trace as error details, but here the details
            // are null.
            if (reply != null) reply.error("error", e.getMessage(), null);
        }
    }
}
