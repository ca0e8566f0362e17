/*
 * Robolectric tests of DefaultActivity, the start screen. The first test resolves the launcher
 * intent, prints the screen's view tree and checks that the start button sits in the lower half
 * and opens MainActivity while finishing. The second checks that Back opens a prompt whose
 * negative button only closes the prompt and whose positive button finishes the screen. The third
 * checks that onLowMemory sets three shared static bitmaps to null.
 */
package com.telnonex.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.activities.DefaultActivity;
import com.telnonex.camera.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    /** Starts the app as its launcher icon does and prints the screen (README's start command). */
    @Test
    public void launcherOpensStartScreenAndStartOpensHome() throws Exception {
        // The package manager resolves the launcher entry from the manifest, so the test follows
        // that declaration rather than naming a class.
        Intent launch = TestSupport.context().getPackageManager().getLaunchIntentForPackage("com.telnonex.camera");
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Prints the decor view tree, one view a line, for reading in the test output.
        System.out.println("Screen of " + start.getClass().getName() + ":\n"
                + TestSupport.describe(start.getWindow().getDecorView(), "  "));

        assertTrue(start instanceof DefaultActivity);
        // The button's top must lie below half the window's height, so it is laid out in the lower
        // half.
        assertTrue(start.findViewById(R.id.RL_download).getTop() > start.getWindow().getDecorView().getHeight() / 2);
        start.findViewById(R.id.RL_download).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void backAsksFirstAndOnlyYesCloses() {
        DefaultActivity start = Robolectric.setupActivity(DefaultActivity.class);
        start.onBackPressed();
        // 500 ms of simulated time lets a delayed show run before getLatestDialog reads it.
        TestSupport.idle(500);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Start Service", ((TextView) prompt.findViewById(R.id.txtPromptTitle)).getText().toString());

        prompt.findViewById(R.id.btnPromptNegative).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // The second Back opens a new prompt, and getLatestDialog returns that one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPromptPositive).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void lowMemoryClearsSharedBitmaps() {
        DefaultActivity start = Robolectric.setupActivity(DefaultActivity.class);
        // The chained assignment points all three fields at one 2 x 2 bitmap, so each must be
        // cleared on its own.
        CommonUtilities.bitmap = CommonUtilities.Orizanal = CommonUtilities.BlurBitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        start.onLowMemory();
        assertNull(CommonUtilities.bitmap);
        assertNull(CommonUtilities.Orizanal);
        assertNull(CommonUtilities.BlurBitmap);
    }
}
