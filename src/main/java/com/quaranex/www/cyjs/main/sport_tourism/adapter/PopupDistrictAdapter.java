/*
 * Lists districts in a popup, showing each name in the main colour when its sel flag is set and in
 * grey otherwise. resetPosition decides which single row carries the flag.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.DistrictVo;

public class PopupDistrictAdapter extends LBaseAdapter<DistrictVo> {

    public PopupDistrictAdapter(Context context) {
        super(context, R.layout.item_tourism_popup_district, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictVo item) {
        helper.setText(R.id.tv_district,item.getCityName());
        if(item.isSel()){
            helper.setTextColor(R.id.tv_district, ColorUtil.mainColor);
        }else{
            helper.setTextColor(R.id.tv_district, ColorUtil._9e9e9e);
        }
    }

    /**
     * 重置列表选择项
     */
    @Override
    public void resetPosition(int position){
        // A negative position clears every selection, and a position at or past the list size
        // makes get throw. No redraw is requested here.
        if(mData == null) return;
        for(int i=0;i<mData.size();i++){
            mData.get(i).setSel(false);
        }
        if(position >= 0){
            mData.get(position).setSel(true);
        }
    }

}
