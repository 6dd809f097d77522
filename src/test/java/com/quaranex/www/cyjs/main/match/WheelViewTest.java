/*
 * Exercises WheelView with a seven-item ArrayWheelAdapter, laid out 600 px wide at the height the
 * wheel chooses, by feeding it synthetic touch events. The tests check three behaviours: a drag
 * moves the current item by whole rows and reports each change and one scroll finish,
 * setCurrentItem clamps to the item range, and a tap on a row below the centre selects that row.
 * setUp must measure and lay out the wheel before any touch, because the tests derive row height
 * from the measured height.
 */
package com.quaranex.www.cyjs.main.match;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quaranex.www.cyjs.main.match.view.wheelview.OnWheelChangedListener;
import com.quaranex.www.cyjs.main.match.view.wheelview.OnWheelScrollListener;
import com.quaranex.www.cyjs.main.match.view.wheelview.WheelView;
import com.quaranex.www.cyjs.main.match.view.wheelview.adapter.ArrayWheelAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
    private WheelView wheel;
    /**
     * Counts onChanged calls. The drag test expects one for each row passed.
     */
    private int changes;
    /**
     * Counts onScrollingFinished calls. The drag test expects exactly one after release.
     */
    private int finished;

    @Before
    public void setUp() {
        wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setViewAdapter(new ArrayWheelAdapter<>(RuntimeEnvironment.getApplication(),
                new String[]{"早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前"}));
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changes++;
            }
        });
        wheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView w) {
            }

            @Override
            public void onScrollingFinished(WheelView w) {
                finished++;
            }
        });
        // Width is fixed at 600 and height is left unspecified, so the wheel decides its own
        // height.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 600, wheel.getMeasuredHeight());
    }

    /**
     * Builds one MotionEvent at the horizontal centre (x = 300) with equal down and event times.
     * It hands the event straight to onTouchEvent, skipping normal dispatch, then recycles it
     * because obtained events come from a shared pool.
     */
    private void touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 300, y, 0);
        wheel.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingUpByTwoItemsMovesTwoItemsOn() {
        // Row height assumes five rows fill the measured height. Starting at the centre and moving
        // up by two rows should take the wheel from item 0 to item 2, passing item 1 on the way.
        int itemHeight = wheel.getMeasuredHeight() / 5;
        float y = wheel.getMeasuredHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, y);
        touch(MotionEvent.ACTION_MOVE, y - itemHeight);
        touch(MotionEvent.ACTION_MOVE, y - 2 * itemHeight);
        touch(MotionEvent.ACTION_UP, y - 2 * itemHeight);
        assertEquals(2, wheel.getCurrentItem());
        assertEquals(2, changes);
        assertEquals(1, finished);
    }

    @Test
    public void currentItemStaysInsideTheItems() {
        // 20 is above the last index, 6, and -3 is below 0. Both are clamped to the nearest end
        // rather than wrapped.
        wheel.setCurrentItem(20);
        assertEquals(6, wheel.getCurrentItem());
        wheel.setCurrentItem(-3);
        assertEquals(0, wheel.getCurrentItem());
    }

    @Test
    public void tappingARowBelowTheMiddleSelectsIt() {
        // One row below the centre is the row after the current one, so a tap with no movement in
        // between selects item 1.
        int itemHeight = wheel.getMeasuredHeight() / 5;
        float y = wheel.getMeasuredHeight() / 2f + itemHeight;
        touch(MotionEvent.ACTION_DOWN, y);
        touch(MotionEvent.ACTION_UP, y);
        assertEquals(1, wheel.getCurrentItem());
    }
}
