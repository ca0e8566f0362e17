/*
 * Shows a list of apps loaded from DatabaseAdapter, with a custom-font header and the done bar
 * hidden, and sends any registered click back to a fresh MainFragment. onCreateView builds the
 * list and binds it through SettingAdapter with the setting_list_item row layout. It then triggers
 * the AddOptimization audience load. The only view given this fragment as its click listener is
 * imgButtonAdd.
 */
package com.telnonex.camera.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnonex.camera.R;
import com.telnonex.camera.Utils.AddOptimization;
import com.telnonex.camera.adapter.DatabaseAdapter;
import com.telnonex.camera.adapter.SettingAdapter;
import com.telnonex.camera.bean.AppDataBeans;

import java.util.ArrayList;
import java.util.Collections;

public class SettingFragment extends Fragment implements View.OnClickListener{
    View view;
    ListView listView;
    LinearLayout LL_Done;
    ImageView imgButtonAdd;
    RelativeLayout RL_BannerAd;
    ArrayList<AppDataBeans> appDataBeansArrayList;
    private SettingAdapter settingsAdapter;
    DatabaseAdapter databaseAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.setting, container, false);
        view = rootView ;

        getActivity().setTitle("More Apps");

        RL_BannerAd = view.findViewById(R.id.adViewContainer);
        LL_Done = view.findViewById(R.id.LL_Done);
        LL_Done.setVisibility(View.GONE);

        imgButtonAdd = view.findViewById(R.id.imgButtonAdd);
        imgButtonAdd.setOnClickListener(this);

        TextView txtHeaderName = view.findViewById(R.id.txtHeaderName);
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Rochester-Regular.ttf");
        txtHeaderName.setTypeface(tf);

        // Today's entries are added before the rest, then the whole list is reversed. The result
        // therefore starts with the last item of getAppdata and ends with the first of
        // getTodayAppData: today [A, B] and others [C, D] give [D, C, B, A].
        listView = view.findViewById(R.id.listView);
        appDataBeansArrayList = new ArrayList<>();
        databaseAdapter = new DatabaseAdapter(getActivity());
        appDataBeansArrayList.addAll(databaseAdapter.getTodayAppData());
        appDataBeansArrayList.addAll(databaseAdapter.getAppdata());
        Collections.reverse(appDataBeansArrayList);

        settingsAdapter = new SettingAdapter(getActivity(), R.layout.setting_list_item, appDataBeansArrayList);
        listView.setAdapter(settingsAdapter);

        // The AddOptimization instance is built with the activity and not kept; the static
        // loadADAudiounce call follows it.
        new AddOptimization(getActivity());
        AddOptimization.loadADAudiounce();

        return rootView;
    }

    @Override
    public void onClick(View v) {
        MainFragment homefragment = new MainFragment();
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.beginTransaction()
                .replace(R.id.MainContainer, homefragment)
                .commit();
    }
}
