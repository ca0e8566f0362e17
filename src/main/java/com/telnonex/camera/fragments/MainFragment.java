/*
 * Builds the home screen fragment. It inflates the layout, wires each tile and header icon to
 * onClick, loads ads into two containers and fills a one-column list from Common.allAppsArrayList.
 * onCreateView calls FindControls, which ends in AppData, so the list is set up only after the
 * views and ads are wired. onClick routes by view id. The four edit tiles write MainActivity.Cat
 * and MainActivity.counter before calling MainActivity.pickFromGallery. The other items open a
 * gallery, a rating dialog, a privacy or settings fragment in MainContainer, or a more-apps
 * screen.
 */
package com.telnonex.camera.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AddOptimization;
import com.telnonex.camera.Utils.AppPrefs;
import com.telnonex.camera.Utils.BannerAdsOptimization;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.Utils.LNativeAdsOptimization;
import com.telnonex.camera.activities.GalleryView;
import com.telnonex.camera.activities.MainActivity;
import com.telnonex.camera.adapter.DatabaseAdapter;
import com.telnonex.camera.bean.AppDataBeans;
import com.telnonex.camera.exit.SettingActivity;
import com.telnonex.camera.exit.adapter.AllAppsAdapter;
import com.telnonex.camera.exit.services.Common;
import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;

public class MainFragment extends Fragment implements View.OnClickListener {
    Uri imageUri;
    LinearLayout ll_DSLR,ll_HandBlur,ll_SquareBlur,ll_PhotoEditor,ll_RateUs,ll_MoreApp;
    public static int Cat = 0;
    public static Activity activity;
    public static  int counter = 0;
    public static NativeAd nativeAd;
    private InterstitialAd interstitialAd;
    FrameLayout template_container;
    ImageView ic_setting, ic_privacy,ll_MyGallery;

    AppPrefs objPref;
    ArrayList<AppDataBeans> appDataBeansArrayList;
    GridLayoutManager gridLayoutManager;
    DatabaseAdapter databaseAdapter;
    RecyclerView AppAddRecyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        // If FindControls throws, the exception is only printed and loadADAudiounce is skipped.
        // The partly wired view is still returned, so some tiles may have no click listener.
        try {
            FindControls(rootView);
            AddOptimization.loadADAudiounce();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return rootView;
    }

    /**
     * Every view is looked up first, because the listener and ad calls below dereference them. A
     * missing id here would throw, and onCreateView would catch it.
     */
    private void FindControls(View v) {

        ll_MyGallery = v.findViewById(R.id.ll_MyGallery);
        ll_DSLR = v.findViewById(R.id.ll_DSLR);
        ll_HandBlur = v.findViewById(R.id.ll_HandBlur);
        ll_SquareBlur = v.findViewById(R.id.ll_SquareBlur);
        ll_PhotoEditor = v.findViewById(R.id.ll_PhotoEditor);
        ll_RateUs = v.findViewById(R.id.ll_RateUs);
        ll_MoreApp = v.findViewById(R.id.ll_MoreApp);

        ic_setting = v.findViewById(R.id.ic_setting);
        ic_privacy = v.findViewById(R.id.ic_privacy);

        template_container = v.findViewById(R.id.template_container);
        AppAddRecyclerView = v.findViewById(R.id.AppAddRecyclerView);
        // The SDK setup and test-device registration run before the native banner is requested
        // into template_container.
        FacebookSdk.sdkInitialize(getActivity());
        AppEventsLogger.activateApp(getActivity());
        AdSettings.addTestDevice(CommonUtilities.TestDeviceFB);
        LNativeAdsOptimization.NativeBannerAdd(getActivity(), template_container);

        ll_MoreApp.setOnClickListener(this);
        ll_DSLR.setOnClickListener(this);
        ll_HandBlur.setOnClickListener(this);
        ll_SquareBlur.setOnClickListener(this);
        ll_PhotoEditor.setOnClickListener(this);
        ll_RateUs.setOnClickListener(this);
        ll_MyGallery.setOnClickListener(this);
        ic_setting.setOnClickListener(this);
        ic_privacy.setOnClickListener(this);

        // A separate banner goes into adViewContainer, apart from the native banner placed in
        // template_container above.
        final RelativeLayout RL_BannerAd = v.findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(getActivity(), RL_BannerAd);

        objPref = new AppPrefs(getActivity());

        AppData();
    }


    /**
     * Uses a GridLayoutManager with a span count of 1, so the apps show as a single column. The
     * adapter is attached only when Common.allAppsArrayList has entries. With an empty list the
     * RecyclerView gets no adapter and shows nothing.
     */
    private void AppData() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
        AppAddRecyclerView.setLayoutManager(mLayoutManager);
        if (Common.allAppsArrayList.size() > 0) {
            AllAppsAdapter allAppsAdapter = new AllAppsAdapter(Common.allAppsArrayList, getActivity());
            AppAddRecyclerView.setAdapter(allAppsAdapter);
        }
    }
    @Override
    public void onClick(View v) {

        // The four edit tiles differ only in the category stored: DSLR is 1, HandBlur 2,
        // SquareBlur 3 and PhotoEditor 4. Cat and counter are written before pickFromGallery, so
        // code reading those statics sees the choice. For example, tapping ll_SquareBlur leaves
        // Cat at 3 and counter at 4.
        if(v.getId() == R.id.ll_DSLR){

            MainActivity.Cat = 1;
            MainActivity.counter = 4;
            MainActivity.pickFromGallery();
        }
        if(v.getId() == R.id.ll_HandBlur){

            MainActivity.Cat = 2;
            MainActivity.counter = 4;

           MainActivity.pickFromGallery();
        }

        if(v.getId() == R.id.ll_SquareBlur){

            MainActivity.Cat = 3;
            MainActivity.counter = 4;
            MainActivity.pickFromGallery();
        }

        if(v.getId() == R.id.ll_PhotoEditor){

            MainActivity.Cat = 4;
            MainActivity.counter = 4;

            MainActivity.pickFromGallery();
        }
        // Starts GalleryView, then finishes the activity held in the static MainActivity.activity
        // and plays the right-in/left-out transition.
        if(v.getId() == R.id.ll_MyGallery){
            Intent intent = new Intent(getActivity(), GalleryView.class);
            startActivity(intent);
            MainActivity.activity.finish();
            MainActivity.activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }

        if(v.getId() == R.id.ll_RateUs){

            CommonUtilities.ratingDialog(getActivity());
        }
        // This transaction is added to the back stack, so Back returns to this fragment. The
        // settings branch below is not added to it.
        if(v.getId() == R.id.ic_privacy){
            FragmentManager fragmentManager = getFragmentManager();
            PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.MainContainer, privacyPolicyFragment)
                    .addToBackStack(null)
                    .commit();
        }
        // The More Apps list replaces this screen; its top button brings a new home back.
        if(v.getId() == R.id.ic_setting){
            FragmentManager fragmentManager = getFragmentManager();
            SettingFragment settingFragment = new SettingFragment();

            fragmentManager.beginTransaction()
                    .replace(R.id.MainContainer, settingFragment)
                    .commit();
        }

        // Falls back to CommonUtilities.moreApps only when all four shared Common lists are empty.
        // If any one of them has entries, the host activity is closed and SettingActivity opens
        // with the extra "Exit Dialog" set to "OnClick".
        if(v.getId() == R.id.ll_MoreApp){  if (Common.allAppsArrayList.size() == 0 && Common.withBannersArrayList.size() == 0 &&
                Common.commonAllAppsArrayList.size() == 0 && Common.withoutBannersArrayList.size() == 0) {

            CommonUtilities.moreApps(getActivity());
        } else {

            getActivity().finish();
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            intent.putExtra("Exit Dialog", "OnClick");
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
            getActivity().finish();

        }

        }

    }

}
