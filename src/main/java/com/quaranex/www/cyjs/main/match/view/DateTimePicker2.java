/*
 * Builds a popup at the bottom of the page with wheels for year, month, day and, optionally, hour
 * and minute. dateTimePickerDialog parses the initial text and builds each wheel through addWheel
 * and numbers. It positions each wheel by index: year minus 1900, the 0-based Calendar month, and
 * day minus 1. Changing the year or month rebuilds the day wheel through updateDays. OK turns the
 * current indexes back into a Calendar with getSelected. The wheel fields are replaced on each
 * opening, so getSelected always reads the latest dialog.
 */
package com.quaranex.www.cyjs.main.match.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.iinterface.IdtPickerOK;
import com.quaranex.www.cyjs.main.match.view.wheelview.OnWheelChangedListener;
import com.quaranex.www.cyjs.main.match.view.wheelview.WheelView;
import com.quaranex.www.cyjs.main.match.view.wheelview.adapter.ArrayWheelAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期(时间)选择：在页面底部弹出年、月、日滚轮，格式里有 HH、mm 时再加时、分滚轮；
 * 点确定后把选中的时刻和 pickerID 交给 IdtPickerOK.onDateTimeOK。
 */
public class DateTimePicker2 {
    /**
     * This is the first entry of the year wheel; wheel index i stands for year 1900 + i.
     */
    private static final int FIRST_YEAR = 1900;

    private final Context context;
    private final IdtPickerOK callback;
    private final View anchor;
    /**
     * Kept so the buttons can dismiss the popup and so a second call while it is showing returns
     * early.
     */
    private PopupWindow popupWindow;

    private WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    /**
     * The last year offered on the year wheel, set by each dateTimePickerDialog call.
     */
    private int lastYear;

    /**
     * anchor 是任意一个已显示的视图，用来取页面的窗口
     */
    public DateTimePicker2(Context context, IdtPickerOK callback, View anchor) {
        this.context = context;
        this.callback = callback;
        this.anchor = anchor;
    }

    /**
     * @param pickerID   原样交回 onDateTimeOK，区分同一页面上的几个选择
     * @param initTime   初始时刻的文字，按 format 解析；为空或解析失败时取现在
     * @param format     如 "yyyy-MM-dd" 或 "yyyy-MM-dd HH:mm"
     * @param yearsAhead 年份可选到今年之后几年(0 为只到今年)
     */
    public void dateTimePickerDialog(final int pickerID, String initTime, String format, int yearsAhead) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        Calendar init = Calendar.getInstance();
        if (initTime != null && !initTime.isEmpty()) {
            try {
                // The default SimpleDateFormat is lenient, so an out-of-range field such as month
                // 13 rolls into the next year instead of failing.
                init.setTime(new SimpleDateFormat(format).parse(initTime));
            } catch (ParseException e) {
                // On a parse failure the initial moment falls back to now.
                init = Calendar.getInstance();
            }
        }
        // If the current year is Y and yearsAhead is 2, the wheel ends at Y + 2, or at the initial
        // year when that year is later.
        lastYear = Math.max(Calendar.getInstance().get(Calendar.YEAR) + yearsAhead, init.get(Calendar.YEAR));
        // The check is case-sensitive, so a format using hh gets no hour wheel; hour and minute
        // are tested separately.
        boolean withHour = format != null && format.contains("HH");
        boolean withMinute = format != null && format.contains("mm");

        View view = LayoutInflater.from(context).inflate(R.layout.match_date_time_picker, null);
        LinearLayout wheels = (LinearLayout) view.findViewById(R.id.ll_wheels);

        yearWheel = addWheel(wheels, numbers(FIRST_YEAR, lastYear, "年"));
        monthWheel = addWheel(wheels, numbers(1, 12, "月"));
        // The initial day count follows the initial month, for example 30 entries for a 30-day
        // month.
        dayWheel = addWheel(wheels, numbers(1, init.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
        yearWheel.setCurrentItem(init.get(Calendar.YEAR) - FIRST_YEAR);
        // Calendar.MONTH is 0-based, so it maps directly to the wheel index: index 0 shows 01月.
        monthWheel.setCurrentItem(init.get(Calendar.MONTH));
        dayWheel.setCurrentItem(init.get(Calendar.DAY_OF_MONTH) - 1);
        hourWheel = null;
        minuteWheel = null;
        if (withHour) {
            hourWheel = addWheel(wheels, numbers(0, 23, "时"));
            hourWheel.setCurrentItem(init.get(Calendar.HOUR_OF_DAY));
        }
        if (withMinute) {
            minuteWheel = addWheel(wheels, numbers(0, 59, "分"));
            minuteWheel.setCurrentItem(init.get(Calendar.MINUTE));
        }
        // 年或月变了，日的个数跟着变(如 2 月只有 28 或 29 日)
        OnWheelChangedListener monthChanged = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDays();
            }
        };
        // The listeners are attached after the initial setCurrentItem calls, so the initial
        // positioning does not trigger updateDays.
        yearWheel.addChangingListener(monthChanged);
        monthWheel.addChangingListener(monthChanged);

        view.findViewById(R.id.tv_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_picker_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed first, then the choice is reported; the wheels stay
                // referenced, so getSelected can still read them.
                popupWindow.dismiss();
                callback.onDateTimeOK(getSelected(), pickerID);
            }
        });

        // The popup is focusable and outside-touchable with a transparent background, so the
        // wheels get touches and a tap outside closes it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 滚轮当前停住的时刻，秒为 0
     */
    public Calendar getSelected() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the milliseconds and other fields from getInstance, so the result is
        // exactly the chosen minute with 0 seconds.
        calendar.clear();
        // Without hour or minute wheels those fields stay 0, so a date-only pick means midnight.
        calendar.set(FIRST_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1,
                hourWheel == null ? 0 : hourWheel.getCurrentItem(), minuteWheel == null ? 0 : minuteWheel.getCurrentItem(), 0);
        return calendar;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day is set to 1 so that getActualMaximum describes the chosen month; February gives
        // 29 in a leap year and 28 otherwise.
        calendar.set(FIRST_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = dayWheel.getCurrentItem();
        dayWheel.setViewAdapter(new ArrayWheelAdapter<>(context, numbers(1, days, "日")));
        // The chosen day is kept when it still exists; otherwise it moves to the last day, so
        // index 30 (31日) becomes 29 in a 30-day month.
        dayWheel.setCurrentItem(Math.min(day, days - 1));
    }

    private WheelView addWheel(LinearLayout parent, String[] items) {
        WheelView wheel = new WheelView(context);
        wheel.setViewAdapter(new ArrayWheelAdapter<>(context, items));
        // Zero width with weight 1 shares the row equally among the three to five wheels.
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static String[] numbers(int from, int to, String unit) {
        String[] items = new String[to - from + 1];
        for (int i = from; i <= to; i++) {
            // Values below 10 get a leading zero, so 5 with unit 月 shows 05月.
            items[i - from] = (i < 10 ? "0" + i : "" + i) + unit;
        }
        return items;
    }
}
