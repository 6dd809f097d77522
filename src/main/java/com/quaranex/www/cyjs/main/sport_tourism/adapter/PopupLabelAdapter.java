/*
 * Shows selectable labels as chips and converts between the selection and a comma-separated id
 * string. reset marks the labels whose ids appear in the string and redraws the list.
 * getSelLabelIds builds the same kind of string from the selected labels, so its result can be
 * passed back to reset to restore a selection.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.sport_tourism.entity.LabelVo;

import java.util.List;

public class PopupLabelAdapter extends LBaseAdapter<LabelVo> {
    public PopupLabelAdapter(Context context) {
        super(context, R.layout.item_popup_label, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelVo item) {
        helper.setText(R.id.tv_label,item.getLabelName());
        if(item.isSelected()){
            helper.setTextColor(R.id.tv_label, ColorUtil.mainColor);
            helper.setBackgroundRes(R.id.tv_label,R.drawable.shape_tourism_popup_type_sel);
        }else{
            helper.setBackgroundRes(R.id.tv_label,R.drawable.shape_tourism_popup_type_unsel);
            helper.setTextColor(R.id.tv_label,ColorUtil._333333);
        }
    }

    /**
     * 重置选中的标签列表
     * @param labelIds 标签列表的id集合
     */
    public void reset(String labelIds){
        // A null or empty string clears every label.
        if(TextUtils.isEmpty(labelIds)){
            List<LabelVo> data = getData();
            if(data != null){
                for (int i = 0;i < data.size();i++){
                    data.get(i).setSelected(false);
                }
            }
        }else{
            List<LabelVo> data = getData();
            if(data != null){
                // Matching is by whole comma-separated id, so ids "12,3" select labels 12 and 3.
                // Labels not found are cleared.
                String ids = "," + labelIds + ",";
                for (int i = 0;i < data.size();i++){
                    LabelVo lv = data.get(i);
                    lv.setSelected(ids.contains("," + lv.getLabelID() + ","));
                }
            }
        }
        notifyDataSetChanged();
    }

    public String getSelLabelIds(){
        // Ids are joined in list order with a trailing comma, which is cut off afterwards.
        // Selected labels 12 and 3 give "12,3", and no selection gives an empty string.
        StringBuffer sb = new StringBuffer();
        List<LabelVo> data = getData();
        if(data != null){
            for (int i = 0;i < data.size();i++){
                LabelVo lv = data.get(i);
                if(lv.isSelected()){
                    sb.append(lv.getLabelID() + ",");
                }
            }

            if(sb.length() > 0)  sb.delete(sb.length()-1,sb.length());
        }
        return sb.toString();
    }


}
