/*
 * Hosts the Flutter app in Android through FlutterActivity's default embedding, with no overrides.
 */
package vn.valbetia.spa_flutter

import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity()
