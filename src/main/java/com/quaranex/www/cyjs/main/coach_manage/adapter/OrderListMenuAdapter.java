/*
 * Draws a row of order-filter tabs, each one fifth of the screen wide, with the selected tab
 * marked by an indicator and the main color. resetPosition moves the selection: it clears every
 * item's flag, sets the one at the given position and redraws.
 */
package com.quaranex.www.cyjs.main.coach_manage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.coach_manage.entity.OrderMenuBean;

import java.util.List;

/**
 * 订单列表菜单
 */

public class OrderListMenuAdapter extends LBaseAdapter<OrderMenuBean> {

    public OrderListMenuAdapter(Context mContext) {
        super(mContext, R.layout.item_order_menu, null);
        this.contextt = mContext;
    }

    Context contextt;

    @Override
    protected void convert(BaseViewHolder helper, final OrderMenuBean item) {

        // Setting the width explicitly fits five tabs across the screen; on a 1080 px wide screen
        // each tab is 216 px.
        helper.getView(R.id.ll_container).setLayoutParams(new AbsListView.LayoutParams(MyApplication.getInstance().widthPX / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        helper.setText(R.id.tv_title, item.getTitle());
        if (item.isSelset()) {
            helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(contextt.getResources().getColor(R.color.maincolor));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so titles do not shift when
            // the selection moves.
            helper.getView(R.id.iv_status).setVisibility(View.INVISIBLE);
            ((TextView) helper.getView(R.id.tv_title)).setTextColor(contextt.getResources().getColor(R.color.text_gray));
        }

    }


    /**
     * 刷新位置
     *
     * @param pos
     */
    @Override
    public void resetPosition(int pos) {
        // Positions outside the list are ignored, including any position when the list is empty.
        if (pos < 0 || pos >= getData().size()) {
            return;
        }

        List<OrderMenuBean> list = getData();
        // Clearing every flag first leaves exactly one item selected afterwards.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelset(false);
        }
        list.get(pos).setSelset(true);
        notifyDataSetChanged();
    }
}
