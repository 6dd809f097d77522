/*
 * Draws feedback type chips. The chip whose text equals selectedType gets the selected background
 * and white text; all others get the unselected background and grey text.
 */
package com.quaranex.www.cyjs.main.feedback.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

public class FeedbackTypeAdapter extends LBaseAdapter<String> {
    /**
     * Acts as the setter and only stores the value, so a redraw is needed before the highlight
     * moves. A null value selects nothing.
     */
    public void selectedType(String selectedType) {
        this.selectedType = selectedType;
    }

    String selectedType;
    public FeedbackTypeAdapter(Context context) {
        super(context, R.layout.item_feedback_type, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.tv_type);
        tv.setText(item);
        if(item.equals(selectedType)){
            tv.setBackgroundResource(R.drawable.bg_feedback_create_tab);
            tv.setTextColor(Color.WHITE);
        }else{
            tv.setBackgroundResource(R.drawable.bg_feedback_create_tab_unsel);
            tv.setTextColor(Color.parseColor("#c4c3c2"));
        }
    }
}
