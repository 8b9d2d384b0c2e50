// Stand-in for the Flutter embedding: an engine's plugins; adding one attaches it to the engine.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    /**
     * Only add is here, while Flutter's registry can also find and remove plugins.
     */
    void add(FlutterPlugin plugin);
}
