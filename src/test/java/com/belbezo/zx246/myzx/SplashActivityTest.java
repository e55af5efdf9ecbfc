/*
 * Robolectric test that launches SplashActivity with a download URI and version extras, then
 * checks the shown dialog's text, width, back-key behaviour and both buttons, and finally that a
 * forced update hides the later button.
 */
package com.belbezo.zx246.myzx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final Uri URI = Uri.parse("http://localhost/a.apk");

    /**
     * setup() runs onCreate, so the dialog is already showing when this returns.
     */
    private SplashActivity start(boolean isupdata) {
        return Robolectric.buildActivity(SplashActivity.class, new Intent(null, URI)
                .putExtra("updateVersionName", "2.0").putExtra("isupdata", isupdata)).setup().get();
    }

    @Test
    public void updateDialog() {
        SplashActivity activity = start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("2.0", ((TextView) dialog.findViewById(R.id.updateVersion)).getText());
        // The dialog window should be four fifths of the display width; for example, a 480 px
        // display gives 384.
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth() * 4 / 5, dialog.getWindow().getAttributes().width);
        // Neither this back press nor the update-now click may dismiss the dialog, as the
        // isShowing check below asserts.
        dialog.onBackPressed();
        dialog.findViewById(R.id.updateNow).performClick();
        assertTrue(new Intent(Intent.ACTION_VIEW, URI).filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.updateLater).performClick();
        assertFalse(dialog.isShowing());
        // The later button must both close the dialog and finish the activity.
        assertTrue(activity.isFinishing());

        // This second launch shows a new dialog, which getLatestDialog then returns.
        start(true);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.updateLater).getVisibility());
    }
}
