/*
 * Robolectric tests of PhotoEditorActivity, with a bitmap placed in CommonUtilities.bitmap before
 * each test. They seed ABC and sticker rows, write files into the app folder and tap through the
 * letter and sticker category panels. A download is completed by setting a status on the latest
 * DownloadManager request and broadcasting ACTION_DOWNLOAD_COMPLETE. The tests cover adding images
 * to StickerLayer, downloading missing letter images one at a time, unpacking a category archive,
 * removing the download receiver after a failure or on leaving, and Done saving a JPEG and
 * starting FinalImageActivity.
 */
package com.telnonex.camera;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonex.camera.PhotoEditor.activities.PhotoEditorActivity;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.activities.FinalImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotoEditorTest.LegacyStorageRequest.class)
public class PhotoEditorTest {
    /**
     * The app targets SDK 22, so Android gives it legacy external storage, where a download may go
     * to any folder under it (created on demand). Robolectric's request checks as for scoped storage
     * and resolves a type that starts with "/" from the file system's root.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        /**
         * Robolectric injects the Request this shadow stands for, which the overriding method
         * returns so chained builder calls keep working.
         */
        @RealObject
        DownloadManager.Request request;

        @Implementation
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            // File(parent, child) joins a child that starts with "/" under the parent, so such a
            // type names a folder inside external storage and not a folder at the root.
            File folder = new File(Environment.getExternalStorageDirectory(), dirType);
            // Creates the folder so the download can be written there; it does nothing when the
            // folder already exists.
            folder.mkdirs();
            // Records subPath under that folder as the request's destination, which tests read
            // back through getDestination.
            setDestinationFromBase(folder, subPath);
            return request;
        }
    }

    private PhotoEditorActivity editor;
    private ShadowDownloadManager downloads;

    @Before
    public void pickPhoto() {
        // @Before runs before each test, so every editor opens with a fresh 40 x 30 bitmap.
        CommonUtilities.bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    }

    private void openEditor() {
        editor = Robolectric.setupActivity(PhotoEditorActivity.class);
        TestSupport.idle(100);
        // The shadow keeps each enqueued request in order, so tests can read its URI and
        // destination and set its status.
        downloads = shadowOf((DownloadManager) editor.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Taps the choice (letter or sticker category) with that text. */
    private void choose(int panel, String text) {
        // Every child of the panel is cast to TextView, and every match is tapped; the idle
        // afterwards lets the list refill.
        ViewGroup choices = (ViewGroup) editor.findViewById(panel);
        for (int i = 0; i < choices.getChildCount(); i++) {
            if (((TextView) choices.getChildAt(i)).getText().toString().equals(text)) {
                choices.getChildAt(i).performClick();
            }
        }
        TestSupport.idle(100);
    }

    private void tapRow(int list, int position, int image) {
        ((RecyclerView) editor.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(image).performClick();
        TestSupport.idle(100);
    }

    private int stickers() {
        // Counts StickerLayer's children minus one; a single added image reads as 1 in these
        // tests.
        return ((ViewGroup) editor.findViewById(R.id.StickerLayer)).getChildCount() - 1;
    }

    private void finishDownload(int status) {
        // Completes the most recent request, which is the one pending when the editor queues
        // downloads one at a time.
        DownloadManager.Request request = downloads.getRequest(downloads.getRequestCount() - 1);
        shadowOf(request).setStatus(status);
        // The broadcast carries only the action, with no download id extra.
        editor.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        TestSupport.idle(100);
    }

    @Test
    public void abcTapAddsLocalImageAndDownloadsMissingOnesOneAtATimeAndRetriesFailedOne() throws Exception {
        // Three images for letter B with only b1 on disk, so b2 and b3 must be downloaded.
        TestSupport.insertABC("B", "b1.png");
        TestSupport.insertABC("B", "b2.png");
        TestSupport.insertABC("B", "b3.png");
        TestSupport.appFile("ABCs/B/b1.png", TestSupport.png());
        openEditor();
        choose(R.id.LL_Letters, "B");

        tapRow(R.id.ABCRecyclerView, 0, R.id.imgPIPFramePreview);
        assertEquals(1, stickers());

        // Tapping rows 1 and 2 while nothing is loaded yields one request, for b2; b3 waits for b2
        // to finish.
        tapRow(R.id.ABCRecyclerView, 1, R.id.imgPIPFramePreview);
        tapRow(R.id.ABCRecyclerView, 2, R.id.imgPIPFramePreview);
        assertEquals(1, downloads.getRequestCount());
        assertEquals("http://localhost:8080/ABCs/B/b2.png", shadowOf(downloads.getRequest(0)).getUri().toString());

        // The file is written before completion is signalled, as a real download would have done.
        TestSupport.appFile("ABCs/B/b2.png", TestSupport.png());
        finishDownload(DownloadManager.STATUS_SUCCESSFUL);
        assertEquals(2, downloads.getRequestCount());
        assertEquals("http://localhost:8080/ABCs/B/b3.png", shadowOf(downloads.getRequest(1)).getUri().toString());
        // A finished download starts the next request but adds nothing to the layer; only taps add
        // images.
        assertEquals(1, stickers());

        // A failed download leaves the queue and its receiver, so a tap downloads it again.
        finishDownload(DownloadManager.STATUS_FAILED);
        // The failure unregisters the receiver, and tapping b3 again then enqueues a third
        // request.
        assertEquals(0, shadowOf(editor.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
        tapRow(R.id.ABCRecyclerView, 2, R.id.imgPIPFramePreview);
        assertEquals(3, downloads.getRequestCount());
    }

    @Test
    public void downloadedStickerShowsAndTapAddsIt() throws Exception {
        TestSupport.insertSticker("7", "Party Hats", "hat.png");
        TestSupport.appFile("Stickers/Party Hats/hat.png", TestSupport.png());
        openEditor();
        choose(R.id.LL_StickerCategories, "Party Hats");

        RecyclerView list = (RecyclerView) editor.findViewById(R.id.StickerRecyclerView);
        View preview = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgPIPFramePreview);
        // A drawable on the preview shows the image was loaded from the file already on disk.
        assertNotNull(((ImageView) preview).getDrawable());
        tapRow(R.id.StickerRecyclerView, 0, R.id.imgPIPFramePreview);
        assertEquals(1, stickers());
    }

    @Test
    public void stickerCategoryDownloadUnpacksArchiveOrOffersRetry() throws Exception {
        // Two image rows under one category, neither of them on disk, so the category needs its
        // archive.
        TestSupport.insertSticker("3", "Party Hats", "promo.jpg");
        TestSupport.insertSticker("3", "Party Hats", "hat.png");
        openEditor();
        choose(R.id.LL_StickerCategories, "Party Hats");
        assertEquals("Party Hats", ((TextView) editor.findViewById(R.id.txtCategoryName)).getText().toString());
        Button download = (Button) editor.findViewById(R.id.btnDownload);

        download.performClick();
        finishDownload(DownloadManager.STATUS_FAILED);
        // After a failed download the button is shown again with the text Free, so the user can
        // retry.
        assertEquals(View.VISIBLE, download.getVisibility());
        assertEquals("Free", download.getText().toString());

        download.performClick();
        DownloadManager.Request request = downloads.getRequest(1);
        // The archive URL encodes the space in the category name as %20 and names the zip after
        // the category.
        assertEquals("http://localhost:8080/Stickers/Party%20Hats/Party%20Hats.zip", shadowOf(request).getUri().toString());
        // The shadow writes nothing, so the test builds a one-entry zip and places it at the
        // request's destination itself.
        File archive = new File(shadowOf(request).getDestination().getPath());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        ZipOutputStream entries = new ZipOutputStream(zip);
        entries.putNextEntry(new ZipEntry("hat.png"));
        entries.write(TestSupport.png());
        entries.close();
        // The destination folder may not exist yet, because only the shadow's request knows it.
        archive.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(archive);
        out.write(zip.toByteArray());
        out.close();
        finishDownload(DownloadManager.STATUS_SUCCESSFUL);

        // On success the archive is unpacked into the category's sticker folder and then deleted,
        // and the download button hides.
        assertTrue(CommonUtilities.isStickersFileFound("Party Hats", "hat.png"));
        assertFalse(archive.exists());
        assertEquals(View.GONE, download.getVisibility());
        RecyclerView grid = (RecyclerView) editor.findViewById(R.id.Sticker_Detail_Recycler_View);
        // Forces a rebind so that row 1, for hat.png, loads the unpacked file.
        grid.getAdapter().notifyDataSetChanged();
        TestSupport.idle(100);
        assertNotNull(((ImageView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgStickerIcon)).getDrawable());

        // Leaving the screen with a download running takes its receiver with it.
        download.performClick();
        editor.onBackPressed();
        TestSupport.idle(100);
        assertEquals(0, shadowOf(editor.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).size());
    }

    @Test
    public void doneSavesJpegAndOpensSavingScreen() {
        openEditor();
        Intent saved = null;
        editor.findViewById(R.id.LL_Done).performClick();
        // Done must start FinalImageActivity, with the saved file's path in the FinalURI extra.
        saved = shadowOf(editor).getNextStartedActivity();
        assertEquals(FinalImageActivity.class.getName(), saved.getComponent().getClassName());
        File file = new File(saved.getStringExtra("FinalURI"));
        assertTrue(file.getName().endsWith(".jpg") && file.length() > 0);
        // The JPEG must sit directly in the app folder, under external storage plus SDCardPath.
        assertEquals(file.getParentFile(), new File(Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath));
        assertNotNull(CommonUtilities.FinalBitmap);
    }
}
