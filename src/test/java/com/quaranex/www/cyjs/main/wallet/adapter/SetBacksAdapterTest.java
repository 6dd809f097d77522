/*
 * Binds three ClubCashLog steps through SetBacksAdapter in a bare activity, measured and laid out
 * so all three holders exist. It then checks each row's text colour and the visibility of its
 * date, time and itemIcon2. The rows cover a past step with a date and time, the selected step
 * with a date and no time key, and a later step whose date and time are empty strings.
 */
package com.quaranex.www.cyjs.main.wallet.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.wallet.info.ClubCashLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The withdrawal progress timeline of WithdrawSetbacks, from the logs the server sends. */
@RunWith(RobolectricTestRunner.class)
public class SetBacksAdapterTest {

    @Test
    public void currentStepIsOrangeAndRowsWithoutTimesKeepTheirPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SetBacksAdapter adapter = new SetBacksAdapter(activity);
        list.setAdapter(adapter);
        // The second object omits time entirely, while the third sends empty strings. The expected
        // results differ: GONE for the second row's time, INVISIBLE for the third row's date and
        // time.
        adapter.setNewData(JSON.parseArray("["
                + "{\"content\":\"提交提现申请\",\"date\":\"04-18\",\"time\":\"14:00\",\"selected\":false},"
                + "{\"content\":\"平台审核中\",\"date\":\"04-18\",\"selected\":true},"
                + "{\"content\":\"预计2个工作日内到账\",\"date\":\"\",\"time\":\"\",\"selected\":false}]", ClubCashLog.class));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // These holders are not null only because the list was measured and laid out above.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        View last = list.findViewHolderForAdapterPosition(2).itemView;

        // A past step shows its time in dark text and keeps itemIcon2 visible.
        assertEquals("14:00", ((TextView) first.findViewById(R.id.itemTime)).getText().toString());
        assertEquals(Color.parseColor("#1d1d26"), ((TextView) first.findViewById(R.id.aboutitemContent)).getCurrentTextColor());
        assertEquals(View.VISIBLE, first.findViewById(R.id.itemIcon2).getVisibility());

        // The current step: orange, date only, so the time gives up its room.
        assertEquals("平台审核中", ((TextView) second.findViewById(R.id.aboutitemContent)).getText().toString());
        assertEquals(Color.parseColor("#f95e00"), ((TextView) second.findViewById(R.id.aboutitemContent)).getCurrentTextColor());
        assertEquals(View.GONE, second.findViewById(R.id.itemTime).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.itemDate).getVisibility());

        // A step still to come has neither, but keeps the column aligned; the line ends here.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.itemDate).getVisibility());
        assertEquals(View.INVISIBLE, last.findViewById(R.id.itemTime).getVisibility());
        assertEquals(View.GONE, last.findViewById(R.id.itemIcon2).getVisibility());
    }
}
