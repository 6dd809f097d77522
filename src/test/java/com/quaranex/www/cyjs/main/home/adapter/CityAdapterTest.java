/*
 * Tests CityAdapter11, the lettered city list. Cities are parsed with fastjson from the
 * cityInitial.json asset and bound to a RecyclerView that has one header view. The list is laid
 * out tall enough that the rows checked have view holders. The test then checks the letter headers
 * and the line on the 成都 and 重庆 rows, the section lookup for a present and an absent letter, and
 * that tapping a city name reports that same CityLevel to the listener.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.lisenter.CityChangeListener1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;

/** The A-Z city list of the city picker, filled from the app's cityInitial.json as HelpUtils reads it. */
@RunWith(RobolectricTestRunner.class)
public class CityAdapterTest {

    /**
     * Parses the whole asset into CityLevel objects in file order; the adapter gets this same
     * list, so list indexes equal adapter data positions.
     */
    private List<CityLevel> cities(Activity activity) throws Exception {
        try (InputStream in = activity.getAssets().open("cityInitial.json")) {
            // The \A delimiter makes next() return the whole stream as one token.
            String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            return JSON.parseArray(json, CityLevel.class);
        }
    }

    /**
     * Linear search by exact name. A missing city fails the test with an AssertionError instead of
     * returning -1.
     */
    private int indexOf(List<CityLevel> cities, String name) {
        for (int i = 0; i < cities.size(); i++) {
            if (name.equals(cities.get(i).getCityName())) {
                return i;
            }
        }
        throw new AssertionError(name + " not in cityInitial.json");
    }

    @Test
    public void lettersHeadEachGroupAndTheSideBarJumpsToTheGroupsFirstCity() throws Exception {
        // A bare activity supplies the assets and the context for the views.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<CityLevel> cities = cities(activity);
        // The app's fixed city is in the list under its name.
        assertEquals(1495, cities.get(indexOf(cities, "杭州")).getCityID());

        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CityAdapter11 adapter = new CityAdapter11(activity);
        // The one header shifts every row: data index plus getHeaderLayoutCount() gives the
        // adapter position.
        adapter.addHeaderView(new View(activity));
        // A one-element array lets the anonymous listener store the pick, since a captured local
        // must be effectively final.
        final CityLevel[] picked = new CityLevel[1];
        adapter.setListener(new CityChangeListener1() {
            @Override
            public void changCity(CityLevel cityLevel) {
                picked[0] = cityLevel;
            }
        });
        list.setAdapter(adapter);
        adapter.setNewData(cities);
        // A height of 20000 lays out enough rows; findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        // Idling the main looper runs posted work before the holders are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        int header = adapter.getHeaderLayoutCount();
        int chengdu = indexOf(cities, "成都");
        int chongqing = indexOf(cities, "重庆");
        // For example, with 成都 at data index 5 and one header, its holder is at adapter position
        // 6.
        View first = list.findViewHolderForAdapterPosition(chengdu + header).itemView;
        View second = list.findViewHolderForAdapterPosition(chongqing + header).itemView;
        TextView letter = (TextView) first.findViewById(R.id.tv_city_letter);
        assertEquals(View.VISIBLE, letter.getVisibility());
        assertEquals("C", letter.getText().toString());
        // 重庆 shares the letter C, so its letter is hidden; this needs 成都 to come first in the C
        // group.
        assertEquals(View.GONE, second.findViewById(R.id.tv_city_letter).getVisibility());
        // The line under a city shows only when the next city has the same letter.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_line).getVisibility());

        // The section lookup returns a data index without the header offset, so it is compared
        // with indexOf directly.
        assertEquals(indexOf(cities, "宁波"), adapter.getPositionForSection('N'));
        // -1 means no city in the data falls under Y.
        assertEquals(-1, adapter.getPositionForSection('Y'));

        // The click goes to the name view, and the listener must receive the very object from the
        // list.
        second.findViewById(R.id.tv_city_name).performClick();
        assertNotNull(picked[0]);
        assertSame(cities.get(chongqing), picked[0]);
    }
}
