// Stand-in for the Flutter embedding: an engine whose Dart side is played in process (see DartExecutor).
package io.flutter.embedding.engine;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        // A new registry on each call that keeps no record, so a plugin added twice is attached
        // twice, unlike Flutter.
        return plugin -> plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(this));
    }
}
