/*
 * Draws a row of menu icons whose width splits the screen evenly among MAX_NUM slots. Exactly one
 * item is marked selected by resetPosition, which shows its selected icon and underline.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.ResMenuVo;

import java.util.List;

public class ServeMenuAdapter extends LBaseAdapter<ResMenuVo> {
    public ServeMenuAdapter(Context ctx) {
        super(ctx, R.layout.item_serve_menu, null);
    }

    /**
     * 最大个数(默认4个)
     */
    public int MAX_NUM = 4;

    public int getMAX_NUM() {
        return MAX_NUM;
    }

    /**
     * Refreshes so every cell's width is worked out again with the new count.
     */
    public void setMAX_NUM(int MAX_NUM) {
        this.MAX_NUM = MAX_NUM;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResMenuVo item) {
        View ll_container = helper.getView(R.id.ll_container);
        // A 1080px screen with MAX_NUM 4 gives 270px cells; MAX_NUM 0 would divide by zero.
        ll_container.setLayoutParams(new AbsListView.LayoutParams(MyApplication.getInstance().widthPX / MAX_NUM, AbsListView.LayoutParams.WRAP_CONTENT));
        // INVISIBLE rather than GONE keeps the underline's space, so rows stay level.
        if (item.isSelectStatus()) {
            helper.setImageResource(R.id.iv_item_icon, item.getSelectedRes());
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        } else {
            helper.setImageResource(R.id.iv_item_icon, item.getUnSelectedRes());
            helper.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void resetPosition(int position) {
        // A position outside the list is ignored, leaving the selection as it was.
        if (position < 0 || position >= getData().size()) return;
        List<ResMenuVo> menuList = getData();
        // Clearing every flag before setting one keeps exactly one item selected.
        for (int i=0;i<menuList.size();i++) {
            menuList.get(i).setSelectStatus(false);
        }
        menuList.get(position).setSelectStatus(true);
        notifyDataSetChanged();
    }
}
