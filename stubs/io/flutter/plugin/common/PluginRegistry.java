// Stand-in for the Flutter embedding: the older plugin registration API (Registrar).
package io.flutter.plugin.common;

public interface PluginRegistry {
    interface Registrar {
        /**
         * Flutter's Registrar also offers the context, activity and more.
         */
        BinaryMessenger messenger();
    }
}
