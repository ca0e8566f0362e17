/*
 * Builds two rows of text choices in onCreateView. One row has a choice per letter in
 * Values.categoriesArray. The other has a choice per sticker category id, labelled with the
 * trimmed Sticker value of that category's first row. Clicking a letter shows that letter's ABC
 * rows in a new adapter, which is also kept in the static field. Clicking a category shows its
 * stickers if its folder exists under the app folder's Stickers directory; otherwise it puts
 * StickersDownloadFragment in the download container and binds it to that category. AddSticker
 * works through PhotoEditorActivity.activity, so an editor must already have been created.
 */
package com.telnonex.camera.PhotoEditor.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonex.camera.PhotoEditor.activities.PhotoEditorActivity;
import com.telnonex.camera.PhotoEditor.adapter.ABCsAdapter;
import com.telnonex.camera.PhotoEditor.adapter.StickerAdapter;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AddOptimization;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.Utils.Values;
import com.telnonex.camera.adapter.DatabaseAdapter;
import com.telnonex.camera.bean.StickerBeans;

import java.io.File;
import java.util.ArrayList;

/**
 * The photo editor's panels: the letters A..Z with the chosen letter's ABC images, and the sticker
 * categories with the chosen category's stickers. A category that is not on disk yet opens its
 * download screen.
 */
public class PhotoEditorFiltersFragment extends Fragment {
    /**
     * The adapter of the letter now shown; ABCsAdapter's download receiver refreshes it.
     */
    public static ABCsAdapter abCsCategoryAdapter;
    /**
     * Each DatabaseAdapter query closes the database after reading, so this one instance serves
     * every click.
     */
    DatabaseAdapter databaseAdapter;
    RecyclerView ABCRecyclerView, StickerRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photo_editor_filters, container, false);
        databaseAdapter = new DatabaseAdapter(getActivity());
        ABCRecyclerView = rootView.findViewById(R.id.ABCRecyclerView);
        ABCRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        StickerRecyclerView = rootView.findViewById(R.id.StickerRecyclerView);
        StickerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        LinearLayout letters = rootView.findViewById(R.id.LL_Letters);
        for (final String letter : new Values().categoriesArray) {
            AddChoice(letters, letter, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rows are queried at click time and each click builds a new adapter; the
                    // static field always points at the adapter now on screen, which is what the
                    // download receiver refreshes.
                    abCsCategoryAdapter = new ABCsAdapter(databaseAdapter.getABCsByCategory(letter), getActivity());
                    ABCRecyclerView.setAdapter(abCsCategoryAdapter);
                }
            });
        }
        LinearLayout categories = rootView.findViewById(R.id.LL_StickerCategories);
        for (final String CID : databaseAdapter.getStickerCategories()) {
            // Sticker rows are read once here, when the view is built, so rows stored later appear
            // only after the view is rebuilt.
            final ArrayList<StickerBeans> stickers = databaseAdapter.getStickerByCategory(CID);
            // There is always a row 0: each CID comes from a GROUP BY over the same Stickers
            // table, so every category has at least one row. That first row's name serves both as
            // the label and as the folder name.
            final String name = stickers.get(0).getSticker().trim();
            AddChoice(categories, name, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the folder's existence is checked, so a folder whose files are not all
                    // there still counts as downloaded.
                    if (new File(Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath + "Stickers/" + name).exists()) {
                        StickerRecyclerView.setAdapter(new StickerAdapter(stickers, getActivity()));
                    } else {
                        getFragmentManager().beginTransaction()
                                .replace(R.id.DownloadContainer, new StickersDownloadFragment())
                                .addToBackStack(null)
                                .commit();
                        // Runs the replace right away, so the download fragment is attached before
                        // the static BindStickerDataByCategory call below.
                        getFragmentManager().executePendingTransactions();
                        StickersDownloadFragment.BindStickerDataByCategory(CID);
                    }
                }
            });
        }
        return rootView;
    }

    /**
     * setTextSize(18) is in sp, while the padding is in raw pixels.
     */
    private void AddChoice(LinearLayout parent, String text, View.OnClickListener listener) {
        TextView choice = new TextView(getActivity());
        choice.setText(text);
        choice.setTextSize(18);
        choice.setPadding(24, 16, 24, 16);
        choice.setOnClickListener(listener);
        parent.addView(choice);
    }

    /** Adds the bitmap as a sticker in the middle of the photo's layer. */
    public static void AddSticker(Bitmap bitmap) {
        ImageView sticker = new ImageView(PhotoEditorActivity.activity);
        sticker.setImageBitmap(bitmap);
        FrameLayout stickerLayer = PhotoEditorActivity.activity.findViewById(R.id.StickerLayer);
        // Centred and sized to its content; it is added last, so it draws above earlier stickers.
        stickerLayer.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void displayAds() {
        // Delegates to AddOptimization.loadADAudiounce.
        AddOptimization.loadADAudiounce();
    }
}
