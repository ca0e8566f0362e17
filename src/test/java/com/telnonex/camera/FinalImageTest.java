/*
 * Robolectric test of FinalImageActivity. It starts the activity with a saved file's path in the
 * FinalURI extra and a bitmap in CommonUtilities.FinalBitmap, then advances the main looper. It
 * checks that the progress text reads 100% and is gone, that the share and gallery bar shows, that
 * share sends the file's Uri, and that Back starts MainActivity.
 */
package com.telnonex.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.activities.FinalImageActivity;
import com.telnonex.camera.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinalImageTest {

    @Test
    public void countsToHundredThenSharesSavedFileAndBackOpensHome() throws Exception {
        File saved = TestSupport.appFile("IMG_2.jpg", TestSupport.png());
        // Set before setup(), which runs the activity's create, start and resume.
        CommonUtilities.FinalBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        FinalImageActivity screen = Robolectric.buildActivity(FinalImageActivity.class,
                new Intent().putExtra("FinalURI", saved.getPath())).setup().get();

        // 4000 ms of simulated time runs every post due within that window; a counter that needs
        // longer would fail the next assertion.
        TestSupport.idle(4000);
        TextView progress = (TextView) screen.findViewById(R.id.txtProgress);
        assertEquals("100%", progress.getText().toString());
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.LL_Share_Gallery).getVisibility());

        screen.findViewById(R.id.LL_Share).performClick();
        // The started intent is a chooser, so the share intent itself is read from its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(saved), share.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
