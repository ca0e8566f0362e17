/*
 * Expects CommonUtilities.bitmap to hold the picked photo before it starts. It publishes itself in
 * the static activity field so that PhotoEditorFiltersFragment.AddSticker can reach its sticker
 * layer. Done draws the sticker layer's view tree into a new bitmap and writes it as a JPEG into
 * the app folder. It then hands the bitmap over through CommonUtilities.FinalBitmap and the file
 * path through the "FinalURI" extra to FinalImageActivity, and finishes itself.
 */
package com.telnonex.camera.PhotoEditor.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnonex.camera.PhotoEditor.fragments.PhotoEditorFiltersFragment;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AddOptimization;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.activities.FinalImageActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shows the picked photo (CommonUtilities.bitmap) under a layer of stickers, with the ABC and
 * sticker panels below. Done saves the photo with its stickers and opens the saving screen.
 */
public class PhotoEditorActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The most recently created editor; the adapters and the download screen use it for the
     * DownloadManager and their receivers.
     */
    public static AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        // Set before the fragment is added, so the fragment's static helpers reach this instance.
        activity = this;
        new AddOptimization(this);
        ((ImageView) findViewById(R.id.imgPhoto)).setImageBitmap(CommonUtilities.bitmap);
        findViewById(R.id.LL_Done).setOnClickListener(this);
        // Runs only on a fresh create; after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.FiltersContainer, new PhotoEditorFiltersFragment()).commit();
        }
    }

    @Override
    public void onClick(View v) {
        FrameLayout stickerLayer = findViewById(R.id.StickerLayer);
        // The bitmap has the layer's on-screen size in pixels, so the saved resolution is the
        // view's, not the source photo's.
        Bitmap photo = Bitmap.createBitmap(stickerLayer.getWidth(), stickerLayer.getHeight(), Bitmap.Config.ARGB_8888);
        stickerLayer.draw(new Canvas(photo));
        File folder = new File(Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath);
        // mkdirs returns false when the folder already exists; its result is ignored because the
        // write below fails if the folder is missing.
        folder.mkdirs();
        // The name comes from the current time in milliseconds, so two saves within the same
        // millisecond would get the same name.
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // On a write failure the user stays in the editor, and neither FinalBitmap nor the
            // next screen is set.
            return;
        }
        CommonUtilities.FinalBitmap = photo;
        Intent intent = new Intent(this, FinalImageActivity.class);
        intent.putExtra("FinalURI", file.getPath());
        startActivity(intent);
        finish();
        // Called right after startActivity/finish so that this switch uses the slide animations.
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
