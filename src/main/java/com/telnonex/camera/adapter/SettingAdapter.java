/*
 * Fills a list with one row per AppDataBeans item, each showing the app name, an icon loaded by
 * Picasso from the item's icon path, and a blinking install button whose click calls getApp to
 * open a store listing for that item's package. getView reuses recycled rows through a ViewHolder
 * kept in the row's tag, so every bind has to reset all per-item state, including the ad
 * container's visibility. Only position 2 makes its container visible and asks
 * LNativeAdsOptimization to fill it, and every other position hides it. Exceptions thrown while
 * binding are caught and printed rather than passed to the caller.
 */
package com.telnonex.camera.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnonex.camera.R;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.Utils.LNativeAdsOptimization;
import com.telnonex.camera.bean.AppDataBeans;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SettingAdapter extends ArrayAdapter<AppDataBeans> {

    /**
     * Must be an Activity, since getView casts it to get the layout inflater for new rows.
     */
    private Context mContext;
    /**
     * getView reads items from this list by position instead of going through getItem.
     */
    ArrayList<AppDataBeans> appDataBeansArrayList;
    private int layoutResourceId;


    public SettingAdapter(Context mContext, int layoutResourceId, ArrayList<AppDataBeans> appDataBeans) {
        super(mContext, layoutResourceId, appDataBeans);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.appDataBeansArrayList = appDataBeans;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;
        try {
            // A row is inflated only when no recycled view is offered; its child lookups are then
            // cached in a ViewHolder stored as the row's tag, so later binds of that view skip
            // findViewById.
            if (row == null) {

                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                row = inflater.inflate(layoutResourceId, parent, false);
                holder = new ViewHolder();
                holder.imageView = row.findViewById(R.id.AppIcon);
                holder.btn_install = row.findViewById(R.id.btn_install);
                holder.appname = row.findViewById(R.id.AppName);
                holder.appdetail = row.findViewById(R.id.AppDetail);
                holder.adViewContainer = row.findViewById(R.id.adViewContainer);


                row.setTag(holder);
            } else {
                // A recycled view is taken to come from this adapter and so to carry a ViewHolder
                // tag.
                holder = (ViewHolder) row.getTag();
            }

            // The third row additionally hosts a native banner ad
            if (position == 2 ) {
                try {
                    // The ad is requested into the container on every bind of position 2, not once
                    // per view.
                    holder.adViewContainer.setVisibility(View.VISIBLE);
                    LNativeAdsOptimization.NativeBannerAdd(mContext,holder.adViewContainer);

                    final AppDataBeans item = appDataBeansArrayList.get(position);
                    holder.appname.setText(item.getAppName());
                    Animation animFadeIn = AnimationUtils.loadAnimation(mContext.getApplicationContext(),R.anim.blink_animation);
                    holder.btn_install.setAnimation(animFadeIn);
                    // The listener is set anew on each bind, so a recycled button opens the
                    // package of the item now shown, held in the final item variable.
                    holder.btn_install.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getApp(item.getPackageName());
                        }
                    });
                    Picasso.with(mContext).load(item.getIconPath()).into(holder.imageView);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    // Hiding is needed because a recycled view that last showed position 2 would
                    // otherwise keep its ad container visible on another row.
                    holder.adViewContainer.setVisibility(View.GONE);

                    final AppDataBeans item = appDataBeansArrayList.get(position);
                    holder.appname.setText(item.getAppName());
                    Animation animFadeIn = AnimationUtils.loadAnimation(mContext.getApplicationContext(),R.anim.blink_animation);
                    holder.btn_install.setAnimation(animFadeIn);

                    holder.btn_install.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getApp(item.getPackageName());
                        }
                    });
                    Picasso.with(mContext).load(item.getIconPath()).into(holder.imageView);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return row;
    }

    /**
     * Opens the store listing for the package. The id is appended unencoded, and a null package
     * name becomes the literal text "null". Without a store app, nothing opens.
     */
    public void getApp(String packageName) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        CommonUtilities.openStore(mContext, intent);
    }

    static class ViewHolder {
        FrameLayout adViewContainer;
        ImageView imageView,btn_install;
        TextView appname, appdetail;

    }


}
