// Stand-in for bigkoo pickerview's TimePickerView: a dialog at the bottom of the screen with one
// wheel per date/time field asked for (year, month, day, hour, minute, second), kept inside the
// given date range; "确定" reports the picked Date to the listener, "取消" just closes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        /** v is the view the picker was shown for; show() without one gives null. */
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder mBuilder;
    private final NumberPicker[] mWheels = new NumberPicker[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private Dialog mDialog;

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        /**
         * All six wheels show by default here, while the library's default type shows only year,
         * month and day.
         */
        private boolean[] mType = {true, true, true, true, true, true};
        private String[] mLabels = {"年", "月", "日", "时", "分", "秒"};
        private boolean mCenterLabel = true;
        private int mDividerColor = 0xFFD5D5D5;
        private int mContentSize = 18;
        private Calendar mDate;
        private Calendar mStart;
        private Calendar mEnd;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            mType = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            mLabels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** true: each label stands once beside its wheel's middle row; false: after every value. */
        public Builder isCenterLabel(boolean centerLabel) {
            mCenterLabel = centerLabel;
            return this;
        }

        /** Colour of the lines above and below the selected row. */
        public Builder setDividerColor(int color) {
            mDividerColor = color;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentSize(int size) {
            mContentSize = size;
            return this;
        }

        /** The date the wheels start on (now if not set). */
        public Builder setDate(Calendar date) {
            mDate = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            mStart = start;
            mEnd = end;
            return this;
        }

        /**
         * Where the picker is placed; with null (the only value the app gives) it shows in a
         * dialog over the current window, which is what this stand-in always does.
         */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder builder) {
        mBuilder = builder;
        mStart = builder.mStart != null ? (Calendar) builder.mStart.clone() : yearStart(1900);
        mEnd = builder.mEnd != null ? (Calendar) builder.mEnd.clone() : yearStart(2100);
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }

    public void show() {
        if (mDialog == null) {
            mDialog = createDialog();
        }
        mDialog.show();
    }

    private Dialog createDialog() {
        final Context context = mBuilder.mContext;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barButton(context, "取消", density);
        TextView confirm = barButton(context, "确定", density);
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        Calendar initial = clamp(mBuilder.mDate != null ? (Calendar) mBuilder.mDate.clone() : Calendar.getInstance());
        for (int i = 0; i < 6; i++) {
            if (!mBuilder.mType[i]) {
                continue;
            }
            mWheels[i] = wheel(context, i, initial.get(FIELDS[i]));
            wheels.addView(mWheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            String label = mBuilder.mLabels[i];
            if (mBuilder.mCenterLabel && label != null && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.mContentSize * 0.8f);
                wheels.addView(labelView);
            }
        }
        FrameLayout wheelFrame = new FrameLayout(context);
        wheelFrame.addView(wheels);
        wheelFrame.addView(new Dividers(context, mBuilder.mDividerColor), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(wheelFrame);
        updateRanges();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (mBuilder.mListener != null) {
                    mBuilder.mListener.onTimeSelect(picked().getTime(), null);
                }
            }
        });
        return dialog;
    }

    private static TextView barButton(Context context, String text, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(0xFF057DFF);
        int pad = (int) (14 * density);
        button.setPadding(pad, pad, pad, pad);
        return button;
    }

    private NumberPicker wheel(Context context, int field, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // Before Android 10 the wheels keep NumberPicker's own text size and divider lines, so
        // setContentSize and setDividerColor only partly take effect here, unlike the library's
        // wheels, which apply both on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mBuilder.mContentSize, context.getResources().getDisplayMetrics()));
            // the overlay draws the dividers in the asked-for colour instead
            picker.setSelectionDividerHeight(0);
        }
        final boolean month = FIELDS[field] == Calendar.MONTH;
        final String suffix = !mBuilder.mCenterLabel && mBuilder.mLabels[field] != null ? mBuilder.mLabels[field] : "";
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int v) {
                // Calendar months run 0..11; people read 1..12
                return (month ? v + 1 : v) + suffix;
            }
        });
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(value, 59));
        picker.setValue(value);
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                updateRanges();
            }
        });
        return picker;
    }

    /** The date the wheels show (fields without a wheel keep the set date's), kept in range. */
    private Calendar picked() {
        Calendar initial = mBuilder.mDate != null ? mBuilder.mDate : Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = mWheels[i] != null ? mWheels[i].getValue() : initial.get(FIELDS[i]);
        }
        c.set(v[0], v[1], 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        if (c.before(mStart)) {
            return (Calendar) mStart.clone();
        }
        if (c.after(mEnd)) {
            return (Calendar) mEnd.clone();
        }
        return c;
    }

    /** Sets each wheel's bounds for the date now picked: the range's edges limit the fields below them. */
    private void updateRanges() {
        Calendar c = picked();
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? mStart.get(field) : c.getActualMinimum(field);
            int max = atEnd ? mEnd.get(field) : c.getActualMaximum(field);
            if (mWheels[i] != null) {
                // bounds first widened so narrowing never meets the old value out of order
                mWheels[i].setMinValue(Math.min(min, mWheels[i].getMinValue()));
                mWheels[i].setMaxValue(Math.max(max, mWheels[i].getMaxValue()));
                mWheels[i].setValue(c.get(field));
                mWheels[i].setMinValue(min);
                mWheels[i].setMaxValue(max);
            }
            atStart &= c.get(field) == mStart.get(field);
            atEnd &= c.get(field) == mEnd.get(field);
        }
    }

    /** Two lines framing the middle row of the wheels, which show three rows. */
    private static class Dividers extends View {
        private final Paint mPaint = new Paint();

        Dividers(Context context, int color) {
            super(context);
            mPaint.setColor(color);
            mPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float h = getHeight();
            canvas.drawLine(0, h / 3f, getWidth(), h / 3f, mPaint);
            canvas.drawLine(0, h * 2 / 3f, getWidth(), h * 2 / 3f, mPaint);
        }
    }
}
