package com.telnonex.camera.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import com.telnonex.camera.PhotoEditor.activities.PhotoEditorActivity;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.adapter.DatabaseAdapter;
import com.telnonex.camera.exit.services.Common;
import com.telnonex.camera.fragments.MainFragment;

/**
 * The home. It hosts MainFragment, whose tiles set Cat and counter and then pick a photo; the
 * picked photo opens the photo editor.
 */
public class MainActivity extends AppCompatActivity {
    private static final int PICK_IMAGE = 1;
    public static int Cat = 0;
    public static int counter = 0;
    /**
     * The most recently created home; MainFragment finishes it before opening the gallery.
     */
    public static AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        DatabaseAdapter databaseAdapter = new DatabaseAdapter(this);
        Common.allAppsArrayList.clear();
        Common.allAppsArrayList.addAll(databaseAdapter.getTodayAppData());
        Common.allAppsArrayList.addAll(databaseAdapter.getAppdata());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.MainContainer, new MainFragment()).commit();
        }
    }

    public static void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, PICK_IMAGE);
    }

    /**
     * Every tile goes to the photo editor; Cat keeps the tile's mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            try {
                CommonUtilities.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                CommonUtilities.Orizanal = CommonUtilities.bitmap;
                startActivity(new Intent(this, PhotoEditorActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
