/*
 * Launches two activities under Robolectric and checks what they show or answer. One is an image
 * view filled from a Base64 intent extra, and the other is a Flutter activity whose engine answers
 * on the responsive_table plugin channel.
 */
package vn.brivibex.spa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vn.valbetia.servicepos.R;
import vn.valbetia.servicepos.TestImageActivity;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    /** A 2 x 3 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEElEQVR42mM4IScHRAwoFABEDQYZ/CfO7AAAAABJRU5ErkJggg==";

    @Test
    public void a10_testImageActivityShowsItsBase64Image() {
        // The extra key must match the one TestImageActivity reads, and checking a width of 2 and
        // a height of 3 shows the bitmap came from this string and not from some other drawable.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestImageActivity.class).putExtra("Image", PNG);
        TestImageActivity activity = Robolectric.buildActivity(TestImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.iv_test_image);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(2, bitmap.getWidth());
        assertEquals(3, bitmap.getHeight());
    }

    @Test
    public void a11_plainFlutterActivityStartsWithThePlugins() {
        vn.valbetia.spa_flutter.MainActivity activity =
                Robolectric.buildActivity(vn.valbetia.spa_flutter.MainActivity.class).setup().get();
        // The expected text is built from Build.VERSION.RELEASE at run time, so the test holds at
        // whatever SDK level Robolectric runs.
        assertEquals("Android " + Build.VERSION.RELEASE,
                FlutterHost.call(activity.getFlutterEngine(), "responsive_table", "getPlatformVersion"));
    }
}
