/*
 * Checks the LOccupying placeholder across three resets: a load failure with a visible reload
 * button, an error with the button hidden, and an empty list with no action. The text child shows
 * the given message. The reload listener must run from the button or from a tap on the placeholder
 * itself, and a null listener must make taps do nothing.
 */
package com.android.base.lhr.base.widget.lview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LOccupyingTest {

    @Test
    public void resetShowsTextAndReloadRunsFromButtonOrPlaceholder() {
        LOccupying occupying = new LOccupying(RuntimeEnvironment.getApplication());
        // AtomicInteger gives the anonymous listener a mutable counter it can capture.
        final AtomicInteger reloads = new AtomicInteger();
        View.OnClickListener reload = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloads.incrementAndGet();
            }
        };

        occupying.reset(LOccupying.getOccupyValue(android.R.drawable.ic_delete, "网络连接失败", "重新加载"), reload);
        // Child 1 is the message TextView and child 2 the Button; these same view objects are
        // reused by the later resets.
        TextView text = (TextView) occupying.getChildAt(1);
        Button button = (Button) occupying.getChildAt(2);
        assertEquals("网络连接失败", text.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(1, reloads.get());

        // The error screens hide the button; a tap on the placeholder still reloads.
        occupying.reset(LOccupying.getOccupyValue(android.R.drawable.ic_delete, "服务器异常", "重新加载"), reload, 0, 0, View.GONE);
        assertEquals(View.GONE, button.getVisibility());
        // With the button gone, a tap on the whole placeholder still reaches the listener, so the
        // count rises to 2.
        occupying.performClick();
        assertEquals(2, reloads.get());

        // An empty list has no button and nothing to run.
        occupying.reset(LOccupying.getOccupyValue(android.R.drawable.ic_delete, "暂无数据", ""), null);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("暂无数据", text.getText().toString());
        occupying.performClick();
        assertEquals(2, reloads.get());
    }
}
