package vn.brivibex.spa

import android.content.Context

/**
 * Holds the application context, set in MyApplication.onCreate.
 */
object MyApplicationConstants {
    // Biến cho Application Context
    var context: Context? = null

    // Hàm getter cho Application Context
    fun getApplicationContext(): Context? {
        // Returns null until MyApplication.onCreate has run.
        return if (context == null) {
            null
        } else context
    }
}
