/*
 * Shows a grid of ABC images for each category and, on a tap, either adds the saved image to the
 * editor as a sticker or queues its download. Each row loads the copy on external storage when
 * there is one, and otherwise loads from the remote data URL. Downloads run one at a time through
 * the system DownloadManager. The click handler adds the position to the stack list and calls
 * Download if currentDownloadingFlag is clear. When that download ends, the receiver drops the
 * head of the list and starts the next one. After each download that ends, this adapter and the
 * filters fragment's category adapter are both refreshed, so that rows drop their progress overlay
 * and download badge.
 */
package com.telnonex.camera.PhotoEditor.adapter;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telnonex.camera.PhotoEditor.activities.PhotoEditorActivity;
import com.telnonex.camera.PhotoEditor.fragments.PhotoEditorFiltersFragment;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AppPrefs;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.bean.ABCBeans;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class ABCsAdapter extends RecyclerView.Adapter<ABCsAdapter.MyViewHolder> {

    /**
     * Supplies the base data URL, which both the remote previews and the downloads are built from.
     */
    AppPrefs appPrefs;
    /**
     * The stack list holds positions into this list, so reordering it while downloads are queued
     * would make those positions point at other entries.
     */
    public ArrayList<ABCBeans> dataSet;
    private Context mContext;
    /**
     * Holds the preview image, a download badge shown until the file is stored locally, and a
     * progress overlay shown while the row's position is queued.
     */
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

    public ABCsAdapter(ArrayList<ABCBeans> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;
        appPrefs = new AppPrefs(mContext);
        // The stack must exist before the first bind, because onBindViewHolder checks it for every
        // row.
        stack = new ArrayList<>();
    }

    @Override
    public ABCsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.photo_editor_abc_card_row, parent, false);

        return new ABCsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ABCsAdapter.MyViewHolder holder, final int listPosition) {
        // The position is stored as a string tag so the click handler can read it back with
        // Integer.parseInt; for example, row 7 gets the tag "7".
        holder.imageViewIcon.setTag(listPosition + "");
        // Holders are recycled, so the badge is made visible first and only the local-file branch
        // hides it again.
        holder.download_icon.setVisibility(View.VISIBLE);

        if (CommonUtilities.isABCsFileFound(dataSet.get(listPosition).getCategoryName(), dataSet.get(listPosition).getABCs())) {
            holder.download_icon.setVisibility(View.GONE);
            String path = Environment.getExternalStorageDirectory().toString();
            File file = new File(path + CommonUtilities.SDCardPath + "ABCs/" + dataSet.get(listPosition).getCategoryName() + "/" + dataSet.get(listPosition).getABCs());
            Uri bmpUriFrame = Uri.fromFile(file);
            holder.imageViewIcon.setImageURI(bmpUriFrame);
        } else {
            Picasso.with(mContext).load(appPrefs.getALLDataURL() + CommonUtilities.ABC + dataSet.get(listPosition).getCategoryName().trim().replaceAll(" ", "%20") + "/" + dataSet.get(listPosition).getABCs()).into(holder.imageViewIcon);
        }

        // The overlay follows queue membership, so the rebind after notifyDataSetChanged clears it
        // for positions the receiver has removed.
        if(stack.contains(listPosition))
            holder.LL_Progress.setVisibility(View.VISIBLE);
        else
            holder.LL_Progress.setVisibility(View.GONE);

        holder.imageViewIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final int pos = Integer.parseInt(v.getTag().toString());
                    if (CommonUtilities.isABCsFileFound(dataSet.get(listPosition).getCategoryName(), dataSet.get(pos).getABCs())) {
                        String path = Environment.getExternalStorageDirectory().toString();
                        File file = new File(path + CommonUtilities.SDCardPath + "ABCs/" + dataSet.get(pos).getCategoryName() + "/" + dataSet.get(pos).getABCs());
                        Uri bmpUriFrame = Uri.fromFile(file);

                        // Decodes the whole saved image through the content resolver and hands it
                        // to the filters fragment as a new sticker; if decoding throws, the catch
                        // below takes it and nothing is added.
                        PhotoEditorFiltersFragment.AddSticker(MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), bmpUriFrame));
                        PhotoEditorFiltersFragment.displayAds();
                    } else {

                        // A second tap on a position that is already queued does not queue it
                        // again.
                        if(!stack.contains(pos))
                        {
                            stack.add(pos);

                        }
                        // A download starts here only when none is running; otherwise this
                        // position waits until the receiver brings it to the head of the queue.
                        if(!currentDownloadingFlag)
                        {
                            currentDownloadingFlag = true;
                            Download(pos);
                        }
                        // The overlay is shown directly, so it appears without waiting for a
                        // rebind.
                        holder.LL_Progress.setVisibility(View.VISIBLE);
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

    DownloadManager downloadManager;
    DownloadManager.Request request;
    String CategoryName;
    /**
     * The receiver queries only this id, and each Download call overwrites it, so with one
     * download at a time it refers to the current request.
     */
    long downloadId;
    /**
     * Receives every ACTION_DOWNLOAD_COMPLETE broadcast, but acts only when the row for downloadId
     * has a final status.
     */
    private BroadcastReceiver BackgrounddownloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query q = new DownloadManager.Query();
            q.setFilterById(downloadId);
            Cursor c = downloadManager.query(q);
            // An empty cursor leaves the queue, the flag and the registration as they are.
            if (c.moveToFirst()) {
                int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                if (status == DownloadManager.STATUS_SUCCESSFUL || status == DownloadManager.STATUS_FAILED) {
                    // Download registers this receiver for each request: once it has ended, the
                    // receiver goes.
                    PhotoEditorActivity.activity.unregisterReceiver(this);
                    String strDescr = "Please Wait ...";
                    request.setDescription(strDescr);
                    strDescr = status == DownloadManager.STATUS_SUCCESSFUL ? "Download Complete" : "Download failed";
                    request.setDescription(strDescr);
                    try {

                        // The head of the queue is the download that has ended, so dropping it
                        // and starting the new head keeps at most one request in flight. A failed
                        // one leaves the queue too, and a tap queues it again.
                        stack.remove(0);
                        if(stack.size()!=0)
                        {
                            // The receiver was unregistered just above, and Download registers it
                            // again, so the next download's completion is still heard.
                            Download(stack.get(0));
                        }
                        else
                            currentDownloadingFlag = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        notifyDataSetChanged();
                        PhotoEditorFiltersFragment.abCsCategoryAdapter.notifyDataSetChanged();
                    }

                }
            }
            // The cursor is closed on every path, including statuses that are not final.
            c.close();
        }
    };

    // Positions waiting to be downloaded, the first one is the current download
    ArrayList<Integer> stack;
    boolean currentDownloadingFlag = false;
    /**
     * Creates the category folder, enqueues the file with DownloadManager, stores its id and
     * registers the receiver; position must be a valid index into dataSet.
     */
    private void Download(final int position) {
        CategoryName = dataSet.get(position).getCategoryName();

        File direct =
                new File(Environment.getExternalStorageDirectory() + CommonUtilities.SDCardPath + "ABCs/" + CategoryName + "/");

        // mkdirs creates every missing parent, so DownloadManager has a folder to write into.
        if (!direct.exists()) {
            direct.mkdirs();
        }

        downloadManager = (DownloadManager) PhotoEditorActivity.activity.getSystemService(Context.DOWNLOAD_SERVICE);

        // This is the same URL the row preview loads, so the saved file is the image already
        // shown.
        Uri downloadUri = Uri.parse(appPrefs.getALLDataURL() + CommonUtilities.ABC + CategoryName.trim().replaceAll(" ", "%20") + "/" + dataSet.get(position).getABCs());

        request = new DownloadManager.Request(downloadUri);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false).setTitle("ABCs Downloading")
                .setDescription("Something useful. No, really.")
                .setDestinationInExternalPublicDir(CommonUtilities.SDCardPath + "ABCs/" + CategoryName + "/", dataSet.get(position).getABCs());

        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        downloadId = downloadManager.enqueue(request);

        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

        // The receiver unregisters itself once this download has ended.
        PhotoEditorActivity.activity.registerReceiver(BackgrounddownloadReceiver, intentFilter);

    }
}
