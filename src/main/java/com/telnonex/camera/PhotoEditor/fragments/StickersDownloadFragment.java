/*
 * Shows one sticker category's preview, its sticker grid and a download button. A tap on the
 * button downloads the category archive, unpacks it into Stickers/<category> and deletes the
 * archive. State is kept in static fields: onCreateView must run first to find the views and set
 * context, activity and appPrefs, then BindStickerDataByCategory(CID) fills the header and grid
 * from the database. The button calls Download, which reads the category back from
 * txtCategoryName. The receiver matches downloadId, unregisters itself on a final status, then
 * unzips the archive or restores the button; onDestroy unregisters it if it is still registered.
 */
package com.telnonex.camera.PhotoEditor.fragments;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonex.camera.PhotoEditor.activities.PhotoEditorActivity;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AppPrefs;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.Utils.LNativeAdsOptimization;
import com.telnonex.camera.adapter.DatabaseAdapter;
import com.telnonex.camera.bean.StickerBeans;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class StickersDownloadFragment extends Fragment implements View.OnClickListener {
    /**
     * These fields are static so that the static BindStickerDataByCategory and the nested adapter
     * can reach them; they point at the views and objects of the instance whose onCreateView ran
     * last.
     */
    static Context context;
    /**
     * Read once, when the class loads, and used by the receiver to find and unpack the archive.
     */
    private static String path = Environment.getExternalStorageDirectory().toString();
    static GridLayoutManager layoutManager;
    static RecyclerView Sticker_Detail_Recycler_View;
    static DatabaseAdapter databaseAdapter;
    static Activity activity;
    static ArrayList<StickerBeans> arStickerBean;
    static StickerAdapter stickerAdapter;
    static AppPrefs appPrefs;
    static ImageView PreviewIcon;
    static TextView txtCategoryName;
    static TextView AppName;
    public static Button btnDownload;
    static FrameLayout PaletteContainer;
    static LinearLayout mainlayout;
    LinearLayout LL_Done;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.xpro_fragment_download_container, container, false);

        // Any failure during setup is only printed, and the view is still returned.
        try {
            getActivity().setTitle("Sticker Download");
            databaseAdapter = new DatabaseAdapter(getActivity());
            appPrefs = new AppPrefs(getActivity());

            FindControls(rootView);

            context = getActivity();
            // context and activity must be set before BindStickerDataByCategory runs, because it
            // uses them for the layout manager, Picasso and the status bar.
            activity = getActivity();
            AddContainer(rootView);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void AddContainer(View view) {

        try {
            FrameLayout adViewContainer = view.findViewById(R.id.adViewContainer);
            // Ad errors are ignored, so a failure here does not affect the rest of the screen.
            LNativeAdsOptimization.NativeBannerAdd(getActivity(), adViewContainer);
        } catch (Exception e) {
        }
    }

    private void FindControls(View view) {
        PreviewIcon = view.findViewById(R.id.PreviewIcon);
        txtCategoryName = view.findViewById(R.id.txtCategoryName);
        AppName = view.findViewById(R.id.AppName);
        btnDownload = view.findViewById(R.id.btnDownload);
        PaletteContainer = view.findViewById(R.id.PaletteContainer);
        Sticker_Detail_Recycler_View = view.findViewById(R.id.Sticker_Detail_Recycler_View);
        TextView txtHeaderName = view.findViewById(R.id.txtHeaderName);
        // If the font asset can't be loaded, the exception reaches onCreateView's catch and the
        // setup steps after FindControls are skipped.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Rochester-Regular.ttf");
        txtHeaderName.setTypeface(tf);
        mainlayout = view.findViewById(R.id.mainlayout);

        LL_Done = view.findViewById(R.id.LL_Done);
        LL_Done.setVisibility(View.GONE);

        // The fragment itself handles the button tap in onClick.
        btnDownload.setOnClickListener(this);
    }

    /**
     * onCreateView must have run first. Loads the stickers for CID from the database and treats
     * the first entry's name as the category for the header, preview and download; an empty result
     * makes get(0) throw, and nothing here catches it.
     */
    public static void BindStickerDataByCategory(String CID) {
        // The grid has five columns.
        layoutManager = new GridLayoutManager(context, 5);
        Sticker_Detail_Recycler_View.setLayoutManager(layoutManager);
        Sticker_Detail_Recycler_View.setItemAnimator(new DefaultItemAnimator());
        arStickerBean = new ArrayList<>();
        arStickerBean.addAll(databaseAdapter.getStickerByCategory(CID));

        // Download and the receiver later read this text back as the category name, so it has to
        // hold the raw name.
        txtCategoryName.setText(arStickerBean.get(0).getSticker());

        // The preview URL is base + Stickers + category with spaces as %20 + "/promo.jpg"; for
        // example, "a b" gives ".../a%20b/promo.jpg".
        Picasso.with(context).load(appPrefs.getALLDataURL() + CommonUtilities.Stickers + arStickerBean.get(0).getSticker().trim().replaceAll(" ", "%20") + "/promo.jpg").into(PreviewIcon, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {

                // Picasso has just set the loaded image, so the drawable is a BitmapDrawable, and
                // Palette picks its colours from it.
                Bitmap bitmap = ((BitmapDrawable) PreviewIcon.getDrawable()).getBitmap();
                Palette palette = Palette.from(bitmap).generate();
                Palette.Swatch darkMuted = palette.getDarkMutedSwatch();
                // If the image has no dark muted swatch, the default colours stay.
                if (darkMuted != null) {
                    PaletteContainer.setBackgroundColor(darkMuted.getRgb());
                    txtCategoryName.setTextColor(Color.WHITE);
                    AppName.setTextColor(darkMuted.getBodyTextColor());
                    btnDownload.setBackgroundColor(darkMuted.getTitleTextColor());
                    // setStatusBarColor exists only from API 21, and the status bar shows the
                    // colour only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        try {
                            Window window = activity.getWindow();
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(darkMuted.getRgb());
                        } catch (Exception ae) {

                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
        // Each call creates a new adapter, which replaces the previous grid.
        stickerAdapter = new StickerAdapter(arStickerBean, context);
        Sticker_Detail_Recycler_View.setAdapter(stickerAdapter);
    }

    DownloadManager downloadManager;
    DownloadManager.Request request;
    /**
     * Download and the receiver share these fields; each Download call replaces them, so the
     * receiver follows only the latest request.
     */
    long downloadId;
    /**
     * Receives every ACTION_DOWNLOAD_COMPLETE broadcast, but acts only on the status of
     * downloadId.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadId);
            Cursor c = downloadManager.query(q);
            // An empty cursor does nothing, and the receiver stays registered.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Download registers this receiver on every call: once its download has ended,
                // the receiver goes, so a retry's result is handled once.
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    PhotoEditorActivity.activity.unregisterReceiver(this);
                }
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    String strDescr = "Please Wait ...";
                    try {
                        // The button is hidden while the archive is unpacked.
                        btnDownload.setVisibility(View.GONE);
                        request.setDescription(strDescr);
                        String DownloadedFileName = txtCategoryName.getText().toString();
                        DownloadedFileName = DownloadedFileName.trim();
                        DownloadedFileName.replaceAll(" ", "%20");
                        // The trimmed header text is the raw category name, which is the name
                        // Download saved the archive under in Stickers/temp.
                        File zipFile = new File(path + CommonUtilities.SDCardPath + "Stickers/temp/" + DownloadedFileName);
                        // Unpacks into Stickers/<category>, the folder that both sticker adapters
                        // read images from.
                        CommonUtilities.unzip(zipFile, path + CommonUtilities.SDCardPath + "Stickers/" + DownloadedFileName);
                        boolean deleted = zipFile.delete();
                        btnDownload.setText("Free");
                        // After a successful delete the button stays hidden; if the archive could
                        // not be deleted, the button is shown again with the text "Free".
                        if (!deleted) {
                            strDescr = "Download Complete";
                            request.setDescription(strDescr);
                            btnDownload.setVisibility(View.VISIBLE);
                            btnDownload.setText("Free");

                        }

                    } catch (IOException e) {
                        e.printStackTrace();
                        btnDownload.setVisibility(View.VISIBLE);
                        btnDownload.setText("Free");
                    }

                } else if (status == DownloadManager.STATUS_FAILED) {
                    String strDescr = "Download failed";
                    request.setDescription(strDescr);
                    btnDownload.setVisibility(View.VISIBLE);
                    btnDownload.setText("Free");
                }
            }
            // The cursor is closed whatever the status was.
            c.close();
        }
    };

    /**
     * Makes sure Stickers/temp exists, enqueues <base>Stickers<name>/<name>.zip, keeps the id in
     * downloadId and registers the receiver; every tap goes through here again.
     */
    private void Download() {

        File direct =
                new File(Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath + "Stickers/temp/");

        if (!direct.exists()) {
            direct.mkdirs();
        }

        downloadManager = (DownloadManager) PhotoEditorActivity.activity.getSystemService(Context.DOWNLOAD_SERVICE);

        String cName = txtCategoryName.getText().toString();
        cName = cName.trim();
        // Spaces become %20 for the URL; for example, "a b" gives ".../a%20b/a%20b.zip".
        String CategoryName = cName.replaceAll(" ", "%20");
        Uri downloadUri = Uri.parse(appPrefs.getALLDataURL() + CommonUtilities.Stickers + CategoryName + "/" + CategoryName + ".zip");

        request = new DownloadManager.Request(downloadUri);

        // The archive is saved under Stickers/temp with no .zip extension. The sub path is read as
        // URL-encoded, so the file takes the raw category name that the receiver reads back.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle(txtCategoryName.getText())
                .setDescription("Something useful. No, really.")
                .setDestinationInExternalPublicDir(CommonUtilities.SDCardPath + "Stickers/temp/", CategoryName);

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        downloadId = downloadManager.enqueue(request);

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        PhotoEditorActivity.activity.registerReceiver(downloadReceiver, intentFilter);

        // The button stays visible while the download runs and shows the "Please Wait ..." text
        // that onClick set.
        btnDownload.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The text is set before Download, so the button shows progress at once.
        btnDownload.setText("Please Wait ...");
        Download();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A download still running when the screen goes takes its receiver with it.
        try {
            PhotoEditorActivity.activity.unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
            // No download was running.
        }
    }

    /**
     * Grid adapter for the download screen. Unlike the editor's StickerAdapter, it falls back to
     * the remote image, and it reads the static appPrefs, so the fragment must have created
     * appPrefs before the first bind.
     */
    public static class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.MyViewHolder> {
        public ArrayList<StickerBeans> dataSet;
        private Context mContext;

        public StickerAdapter(ArrayList<StickerBeans> data, Context mContext) {
            this.dataSet = data;
            this.mContext = mContext;

        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageViewIcon, download_icon;

            public MyViewHolder(View itemView) {
                super(itemView);
                this.imageViewIcon = itemView.findViewById(R.id.imgStickerIcon);
                this.download_icon = itemView.findViewById(R.id.download_icon);
            }
        }

        @Override
        public StickerAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xpro_sticker_card_row, parent, false);

            return new StickerAdapter.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final StickerAdapter.MyViewHolder holder, final int listPosition) {
            // Any failure for a row is only printed, and that row may keep the image from its
            // recycled holder.
            try {
                String StickersCName = dataSet.get(listPosition).getSticker();
                String Filename = dataSet.get(listPosition).getImages();
                StickersCName = StickersCName.trim();
                // Only the remote URL uses the %20 form; the local path uses the trimmed name with
                // its spaces.
                final String NewStickerName = StickersCName.replaceAll(" ", "%20");

                holder.imageViewIcon.setTag(listPosition + "");
                // The badge is reset to visible for recycled holders, and only the local-file
                // branch hides it.
                holder.download_icon.setVisibility(View.VISIBLE);
                // Archive, icon and promo entries are not shown as stickers
                if (dataSet.get(listPosition).getImages().contains("Accessories.zip") || dataSet.get(listPosition).getImages().contains("favicon") || dataSet.get(listPosition).getImages().contains("promo")) {

                } else {
                    // The local copy exists once the category archive has been unpacked.
                    if (CommonUtilities.isStickersFileFound(StickersCName, Filename)) {
                        holder.download_icon.setVisibility(View.GONE);
                        String path = Environment.getExternalStorageDirectory().toString();
                        File file = new File(path + CommonUtilities.SDCardPath + "Stickers/" + StickersCName + "/" + Filename);
                        Uri bmpUriFrame = Uri.fromFile(file);
                        holder.imageViewIcon.setImageURI(bmpUriFrame);
                        Log.e("File Found", " " + Filename);
                    } else {
                        // The remote URL is built the same way as the promo URL: base + Stickers +
                        // encoded category + "/" + file.
                        Picasso.with(mContext).load(appPrefs.getALLDataURL() + CommonUtilities.Stickers + NewStickerName + "/" + Filename).into(holder.imageViewIcon);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }
    }
}
