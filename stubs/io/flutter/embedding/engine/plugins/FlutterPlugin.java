// Stand-in for the Flutter embedding: the plugin interface and the binding a plugin gets from the engine.
package io.flutter.embedding.engine.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Holds only the engine, while Flutter's binding also gives the application context and a
     * messenger.
     */
    class FlutterPluginBinding {
        private final FlutterEngine flutterEngine;

        public FlutterPluginBinding(FlutterEngine flutterEngine) {
            this.flutterEngine = flutterEngine;
        }

        public FlutterEngine getFlutterEngine() {
            return flutterEngine;
        }
    }
}
