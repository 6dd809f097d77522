/*
 * Binds four FundRecord rows, parsed from JSON, through FundRecordMainListAdapter inside a bare
 * Robolectric activity, then reads the bound views. findViewHolderForAdapterPosition only returns
 * holders that have been laid out. The list is therefore measured at a fixed size, laid out and
 * the main looper idled before any row is read.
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
import com.quaranex.www.cyjs.main.wallet.info.FundRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Fund records on FundMainActivity: income and outgoing signs, and the status that marks a row. */
@RunWith(RobolectricTestRunner.class)
public class FundRecordMainListAdapterTest {

    /**
     * Returns the text of the view with this id inside one row.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recordTypesGiveSignsAndStatusThreeIsOrange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FundRecordMainListAdapter adapter = new FundRecordMainListAdapter(activity);
        list.setAdapter(adapter);
        // recordType 0 and 3 are expected as "+" and types 1 and 2 as "-", with the amount printed
        // as a Java double. For example, type 0 with 150.0 reads "+150.0".
        adapter.setNewData(JSON.parseArray("["
                + "{\"content\":\"课程订单收入\",\"amount\":150.0,\"recordType\":0,\"status\":1,\"createTime\":1713600000},"
                + "{\"content\":\"提现到建设银行\",\"amount\":500.0,\"recordType\":1,\"status\":3,\"createTime\":1713420000},"
                + "{\"content\":\"手续费\",\"amount\":2.0,\"recordType\":2,\"status\":1,\"createTime\":1713420000},"
                + "{\"content\":\"退款退回\",\"amount\":30.0,\"recordType\":3,\"status\":1,\"createTime\":1713420000}]", FundRecord.class));
        // The exact 480×800 size leaves room to lay out all four rows, which the lookups below
        // depend on.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Idling runs any work that setNewData posted, so the rows are bound before they are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View income = list.findViewHolderForAdapterPosition(0).itemView;
        View cash = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("+150.0", text(income, R.id.itemText3));
        assertEquals("-500.0", text(cash, R.id.itemText3));
        assertEquals("-2.0", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.itemText3));
        assertEquals("+30.0", text(list.findViewHolderForAdapterPosition(3).itemView, R.id.itemText3));

        // The status 1 row keeps a grey amount. The status 3 row turns both its amount and its
        // content orange.
        assertEquals(Color.parseColor("#939393"), ((TextView) income.findViewById(R.id.itemText3)).getCurrentTextColor());
        assertEquals(Color.parseColor("#f95e00"), ((TextView) cash.findViewById(R.id.itemText3)).getCurrentTextColor());
        assertEquals(Color.parseColor("#f95e00"), ((TextView) cash.findViewById(R.id.itemText1)).getCurrentTextColor());
    }
}
