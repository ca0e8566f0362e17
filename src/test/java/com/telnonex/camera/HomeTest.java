/*
 * Robolectric tests of the MainActivity home screen. Each test opens a fresh home, idles the
 * looper, taps a view and then checks the started intent or the fragment in MainContainer. The
 * tests cover the tile that sets MainActivity.Cat and picks a photo, the gallery tile, the privacy
 * and settings screens, the rate-us and more-apps store links, and the exit screen that opens when
 * the catalogue holds app rows. Several tests turn on checkActivities so that a second tap has no
 * app to resolve the store intent; they pass only if that tap throws nothing.
 */
package com.telnonex.camera;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.telnonex.camera.PhotoEditor.activities.PhotoEditorActivity;
import com.telnonex.camera.Utils.CommonUtilities;
import com.telnonex.camera.activities.GalleryView;
import com.telnonex.camera.activities.MainActivity;
import com.telnonex.camera.exit.SettingActivity;
import com.telnonex.camera.fragments.MainFragment;
import com.telnonex.camera.fragments.PrivacyPolicyFragment;
import com.telnonex.camera.fragments.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Idles 100 ms so posts queued during setup run before a test taps anything.
     */
    private MainActivity openHome() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TestSupport.idle(100);
        return home;
    }

    /**
     * Takes the next started intent off the shadow's queue and returns its target class name, so
     * each call uses up one start.
     */
    private static String started(MainActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tileSetsModeAndPickedPhotoOpensEditor() throws Exception {
        MainActivity home = openHome();
        // getGlobalVisibleRect is true only when part of the tile is on screen, so this checks the
        // tile is visible as laid out, not only present in the tree.
        assertTrue(home.findViewById(R.id.ll_SquareBlur).getGlobalVisibleRect(new Rect()));
        home.findViewById(R.id.ll_SquareBlur).performClick();
        // The tap itself must set the static MainActivity.Cat to 3, before any photo is picked.
        assertEquals(3, MainActivity.Cat);
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

        File photo = TestSupport.appFile("picked.png", TestSupport.png());
        // Delivers the pick result with RESULT_OK and the file's Uri, as if the picker had
        // returned that photo.
        shadowOf(home).receiveResult(pick.intent, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(PhotoEditorActivity.class.getName(), started(home));
        // The shared static CommonUtilities.bitmap must be filled by the time the editor starts.
        assertNotNull(CommonUtilities.bitmap);
    }

    @Test
    public void myGalleryOpensGalleryAndFinishesHome() {
        MainActivity home = openHome();
        home.findViewById(R.id.ll_MyGallery).performClick();
        assertEquals(GalleryView.class.getName(), started(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyReturnsOnBackAndSettingsIconShowsMoreAppsList() {
        MainActivity home = openHome();
        home.findViewById(R.id.ic_privacy).performClick();
        TestSupport.idle(100);
        // The privacy fragment replaces MainContainer's content, and Back pops the back stack to
        // MainFragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof PrivacyPolicyFragment);
        home.onBackPressed();
        TestSupport.idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof MainFragment);

        home.findViewById(R.id.ic_setting).performClick();
        TestSupport.idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof SettingFragment);
        // imgButtonAdd on the settings screen puts MainFragment back in MainContainer.
        home.findViewById(R.id.imgButtonAdd).performClick();
        TestSupport.idle(100);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.MainContainer) instanceof MainFragment);
    }

    @Test
    public void rateUsOpensTheStorePageUnlessNoStoreApp() {
        MainActivity home = openHome();
        home.findViewById(R.id.ll_RateUs).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        // The dialog's positive button must start a store details intent for this app's own
        // package.
        assertEquals("market://details?id=com.telnonex.camera", shadowOf(home).getNextStartedActivity().getDataString());
        // With checkActivities on, startActivity throws when nothing resolves the intent, so the
        // second tap passes only if that case is caught.
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.ll_RateUs).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void moreAppsWithoutAppRowsOpensTheStoreListUnlessNoStoreApp() {
        MainActivity home = openHome();
        home.findViewById(R.id.ll_MoreApp).performClick();
        // With no catalogue rows, More Apps goes straight to the store's publisher search.
        assertEquals("market://search?q=pub:Telnonex", shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.ll_MoreApp).performClick();
    }

    @Test
    public void moreAppsWithAppRowsOpensExitScreenWhoseBackOpensHome() {
        // The first row gets an explicit past day; the second passes null and so counts as today.
        TestSupport.insertApp("Old", "com.example.old", "2020-01-01");
        TestSupport.insertApp("New", "com.example.fresh", null);
        MainActivity home = openHome();
        RecyclerView homeList = (RecyclerView) home.findViewById(R.id.AppAddRecyclerView);
        // Both catalogue rows reach the home list's adapter.
        assertEquals(2, homeList.getAdapter().getItemCount());

        home.findViewById(R.id.ll_MoreApp).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // When rows exist, More Apps starts the exit screen with "OnClick" in the "Exit Dialog"
        // extra and finishes home.
        assertEquals("OnClick", intent.getStringExtra("Exit Dialog"));
        assertTrue(home.isFinishing());

        // Builds SettingActivity from the captured intent, so it starts with the same extras.
        SettingActivity exit = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        TestSupport.idle(100);
        // Today's row comes first.
        ((ViewGroup) exit.findViewById(android.R.id.content)).getChildAt(0).findViewById(R.id.btn_install).performClick();
        // The first row's install must open the store page for com.example.fresh, the row inserted
        // for today.
        assertEquals("market://details?id=com.example.fresh", shadowOf(exit).getNextStartedActivity().getDataString());
        shadowOf(exit.getApplication()).checkActivities(true);
        ((ViewGroup) exit.findViewById(android.R.id.content)).getChildAt(0).findViewById(R.id.btn_install).performClick();
        // Back from the exit screen must start MainActivity and finish the exit screen.
        exit.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());
    }
}
