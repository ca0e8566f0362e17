/*
 * Shows the stickers of one category from external storage and, on a tap, adds the tapped sticker
 * to the editor through the filters fragment. Binding and the click handler build the same path,
 * external storage + SDCardPath + Stickers/<trimmed category>/<image>. The tap acts only when the
 * file check for that category and image name succeeds.
 */
package com.telnonex.camera.PhotoEditor.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnonex.camera.PhotoEditor.fragments.PhotoEditorFiltersFragment;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AppPrefs;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.bean.StickerBeans;

import java.io.File;
import java.util.ArrayList;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {
    /**
     * Each entry gives the category name (getSticker) and the image file name (getImages) of one
     * sticker.
     */
    public ArrayList<StickerBeans> dataSet;
    AppPrefs appPrefs;
    private Context mContext;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewIcon,download_icon;
        FrameLayout LL_Progress;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.imageViewIcon = itemView.findViewById(R.id.imgPIPFramePreview);
            this.download_icon = itemView.findViewById(R.id.download_icon);
            this.LL_Progress = itemView.findViewById(R.id.LL_Progress);
        }
    }

    public StickerAdapter(ArrayList<StickerBeans> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;
        appPrefs = new AppPrefs(mContext);
    }

    @Override
    public StickerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pip_tab_image_card_row, parent, false);

        return new StickerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StickerAdapter.MyViewHolder holder, final int listPosition) {
        holder.imageViewIcon.setTag(listPosition + "");

        String StickerCName = dataSet.get(listPosition).getSticker();
        // The folder keeps the raw name, as the archive was unpacked under it.
        StickerCName = StickerCName.trim();
        // Every row is bound from the local file and has no remote fallback, so the download badge
        // stays hidden.
        holder.download_icon.setVisibility(View.GONE);
        String path = Environment.getExternalStorageDirectory().toString();
        // The category part is trimmed but spaces are kept, which matches the folder the archive
        // was unpacked into.
        File file = new File(path + CommonUtilities.SDCardPath + "Stickers/" + StickerCName + "/" + dataSet.get(listPosition).getImages());
        Uri bmpUriFrame = Uri.fromFile(file);
        holder.imageViewIcon.setImageURI(bmpUriFrame);

        holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String StickerCName = dataSet.get(listPosition).getSticker();
                    String Filename = dataSet.get(listPosition).getImages();
                    StickerCName = StickerCName.trim();
                    StickerCName.replaceAll(" ", "%20");
                    // A tap on a sticker whose file is not found does nothing.
                    if (CommonUtilities.isStickersFileFound(StickerCName, Filename)) {
                        String path = Environment.getExternalStorageDirectory().toString();
                        File file = new File(path + CommonUtilities.SDCardPath + "Stickers/" + StickerCName + "/" + dataSet.get(listPosition).getImages());
                        Uri bmpUriFrame = Uri.fromFile(file);
                        // getBitmap decodes the whole file; any exception, such as an IOException,
                        // goes to the catch below and no sticker is added.
                        PhotoEditorFiltersFragment.AddSticker(MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), bmpUriFrame));

                        // Ads are offered after each sticker that is added.
                        PhotoEditorFiltersFragment.displayAds();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
