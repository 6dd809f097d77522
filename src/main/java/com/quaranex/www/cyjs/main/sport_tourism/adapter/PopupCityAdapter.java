/*
 * Shows an alphabetical city list in a popup. A row's section is the character code of its city's
 * uppercased initial. convert uses the two section lookups to show a letter header only on the
 * first row of each initial, checks the next row to decide whether to draw a divider, and colours
 * the name by the sel flag that resetPosition sets.
 */
package com.quaranex.www.cyjs.main.sport_tourism.adapter;

import android.content.Context;
import android.widget.SectionIndexer;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;

public class PopupCityAdapter extends LBaseAdapter<CityLevel> implements SectionIndexer{

    public PopupCityAdapter(Context context) {
        super(context, R.layout.item_tourism_popup_city, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityLevel item) {
        // Subtracting the header count turns the holder position into an index into getData().
        // curIndex is a char code, for example 66 for the initial "b".
        int curIndex = getSectionForPosition(helper.getPosition()-getHeaderLayoutCount());

        // The divider shows only when the next row has the same initial, compared
        // case-sensitively. The last row has no next row, so it skips this check.
        if(getData().size() > helper.getPosition() - getHeaderLayoutCount()+1){
            CityLevel cl = getData().get(helper.getPosition() - getHeaderLayoutCount() + 1);
            helper.setVisible(R.id.v_line,item.getInitial().charAt(0) == cl.getInitial().charAt(0) );
        }

        //当前项是一分类的第一个元素
        if(helper.getPosition() - getHeaderLayoutCount() == getPositionForSection(curIndex)){
            helper.setVisible(R.id.tv_city_letter,true);
            helper.setText(R.id.tv_city_letter,item.getInitial().toUpperCase().charAt(0)+"");
        }else{
            helper.setVisible(R.id.tv_city_letter,false);
        }
        if(item.isSel()){
            helper.setTextColor(R.id.tv_city_name, ColorUtil.mainColor);
        }else{
            helper.setTextColor(R.id.tv_city_name, ColorUtil._9e9e9e);
        }
        helper.setText(R.id.tv_city_name,item.getCityName());
    }


    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * 获取选择在列表中的位置
     */
    @Override
    public int getPositionForSection(int section) {
        // Scans linearly and returns the first index whose uppercased initial equals the section
        // code, or -1 if none does. For example, with initials a, b, b and section 66, it returns
        // 1.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getInitial().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取列表指定位置上的首字母
     */
    @Override
    public int getSectionForPosition(int position) {
        // An empty initial makes charAt throw, so every item needs a non-empty initial.
        return getData().get(position).getInitial().toUpperCase().charAt(0);
    }



    /**
     * 重置列表选择项
     */
    @Override
    public void resetPosition(int position){
        // Clears every sel flag, then sets only the given position; -1 leaves no row selected. The
        // list is not notified here, so the caller must refresh it.
        if(mData == null) return;
        for(int i=0;i<mData.size();i++){
            mData.get(i).setSel(false);
        }
        if(position >= 0){
            mData.get(position).setSel(true);
        }
    }


}
