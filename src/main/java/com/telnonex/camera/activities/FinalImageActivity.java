/*
 * Shows the result of a save. The sharp CommonUtilities.FinalBitmap is drawn over a blurred copy,
 * and a percentage counter driven by a Handler runs from 0 to 100. When the count finishes, the
 * share/gallery panel slides in. Sharing sends the file whose path arrives in the "FinalURI"
 * extra. Gallery, Home and back each finish this screen and open another one. On entry the screen
 * also calls AddOptimization.loadADAudiounce, which either starts loading or shows an
 * interstitial, depending on that class's flag.
 */
package com.telnonex.camera.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnonex.camera.AnimatedCircleLoadingView;
import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AddOptimization;
import com.telnonex.camera.Utils.CommonUtilities;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;

import java.io.File;

public class FinalImageActivity extends AppCompatActivity implements View.OnClickListener {

    LinearLayout LL_share, LL_Gallery, LL_Share_Gallery, LL_Home;
    Bundle bundle;
    AnimatedCircleLoadingView animatedCircleLoadingView;
    TextView txtProgress, txtSaving;
    ImageView BlurImage;
    ImageView BackImage;
    /**
     * Static so that the static SingleIn can load its animation, which means SingleIn depends on
     * onCreate having set this first.
     */
    private static Context mContext;
    private static Animation animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_image);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        // The constructor must come before loadADAudiounce so the ad code has a context. Each
        // visit to this screen alternates between starting an ad load and showing a loaded ad.
        new AddOptimization(this);
        AddOptimization.loadADAudiounce();
        findViewById(R.id.imgButtonImage).setVisibility(View.GONE);
        TextView txtHeaderName = findViewById(R.id.txtHeaderName);
        Typeface tf =Typeface.createFromAsset(getAssets(),"fonts/Rochester-Regular.ttf");
        txtHeaderName.setTypeface(tf);
        bundle = getIntent().getExtras();
        BackImage = findViewById(R.id.BackImage);
        BlurImage = findViewById(R.id.BlurImage);
        mContext = this;

        try{
            // The blurred copy fills the background and the sharp bitmap sits in front. If either
            // call throws, the exception is caught and the rest of the screen still sets up.
            BlurImage.setImageBitmap(CommonUtilities.fastblur(CommonUtilities.FinalBitmap,1F,20));
            BackImage.setImageBitmap(CommonUtilities.FinalBitmap);
        }catch (Exception e){
            e.printStackTrace();
        }


        txtProgress = findViewById(R.id.txtProgress);
        txtSaving = findViewById(R.id.txtSaving);
        txtProgress.setText("0%" + "\n" + "Saving...");
        animatedCircleLoadingView = findViewById(R.id.circle_loading_view);
        // The circle is given 100 up front; the visible percentage comes from txtProgress, which
        // startProgress updates.
        animatedCircleLoadingView.setPercent(100);
        animatedCircleLoadingView.startDeterminate();
        LL_share = findViewById(R.id.LL_Share);
        LL_Share_Gallery = findViewById(R.id.LL_Share_Gallery);
        LL_Gallery = findViewById(R.id.LL_Gallery);
        LL_Home = findViewById(R.id.LL_Home);
        // LL_Share_Gallery gets no listener; it is the panel that SingleIn reveals when the count
        // ends.
        LL_share.setOnClickListener(this);
        LL_Gallery.setOnClickListener(this);
        LL_Home.setOnClickListener(this);
        startProgress();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.LL_Share:
                shareImage();
                break;
            case R.id.LL_Gallery:
                // Each navigation finishes this screen first, so the new screen replaces it rather
                // than stacking on top.
                finish();
                startActivity(new Intent(this,GalleryView.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.LL_Home:
                finish();
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
        }
    }

    private void shareImage() {

        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            // The store link in EXTRA_TEXT is built from this app's own package name.
            share.setType("*/*");
            share.putExtra(Intent.EXTRA_TEXT, "Download App From here : https://play.google.com/store/apps/details?id=" + getPackageName());
            // If the "FinalURI" extra is missing, this line throws, the catch logs it and nothing
            // is shared.
            String imagePath = bundle.get("FinalURI").toString();
            File imageFileToShare = new File(imagePath);
            Uri uri = Uri.fromFile(imageFileToShare);
            share.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(share, "Share Image!"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every tick of startProgress. It starts at 0 and is never reset, so the count runs
     * once per screen.
     */
    int counter = 0;

    // Advances the saving progress by 1% every 30 ms, then reveals the share/gallery buttons.
    private void startProgress() {

        // Each tick posts the next one through a new Handler. Ticks 1 to 100 show 1% to 100%, and
        // tick 101 ends the run, about 101 × 30 ms ≈ 3 s in total.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                counter++;
                // At 101 the circle shows success, both labels hide and the share/gallery panel
                // animates in.
                if (counter > 100) {
                    animatedCircleLoadingView.stopOk();
                    txtProgress.setVisibility(View.GONE);
                    txtSaving.setVisibility(View.GONE);
                    SingleIn(LL_Share_Gallery);
                } else {
                    txtProgress.setText(counter + "%");
                    startProgress();
                }
            }
        }, 30);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, MainActivity is opened with the same slide transition
        // the buttons use.
        super.onBackPressed();
        finish();
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
    /**
     * Loads the animation into the shared static field and starts it on the view. The view is only
     * made visible once the animation ends.
     */
    public static void SingleIn(final View view) {

        animation = AnimationUtils.loadAnimation(mContext, R.anim.holder_bottom_fast);
        view.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // The listener is removed and the animation cleared before showing the view, so
                // the animation does not fire again and leaves no transformation on the view.
                animation.setAnimationListener(null);
                view.clearAnimation();
                view.setVisibility(View.VISIBLE);

            }
        });
    }

}
