package com.telnonex.camera.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnonex.camera.R;

/**
 * The app's settings. The content server's base URL is the "ALLDataURL" preference; without it,
 * the all_data_url string resource (this machine) is used.
 */
public class AppPrefs {
    private Context mContext;
    private SharedPreferences preferences;

    public AppPrefs(Context context) {
        mContext = context;
        preferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public String getALLDataURL() {
        return preferences.getString("ALLDataURL", mContext.getString(R.string.all_data_url));
    }
}
