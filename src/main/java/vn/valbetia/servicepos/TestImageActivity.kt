/*
 * Activity that decodes a Base64 string passed as the "Image" extra, logs the decoded byte count
 * and shows the image in an ImageView.
 */
package vn.valbetia.servicepos

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

class TestImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_image)

        val ivTest: ImageView = findViewById(R.id.iv_test_image)

        val nnn = intent.getStringExtra("Image")
        val byteArray = Base64.decode(nnn, Base64.DEFAULT)
        Log.d("vip", "Length ${byteArray.size}")

        // Returns null when the bytes are not a decodable image, which leaves the ImageView empty.
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        ivTest.setImageBitmap(bitmap)
    }
}
