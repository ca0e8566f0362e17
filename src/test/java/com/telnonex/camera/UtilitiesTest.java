/*
 * Exercises app utilities under Robolectric: extracting a zip into the sticker folder, blurring a
 * bitmap, listing the curve filters and opening their raw resources, and the interstitial ad
 * loading chain. The ad test resets a static flag by reflection, then triggers the listeners that
 * the ad objects keep, in the order the ad services would call them.
 */
package com.telnonex.camera;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.telnonex.camera.Utils.AddOptimization;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.courveFilters.EffectService;
import com.telnonex.camera.courveFilters.FilterEffect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void unzipPutsEveryEntryInTheStickerFolder() throws Exception {
        // The archive holds one top-level entry and one entry under a subfolder, so the test also
        // checks that nested folders are created when the archive is extracted.
        File archive = new File(TestSupport.context().getCacheDir(), "hats.zip");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive));
        zip.putNextEntry(new ZipEntry("red.png"));
        zip.write(new byte[]{1, 2, 3});
        zip.putNextEntry(new ZipEntry("small/blue.png"));
        zip.write(new byte[]{4});
        zip.close();

        // Checking before the unzip shows that the later true results come from this extraction.
        assertFalse(CommonUtilities.isStickersFileFound("Hats", "red.png"));
        String folder = android.os.Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath + "Stickers/Hats";
        CommonUtilities.unzip(archive, folder);
        assertTrue(CommonUtilities.isStickersFileFound("Hats", "red.png"));
        assertTrue(CommonUtilities.isStickersFileFound("Hats", "small/blue.png"));
        // A length of 3 matches the three bytes written, so the file contents were copied, not
        // just the name.
        assertEquals(3, new File(folder, "red.png").length());
    }

    @Test
    public void fastblurSoftensASharpEdge() {
        // Columns 0–9 are black and columns 10–19 are white, so the sharp edge lies between
        // columns 9 and 10.
        Bitmap edge = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 20; x++) {
            for (int y = 0; y < 20; y++) {
                edge.setPixel(x, y, x < 10 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blurred = CommonUtilities.fastblur(edge, 1F, 3);
        assertEquals(20, blurred.getWidth());
        // Pixels 9 and 10 sit on either side of the edge, so after blurring both should be grey,
        // with the left one darker. Column 0 is far from the edge and stays black, and the source
        // bitmap must be left unchanged.
        int left = Color.red(blurred.getPixel(9, 10)), right = Color.red(blurred.getPixel(10, 10));
        assertTrue(left > 0 && left < right && right < 255);
        assertEquals(0, Color.red(blurred.getPixel(0, 10)));
        assertEquals(Color.BLACK, edge.getPixel(9, 10));
    }

    @Test
    public void curveFilterListHasFortySixOpenableCurves() throws Exception {
        List<FilterEffect> filters = EffectService.getInst().getLocalFilters();
        assertEquals(46, filters.size());
        for (FilterEffect filter : filters) {
            InputStream curve = TestSupport.context().getResources().openRawResource(filter.getFilterfileRaw());
            assertEquals(44, curve.available());
            curve.close();
        }
    }

    /** Drives the stand-ins' kept listeners as the ad services would. */
    @Test
    public void interstitialLoadsFacebookFallsBackToAdMobAndStartsOverAfterAdMobFails() throws Exception {
        // AddLoadedFlag is static, so it is reset here to keep state from earlier tests out of
        // this one.
        java.lang.reflect.Field flag = AddOptimization.class.getDeclaredField("AddLoadedFlag");
        flag.setAccessible(true);
        flag.set(null, false);
        new AddOptimization(TestSupport.context());

        // The first load sets the flag and creates the Facebook interstitial. An error reported to
        // its listener should make the code fall back to AdMob.
        AddOptimization.loadADAudiounce();
        Object facebook = TestSupport.field(AddOptimization.class, "interstitialAd");
        assertTrue((Boolean) flag.get(null));
        ((com.facebook.ads.InterstitialAdListener) TestSupport.field(facebook, "listener")).onError(null, new com.facebook.ads.AdError());

        Object adMob = TestSupport.field(AddOptimization.class, "interstitial");
        assertNotNull(adMob);
        ((com.google.android.gms.ads.AdListener) TestSupport.field(adMob, "listener")).onAdFailedToLoad(3);
        assertFalse((Boolean) flag.get(null));

        AddOptimization.loadADAudiounce();
        assertNotSame(facebook, TestSupport.field(AddOptimization.class, "interstitialAd"));
        assertTrue((Boolean) flag.get(null));
    }
}
