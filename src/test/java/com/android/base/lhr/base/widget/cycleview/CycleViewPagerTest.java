/*
 * Checks CycleViewPagerPoint in cycle mode with three entries and five page views. The pages wrap
 * the entries with a copy of the last entry before them and a copy of the first after them. The
 * pager must open on the first real page, and a click on any page, copy or not, must report the
 * entry and the position of the real entry.
 */
package com.android.base.lhr.base.widget.cycleview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CycleViewPagerTest {

    @Test
    public void cyclingBannerStartsOnFirstEntryAndCopiesClickAsTheirEntry() {
        CycleViewPagerPoint banner = new CycleViewPagerPoint(RuntimeEnvironment.getApplication());
        // The views are only placeholders; the listener ties each click back to one of these
        // ADInfo objects by identity.
        List<ADInfo> infos = Arrays.asList(new ADInfo("a"), new ADInfo("b"), new ADInfo("c"));
        // Pages as the screens build them: c, a, b, c, a.
        List<ImageView> views = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            views.add(new ImageView(RuntimeEnvironment.getApplication()));
        }
        final List<Object> clicks = new ArrayList<>();
        banner.setCycle(true);
        // setCycle must come before setData here, so the five views are taken as the wrapped c, a,
        // b, c, a layout.
        banner.setData(views, infos, new CycleViewPagerPoint.ImageCycleViewListener() {
            @Override
            public void onImageClick(ADInfo info, int position, View imageView) {
                clicks.add(info);
                clicks.add(position);
            }
        });

        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Item 1 is the first real page ("a"); item 0 is the wrap-around copy of "c".
        assertEquals(1, pager.getCurrentItem());
        views.get(1).performClick();
        // The results fit entry (i − 1 + 3) mod 3 for view i. For example, view 0 gives (0 − 1 +
        // 3) mod 3 = 2 ("c"), and view 4 gives 3 mod 3 = 0 ("a").
        views.get(0).performClick();
        views.get(4).performClick();
        assertSame(infos.get(0), clicks.get(0));
        assertEquals(0, clicks.get(1));
        assertSame(infos.get(2), clicks.get(2));
        assertEquals(2, clicks.get(3));
        assertSame(infos.get(0), clicks.get(4));
        assertEquals(0, clicks.get(5));
    }
}
