/*
 * Checks that UiHelper.createSelectionDialog returns an AlertDialog titled with the given string
 * resource, and that its negative button writes -1 into the caller's one-element result array.
 */
package com.galvevik.sdk.core.control;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import vn.valbetia.servicepos.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiHelperTest {

    @Test
    public void selectionDialogShowsTheAppsTitleAndCancelGivesMinusOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts at 1, so a -1 written by the cancel button is visible.
        Integer[] result = {1};
        AlertDialog dialog = (AlertDialog) UiHelper.createSelectionDialog(
                activity, R.string.app_name, new String[] {"PR02", "SP01"}, result);
        dialog.show();
        // The title view belongs to the framework's alert layout, so its id "alertTitle" is looked
        // up in the android package at run time.
        TextView title = dialog.findViewById(activity.getResources()
                .getIdentifier("alertTitle", "id", "android"));
        assertEquals("Service POS", title.getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs anything the click posted before result is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(-1, (int) result[0]);
    }
}
