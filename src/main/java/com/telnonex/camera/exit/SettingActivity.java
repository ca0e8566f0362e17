/*
 * Shows Common.allAppsArrayList, which MainActivity.onCreate fills, in a vertical RecyclerView
 * that forms the whole content view. Back finishes this screen and starts a new home.
 */
package com.telnonex.camera.exit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telnonex.camera.R;
import com.telnonex.camera.activities.MainActivity;
import com.telnonex.camera.exit.adapter.AllAppsAdapter;
import com.telnonex.camera.exit.services.Common;

/**
 * The More Apps screen opened from the home, which finished itself first: Back opens the home.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView allApps = new RecyclerView(this);
        allApps.setLayoutManager(new LinearLayoutManager(this));
        // The shared list is passed in, so rows appear in MainActivity's order: today's rows
        // first, then those from other days.
        allApps.setAdapter(new AllAppsAdapter(Common.allAppsArrayList, this));
        setContentView(allApps);
    }

    @Override
    public void onBackPressed() {
        // The home finished itself before opening this screen, so without this start Back would
        // leave the app.
        finish();
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
