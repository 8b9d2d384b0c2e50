// Stand-in for the Flutter embedding: an Activity that builds an in-process engine and hands it to configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds a bare engine here, with no view or native engine as in Flutter.
        flutterEngine = new FlutterEngine();
        configureFlutterEngine(flutterEngine);
    }

    /** By default registers the app's generated plugins, if the app has a registrant. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        Class<?> registrant;
        try {
            registrant = Class.forName("io.flutter.plugins.GeneratedPluginRegistrant");
        } catch (ClassNotFoundException noPlugins) {
            return;
        }
        try {
            registrant.getMethod("registerWith", FlutterEngine.class).invoke(null, flutterEngine);
        } catch (ReflectiveOperationException e) {
            // Flutter logs a failed plugin registration and carries on, while this stub throws.
            throw new IllegalStateException(e);
        }
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
