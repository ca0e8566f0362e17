/*
 * Serves as a landing screen. onCreate starts the Facebook SDK, registers a test device, gives
 * AddOptimization its context and fills two ad slots. The download area leads on to MainActivity.
 * Pressing back asks for confirmation before closing. On low memory, the screen drops the shared
 * bitmaps kept in CommonUtilities.
 */
package com.telnonex.camera.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telnonex.camera.Dialog.PromptDialog;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AddOptimization;
import com.telnonex.camera.Utils.AppPrefs;
import com.telnonex.camera.Utils.BannerAdsOptimization;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.Utils.LNativeAdsOptimization;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

public class DefaultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate and used as the intent context in onClick.
     */
    public static AppCompatActivity activity;
    RecyclerView AllApps_recycler_view, TrendingAllApps_recycler_view;
    AppPrefs objPref;
    CardView card_view, card_view_trending;
    RelativeLayout RL_download;
    boolean flag = false;
    float finalratings = 5.0f;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        // Only stores this activity as AddOptimization's static context, which later
        // loadADAudiounce calls need.
        new AddOptimization(this);
        try {
            activity = this;
            objPref = new AppPrefs(this);
            try {
                frameLayout = findViewById(R.id.BannerContainer);

                // Has its own try so that a native-ad failure does not skip wiring the download
                // button and banner below.
                try {
                    LNativeAdsOptimization.NativeBannerAdd(this,frameLayout);
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                RL_download = findViewById(R.id.RL_download);
                RL_download.setOnClickListener(this);

                BannerAdd();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills adViewContainer and swallows any failure, so a missing banner never stops the screen.
     */
    private void BannerAdd() {
        try {
            RelativeLayout BannerContainer = findViewById(R.id.adViewContainer);
            BannerAdsOptimization.BannerAdd(this, BannerContainer);
        } catch (Exception ex) {

        }
    }

    /**
     * Back does not close the screen directly; showPromptDlg decides. Any exception while building
     * the dialog is swallowed, and the screen stays open.
     */
    @Override
    public void onBackPressed() {
        try {
            showPromptDlg();
        } catch (Exception e) {
        }
    }

    private void showPromptDlg() {
        final PromptDialog dialog = new PromptDialog(this);
        // Tapping outside cannot dismiss the dialog, so the user must choose Yes or No.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setDialogType(4);
        dialog.setAnimationEnable(true);
        dialog.setTitleText("Start Service");
        dialog.setContentText("Application require permission to get news updates about this application");
        dialog.setPositiveListener("Yes", new PromptDialog.OnPositiveListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                dialog.dismiss();
                // Yes closes this screen; No only dismisses the dialog and leaves the user here.
                finish();
            }
        });
        dialog.setNegativeListener("No", new PromptDialog.OnNegativeListener() {
            @Override
            public void onClick(PromptDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // These bitmaps are static and shared between screens. Clearing the references lets
            // them be collected, and any code that reads them afterwards gets null.
            CommonUtilities.bitmap = null;
            CommonUtilities.Orizanal = null;
            CommonUtilities.BlurBitmap = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RL_download is the only view using this listener, so every click opens MainActivity, the home.
     * Finishing removes this screen from the back stack.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

}
