// Stand-in for the Flutter embedding: carries method calls by channel name between native code and Dart, in process.
package io.flutter.plugin.common;

/**
 * Carries MethodCall objects, not encoded ByteBuffers as Flutter's messenger does.
 */
public interface BinaryMessenger {
    /** Native side: the handler that answers Dart's calls on the channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Native side: sends a call to Dart; reply may be null. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
