/*
 * Adds a new ResponsiveTablePlugin to the given engine's plugin registry, which lets that engine's
 * Dart code use the plugin.
 */
package io.flutter.plugins;

import app.zenroro.plugins.responsive_table.ResponsiveTablePlugin;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's Flutter plugins with an engine.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new ResponsiveTablePlugin());
    }
}
