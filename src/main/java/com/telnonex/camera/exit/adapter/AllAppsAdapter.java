/*
 * Binds a list of AppDataBeans to RecyclerView rows, each with an icon that Picasso loads from the
 * bean's icon path, the app name and an install button. The adapter keeps the list it is given
 * rather than a copy, so getItemCount and onBindViewHolder both follow whatever that list holds
 * when they run. A tap on install builds a store details intent for the bean's package name and
 * passes it, with the stored context, to CommonUtilities.openStore.
 */
package com.telnonex.camera.exit.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonex.camera.R;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.bean.AppDataBeans;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Rows of other apps: icon, name and an install button that opens the app's store page.
 */
public class AllAppsAdapter extends RecyclerView.Adapter<AllAppsAdapter.MyViewHolder> {
    private ArrayList<AppDataBeans> dataSet;
    private Context mContext;

    public AllAppsAdapter(ArrayList<AppDataBeans> data, Context mContext) {
        this.dataSet = data;
        this.mContext = mContext;
    }

    /**
     * Looks up the three views once per inflated row, so binding does not search the row layout
     * again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView AppIcon, btn_install;
        TextView AppName;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.AppIcon = itemView.findViewById(R.id.AppIcon);
            this.btn_install = itemView.findViewById(R.id.btn_install);
            this.AppName = itemView.findViewById(R.id.AppName);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still gives the row its layout params.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.setting_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int listPosition) {
        // item is final so the click listener can capture it. Each bind replaces the listener on a
        // reused row, so install opens the store for the row's current app only.
        final AppDataBeans item = dataSet.get(listPosition);
        Picasso.with(mContext).load(item.getIconPath()).into(holder.AppIcon);
        holder.AppName.setText(item.getAppName());
        holder.btn_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtilities.openStore(mContext, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
