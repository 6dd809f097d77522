/*
 * Opens the date picker as a popup over a bare activity and reads the date it hands back through
 * the IdtPickerOK callback. open() starts the picker with id 3 and the yyyy-MM-dd pattern, then
 * returns the popup's content view, where the tests turn the year, month and day wheels or tap OK.
 * The callback stores the calendar and the id, so each test checks them after its tap.
 */
package com.quaranex.www.cyjs.main.match;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.iinterface.IdtPickerOK;
import com.quaranex.www.cyjs.main.match.view.DateTimePicker2;
import com.quaranex.www.cyjs.main.match.view.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateTimePicker2Test {
    /**
     * Stays null until OK is tapped.
     */
    private Calendar picked;
    /**
     * -1 is no id any test expects, so a callback that never ran fails the id check.
     */
    private int pickedId = -1;
    private DateTimePicker2 picker;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        picker = new DateTimePicker2(activity, new IdtPickerOK() {
            @Override
            public void onDateTimeOK(Calendar cl, int state) {
                picked = cl;
                pickedId = state;
            }
        }, activity.getWindow().getDecorView());
    }

    private View open(String init) {
        // The start text is read with the same pattern; text that does not fit it falls back to
        // today, as the last test shows.
        picker.dateTimePickerDialog(3, init, "yyyy-MM-dd", 0);
        // The picker does not return its popup, so the view is taken from Robolectric's latest
        // popup window.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void okHandsBackTheShownDateWithItsPickerId() {
        View content = open("2000-01-31");
        content.findViewById(R.id.tv_picker_ok).performClick();
        assertEquals(3, pickedId);
        assertEquals(2000, picked.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, picked.get(Calendar.MONTH));
        assertEquals(31, picked.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void dayStaysWithinTheChosenMonth() {
        View content = open("2000-01-31");
        // The wheels are found by position inside ll_wheels: year, month, day.
        LinearLayout wheels = (LinearLayout) content.findViewById(R.id.ll_wheels);
        WheelView year = (WheelView) wheels.getChildAt(0);
        WheelView month = (WheelView) wheels.getChildAt(1);
        WheelView day = (WheelView) wheels.getChildAt(2);

        // Calendar.FEBRUARY is 1, so the month wheel's item index is the zero-based month.
        month.setCurrentItem(Calendar.FEBRUARY);
        // 2000 is a leap year, so February has 29 days, and day 31 is pulled back to the last
        // item, index 28, which is the 29th.
        assertEquals(29, day.getViewAdapter().getItemsCount());
        assertEquals(28, day.getCurrentItem());

        // Moving to 2001, not a leap year, cuts February to 28 days, and the chosen day drops to
        // the 28th.
        year.setCurrentItem(year.getCurrentItem() + 1);
        assertEquals(28, day.getViewAdapter().getItemsCount());
        content.findViewById(R.id.tv_picker_ok).performClick();
        assertEquals(2001, picked.get(Calendar.YEAR));
        assertEquals(28, picked.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void unreadableStartTextOpensOnToday() {
        // An empty start text cannot be read with the pattern, so the picker opens on the current
        // date.
        View content = open("");
        content.findViewById(R.id.tv_picker_ok).performClick();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), picked.get(Calendar.YEAR));
        assertEquals(now.get(Calendar.DAY_OF_YEAR), picked.get(Calendar.DAY_OF_YEAR));
    }
}
