/*
 * Draws a row of menu tabs, each a fifth of the screen wide, coloring the selected tab's title
 * with maincolor and the others with text_gray; resetPosition moves the single selection and
 * redraws.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach_manage.entity.OrderMenuBean;

import java.util.List;

public class HomeListMenuAdapter extends LBaseAdapter<OrderMenuBean> {
    Context contextt;

    public HomeListMenuAdapter(Context context) {
        super(context, R.layout.item_home_news_menu, null);
        contextt = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderMenuBean item) {
        // widthPX / 5 fits five tabs across the screen, e.g. a 1080px width gives 216px per tab.
        holder.getView(R.id.ll_container).setLayoutParams(new AbsListView.LayoutParams(MyApplication.getInstance().widthPX / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        holder.setText(R.id.tv_title, item.getTitle());

        if (item.isSelset()) {
            ((TextView)holder.getView(R.id.tv_title)).setTextColor(contextt.getResources().getColor(R.color.maincolor));
        } else {
            ((TextView)holder.getView(R.id.tv_title)).setTextColor(contextt.getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    public void resetPosition(int index) {
        // An out-of-range index is ignored and the old selection stays; otherwise every flag is
        // cleared first so exactly one item ends up selected.
        if (index >= 0 && index < getData().size()) {
            List<OrderMenuBean> tempData = getData();
            for (int i = 0; i < tempData.size(); i++) { //恢复之前的选中状态
                tempData.get(i).setSelset(false);
            }
            tempData.get(index).setSelset(true);
            // Redraws every row because both the old and the new tab changed.
            notifyDataSetChanged();
        }
    }
}
