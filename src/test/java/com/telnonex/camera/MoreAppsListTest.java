/*
 * Inserts four catalogue rows, two with past days and two for today, opens the settings screen
 * from home, and reads the app names from its ListView. The expected order "Old D;Old C;Today
 * B;Today A;" puts past rows first, the later day before the earlier one, and then today's rows
 * with the last inserted first. Row 2 must show its adViewContainer while row 1 hides it, and
 * install on row 2 must open the store page for its package.
 */
package com.telnonex.camera;

import android.view.View;
import android.widget.ListView;

import com.telnonex.camera.activities.MainActivity;
import com.telnonex.camera.bean.AppDataBeans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsListTest {

    @Test
    public void listsOtherDaysFirstNewestLastAndInstallOpensStorePage() {
        TestSupport.insertApp("Today A", "com.example.a", null);
        TestSupport.insertApp("Old C", "com.example.c", "2020-01-01");
        TestSupport.insertApp("Today B", "com.example.b", null);
        TestSupport.insertApp("Old D", "com.example.d", "2021-06-30");
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TestSupport.idle(100);
        home.findViewById(R.id.ic_setting).performClick();
        TestSupport.idle(100);

        ListView list = (ListView) home.findViewById(R.id.listView);
        StringBuilder order = new StringBuilder();
        // Reads the items through the adapter rather than through the visible children, so rows
        // below the screen are counted too.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            order.append(((AppDataBeans) list.getAdapter().getItem(i)).getAppName()).append(';');
        }
        assertEquals("Old D;Old C;Today B;Today A;", order.toString());

        // A null convertView makes the adapter inflate a fresh row, so what the row shows comes
        // from binding alone.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.adViewContainer).getVisibility());
        // Position 1 is the last past row (Old C) and position 2 the first of today's (Today B),
        // so the container must show at the first of today's rows and not at the last past one.
        assertEquals(View.GONE, list.getAdapter().getView(1, null, list).findViewById(R.id.adViewContainer).getVisibility());
        row.findViewById(R.id.btn_install).performClick();
        assertEquals("market://details?id=com.example.b", shadowOf(home).getNextStartedActivity().getDataString());
        // Without a store app, install does nothing rather than crash.
        shadowOf(home.getApplication()).checkActivities(true);
        row.findViewById(R.id.btn_install).performClick();
    }
}
