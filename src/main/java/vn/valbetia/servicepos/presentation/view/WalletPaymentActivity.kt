/*
 * Reads a JSON order from the "infoOrder" intent extra, configures MposSdk with its contact
 * details, language and colours, and starts a charge for the order. The SDK's answer arrives in
 * onActivityResult, which copies the callback payload to "EXTRA_DATA", passes the intent back to
 * the caller and finishes. Any exception while parsing or starting the charge shows its message in
 * a toast and closes the screen.
 */
package vn.valbetia.servicepos.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.galvevik.sdk.core.control.MposSdk
import com.galvevik.sdk.core.model.LanguageCode
import com.galvevik.sdk.core.model.MposCustom

import vn.valbetia.servicepos.R

class WalletPaymentActivity : AppCompatActivity() {
    private val TAG = "MainActivity"
    /**
     * Passed to chargeAmount; onActivityResult forwards only results tagged with this code or 14.
     */
    private val REQUEST_CODE_PAYMENT = 13
    private val REQUEST_CODE_CHECK_UNSIGNATURE = 14

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wallet_payment)
        try {

            val infoOrder = intent.getStringExtra("infoOrder")
            println(infoOrder)

            // A missing extra makes Gson return null, which fails Kotlin's non-null check here,
            // and the outer catch reports it.
            val order: InfoOrder = Gson().fromJson(infoOrder, InfoOrder::class.java)
            println(order.mobileUser)

            val sdk = MposSdk(order.mobileUser)
            val mposCustom = MposCustom()

            mposCustom.contactEmail = order.contactEmail
            mposCustom.hotline = order.hotline
            mposCustom.setLanguage(LanguageCode.LANGUAGE_VI)
            mposCustom.colorBackground = "#000000"
            mposCustom.colorStatusBar = "#fcba03"
            sdk.setMposCustom(mposCustom)

            try {
                sdk.chargeAmount(
                    this,
                    order.orderId,
                    order.amount.toLong(),
                    order.desc,
                    order.email,
                    REQUEST_CODE_PAYMENT
                )
            } catch (e: Exception) {
                Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
                finish()
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.message, Toast.LENGTH_LONG).show()
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed payment returns the SDK result code and payload to the caller.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_PAYMENT || requestCode == REQUEST_CODE_CHECK_UNSIGNATURE)
        ) {
            if (data != null) {
                // Copies the SDK payload under "EXTRA_DATA" so the caller reads one fixed key.
                data.putExtra("EXTRA_DATA", data.getStringExtra("mp.it.DATA_MP_CALLBACK"))
                setResult(Activity.RESULT_OK, data)
                this.finish()
            }
            // With RESULT_OK but no data, this finishes without calling setResult, so the caller
            // gets the default result.
            this.finish()
        } else if (requestCode == REQUEST_CODE_PAYMENT || requestCode == REQUEST_CODE_CHECK_UNSIGNATURE) {
            data?.putExtra("EXTRA_DATA", data.getStringExtra("mp.it.DATA_MP_CALLBACK"))
            setResult(resultCode, data)
            this.finish()
        }
    }
}
