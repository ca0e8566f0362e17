/*
 * Lists the top level of the app folder and keeps files whose lower-cased name ends in .jpg, .jpeg
 * or .png; subfolders are not entered. An ArrayAdapter holds the list, and getView builds or
 * reuses an ImageView and loads each file from its URI. Back finishes the gallery and starts a new
 * home.
 */
package com.telnonex.camera.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.telnonex.camera.R;
import com.telnonex.camera.Utils.CommonUtilities;

import java.io.File;
import java.util.ArrayList;

/**
 * The photos saved in the app folder, in a grid. Its openers finish their screen first, so Back
 * opens the home.
 */
public class GalleryView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ArrayList<File> photos = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath).listFiles();
        // listFiles returns null when the folder is missing or cannot be read; the grid then shows
        // txtEmpty.
        if (files != null) {
            for (File file : files) {
                // matches must cover the whole name: "A.JPEG" passes after lower-casing, while
                // "a.jpg.tmp" does not.
                if (file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png)")) {
                    photos.add(file);
                }
            }
        }
        GridView grid = findViewById(R.id.GalleryGrid);
        grid.setEmptyView(findViewById(R.id.txtEmpty));
        // A resource id of 0 works here because getView is overridden and never inflates a layout.
        grid.setAdapter(new ArrayAdapter<File>(this, 0, photos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView photo = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                // Every cell is full width and 320 px tall, and CENTER_CROP fills it without
                // distorting the photo.
                photo.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 320));
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A reused view gets its image replaced here, so it never shows the photo of its
                // previous position.
                photo.setImageURI(Uri.fromFile(getItem(position)));
                return photo;
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
