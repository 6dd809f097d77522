/*
 * Draws feedback label chips. The chip whose text equals selectedLabel gets the selected
 * background and white text; every other chip gets the unselected background and grey text.
 */
package com.quaranex.www.cyjs.main.feedback.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class FeedbackLabelAdapter extends LBaseAdapter<String> {
    /**
     * Only stores the value, so the list must be redrawn for the change to show. A null value
     * leaves every chip unselected.
     */
    public void setSelectedLabel(String selectedLabel) {
        this.selectedLabel = selectedLabel;
    }

    String selectedLabel;
    public FeedbackLabelAdapter(Context context) {
        super(context, R.layout.item_feedback_label, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_label);
        tv.setText(item);
        if(item.equals(selectedLabel)){
            tv.setBackgroundResource(R.drawable.bg_feedback_create_tab);
            tv.setTextColor(Color.WHITE);
        }else{
            tv.setBackgroundResource(R.drawable.bg_feedback_create_tab_unsel);
            tv.setTextColor(Color.parseColor("#c4c3c2"));
        }
    }
}
