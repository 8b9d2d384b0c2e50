// Stand-in for the Flutter embedding: the Application base class of a Flutter app (no engine to load here).
package io.flutter.app;

import android.app.Application;

/**
 * Adds nothing to Application in this stub, unlike Flutter's, whose onCreate starts loading the
 * engine.
 */
public class FlutterApplication extends Application {
}
