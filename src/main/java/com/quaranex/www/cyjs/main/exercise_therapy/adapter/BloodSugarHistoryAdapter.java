/*
 * Fills a blood-sugar history row with the date and up to seven readings taken around breakfast,
 * lunch, dinner and sleep. Every reading goes through the same block: skip it when null, otherwise
 * show its value and pick grey #797979 inside its band or #fb7c55 outside it. Only the
 * before-breakfast band differs from the other six.
 */
package com.quaranex.www.cyjs.main.exercise_therapy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.exercise_therapy.entity.ExerciseThreapyHistoryInfo;

public class BloodSugarHistoryAdapter extends LBaseAdapter<ExerciseThreapyHistoryInfo> {

    public BloodSugarHistoryAdapter(Context context) {
        super(context, R.layout.item_blood_sugar_history, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseThreapyHistoryInfo item) {
        helper.setText(R.id.tv_time, LUtil.getTime(item.getRecordTime() / 1000, "M-dd"));

        // Each reading is nullable; every view is cleared first, so a null value leaves its view
        // empty for this item.
        helper.setText(R.id.tv_before_breakfast, "");
        helper.setText(R.id.tv_after_breakfast, "");
        helper.setText(R.id.tv_before_lunch, "");
        helper.setText(R.id.tv_after_lunch, "");
        helper.setText(R.id.tv_before_dinner, "");
        helper.setText(R.id.tv_after_dinner, "");
        helper.setText(R.id.tv_sleep_before, "");
        // Before breakfast uses the narrower band 4.4 to 7.0 inclusive, so 7.5 is highlighted here
        // while the same value in any other slot shows grey.
        if (item.getBreakfastBefore() != null) {
            TextView tvBeforeBreakfast = (TextView) helper.getView(R.id.tv_before_breakfast);
            // The getter returns a reference type, since it is compared with null; concatenating
            // it with an empty string gives its plain text form, e.g. 5.6 shows as "5.6".
            tvBeforeBreakfast.setText(item.getBreakfastBefore() + "");
            // The comparisons unbox the value, and the null check above keeps them from throwing a
            // NullPointerException.
            if (item.getBreakfastBefore() >= 4.4 && item.getBreakfastBefore() <= 7.0) {
                // Color is set only when a value exists; a null slot keeps whatever color its view
                // already had, which does not show because its text was cleared above.
                tvBeforeBreakfast.setTextColor(Color.parseColor("#797979"));
            } else {
                tvBeforeBreakfast.setTextColor(Color.parseColor("#fb7c55"));
            }
        }

        // Every slot from after breakfast on uses the band 4.4 to 10.0 inclusive, so 4.3 or 10.1
        // is highlighted while 4.4 or 10.0 stays grey.
        if (item.getBreakfastAfter() != null) {
            TextView tvAfterBreakfast = (TextView) helper.getView(R.id.tv_after_breakfast);
            tvAfterBreakfast.setText(item.getBreakfastAfter() + "");
            if (item.getBreakfastAfter() >= 4.4 && item.getBreakfastAfter() <= 10.0) {
                tvAfterBreakfast.setTextColor(Color.parseColor("#797979"));
            } else {
                tvAfterBreakfast.setTextColor(Color.parseColor("#fb7c55"));
            }
        }

        if (item.getLunchBefore() != null) {
            TextView tvBeforeLunch = (TextView) helper.getView(R.id.tv_before_lunch);
            tvBeforeLunch.setText(item.getLunchBefore() + "");
            if (item.getLunchBefore() >= 4.4 && item.getLunchBefore() <= 10.0) {
                tvBeforeLunch.setTextColor(Color.parseColor("#797979"));
            } else {
                tvBeforeLunch.setTextColor(Color.parseColor("#fb7c55"));
            }
        }

        if (item.getLunchAfter() != null) {
            TextView tvAfterLunch = (TextView) helper.getView(R.id.tv_after_lunch);
            tvAfterLunch.setText(item.getLunchAfter() + "");
            if (item.getLunchAfter() >= 4.4 && item.getLunchAfter() <= 10.0) {
                tvAfterLunch.setTextColor(Color.parseColor("#797979"));
            } else {
                tvAfterLunch.setTextColor(Color.parseColor("#fb7c55"));
            }
        }

        if (item.getDinnerBefore() != null) {
            TextView tvBeforeDinner = (TextView) helper.getView(R.id.tv_before_dinner);
            tvBeforeDinner.setText(item.getDinnerBefore() + "");
            if (item.getDinnerBefore() >= 4.4 && item.getDinnerBefore() <= 10.0) {
                tvBeforeDinner.setTextColor(Color.parseColor("#797979"));
            } else {
                tvBeforeDinner.setTextColor(Color.parseColor("#fb7c55"));
            }
        }

        if (item.getDinnerAfter() != null) {
            TextView tvAfterDinner = (TextView) helper.getView(R.id.tv_after_dinner);
            tvAfterDinner.setText(item.getDinnerAfter() + "");
            if (item.getDinnerAfter() >= 4.4 && item.getDinnerAfter() <= 10.0) {
                tvAfterDinner.setTextColor(Color.parseColor("#797979"));
            } else {
                tvAfterDinner.setTextColor(Color.parseColor("#fb7c55"));
            }
        }

        // The sleep slot reads getSleepBefore and fills tv_sleep_before using the same 4.4 to 10.0
        // band as the meal slots after breakfast.
        if (item.getSleepBefore() != null) {
            TextView tvSleep = (TextView) helper.getView(R.id.tv_sleep_before);
            tvSleep.setText(item.getSleepBefore() + "");
            if (item.getSleepBefore() >= 4.4 && item.getSleepBefore() <= 10.0) {
                tvSleep.setTextColor(Color.parseColor("#797979"));
            } else {
                tvSleep.setTextColor(Color.parseColor("#fb7c55"));
            }
        }
    }
}
