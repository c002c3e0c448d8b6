/*
 * Drives the "Me" tab of the main screen against the test server. The test stores three photos on
 * two days, opens the tab and reads the list's rows through the adapter. It then deletes one item
 * through its row's delete button and confirm dialog, and waits until both the server and the list
 * have dropped it. rows unwraps each adapter entry to the date or item it carries, and sameDay
 * compares dates by calendar day.
 */
package com.zaldanor.android.picturexx.splash;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.component.generatedAPI.kotlinAPI.item.SimpleItem;
import com.zaldanor.android.cms.entity.BaseMultiEntity;
import com.zaldanor.android.picturexx.splash.tabs.MeFragment;
import com.zaldanor.base.viewmodel.AppViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MeFragmentTest extends Start {

    /**
     * Each entry of getData is a BaseMultiEntity, so the cast fails on anything else; header rows
     * are not part of getData, so index 0 here is the first data row.
     */
    private static List<Object> rows(BaseQuickAdapter<?, ?> adapter) {
        List<Object> rows = new ArrayList<>();
        for (Object o : adapter.getData()) {
            rows.add(((BaseMultiEntity) o).getItem());
        }
        return rows;
    }

    /**
     * Compares year and day of year in the default time zone, ignoring the time of day, so two
     * stamps hours apart on one day match.
     */
    private static boolean sameDay(Date a, Date b) {
        Calendar x = Calendar.getInstance();
        x.setTime(a);
        Calendar y = Calendar.getInstance();
        y.setTime(b);
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR);
    }

    @Test
    public void listsTheUsersCollectionsByDayAndDeletesOne() throws Exception {
        MainActivity main = Start.main();
        Date today = new Date();
        // Three days of milliseconds back, so this photo always falls on a different calendar day
        // from today.
        Date earlier = new Date(today.getTime() - 3 * 24 * 3600_000L);
        photo("rose", today);
        photo("daisy", today);
        photo("tulip", earlier);

        main.findViewById(R.id.tab3).performClick();
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>",
        // which finds the fourth page here.
        MeFragment me = (MeFragment) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":3");
        RecyclerView rv = me.requireView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Five rows are the three items plus one date row for each of the two days.
        Start.until("three items listed", () -> rows(adapter).size() == 5);

        // oldest day first: its date row, its item, then today's date row and its two items
        List<Object> rows = rows(adapter);
        assertTrue(sameDay((Date) rows.get(0), earlier));
        assertTrue(rows.get(1) instanceof SimpleItem);
        assertTrue(sameDay((Date) rows.get(2), today));
        assertTrue(rows.get(3) instanceof SimpleItem && rows.get(4) instanceof SimpleItem);

        long deleted = ((SimpleItem) rows.get(1)).getItemId();
        // RecyclerView positions count the adapter's header rows, which rows() skips, so data row
        // 1, the earlier day's single item, sits at header count + 1.
        row(rv, adapter.getHeaderLayoutCount() + 1).itemView.findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        long userId = AppViewModel.getInstance().getUser().getValue().getUserId();
        // Two items remain on the server; the list shrinks to 3 because the earlier day loses its
        // only item and its date row with it, leaving today's date row and two items.
        Start.until("the item gone", () -> server.get().itemCount(userId) == 2 && rows(adapter).size() == 3);
        assertTrue(server.get().item(deleted) == null);
    }
}
