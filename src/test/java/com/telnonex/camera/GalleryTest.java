/*
 * Checks that GalleryView's grid lists the photo saved in the app folder and skips a text file and
 * PNGs under the ABCs and Stickers subfolders. It expects a count of one, with the photo's File as
 * item 0. Back must then start MainActivity and finish the gallery.
 */
package com.telnonex.camera;

import android.widget.GridView;

import com.telnonex.camera.activities.GalleryView;
import com.telnonex.camera.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void showsSavedPhotosOnlyAndBackOpensHome() throws Exception {
        File photo = TestSupport.appFile("IMG_1.jpg", TestSupport.png());
        TestSupport.appFile("notes.txt", new byte[]{1});
        // Both are images inside subfolders, so the grid must leave them out even though they are
        // PNGs.
        TestSupport.appFile("ABCs/A/a.png", new byte[]{1});
        TestSupport.appFile("Stickers/Hats/hat.png", new byte[]{1});

        GalleryView gallery = Robolectric.setupActivity(GalleryView.class);
        GridView grid = (GridView) gallery.findViewById(R.id.GalleryGrid);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(photo, grid.getAdapter().getItem(0));

        gallery.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
