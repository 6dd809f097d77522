/*
 * Builds a popup list of categories, each a bold title above a three-column grid of options. Every
 * category row gets its own PopItemAdapter, fed with that category's option list. Tapping an
 * option flips the selected flag on that CommomStrIntInfo object and restyles the cell at once.
 * getAllData exposes the base adapter's category list for reading the choices.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.utils.ColorUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.info.CommomStrIntInfo;
import com.quaranex.www.cyjs.main.match.info.MatchSelectInfo;

import java.util.List;

/**
 * 弹框--大类别适应器
 */

public class MatchListSelectPopAdapter extends LBaseAdapter<MatchSelectInfo> {

    Context mContext;


    public MatchListSelectPopAdapter(Context context) {
        super(context, R.layout.item_match_list_select, null);
        mContext = context;
    }

    /**
     * Returns the base adapter's own data list, not a copy.
     */
    public List<MatchSelectInfo> getAllData() {
        return mData;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchSelectInfo info) {
        helper.setText(R.id.tv_title, info.getTitle());
        ((TextView) helper.getView(R.id.tv_title)).getPaint().setFakeBoldText(true);
        RecyclerView rv_select_infos = helper.getView(R.id.rv_select_infos);
        // A new layout manager and inner adapter are made each time a row is bound, so a reused
        // row gets a fresh grid for its category.
        rv_select_infos.setLayoutManager(new GridLayoutManager(mContext, 3));
        PopItemAdapter adapter = new PopItemAdapter(mContext);
        rv_select_infos.setAdapter(adapter);
        adapter.setNewData(info.getData());

    }

    /**
     * 子项目适配器
     */
    public class PopItemAdapter extends LBaseAdapter<CommomStrIntInfo> {

        Context popContext;

        public PopItemAdapter(Context context) {
            super(context, R.layout.item_match_list_select_pop, null);
            popContext = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, final CommomStrIntInfo item) {
            helper.setText(R.id.tv_text, item.getName());

            final TextView tvText = helper.getView(R.id.tv_text);
            final LinearLayout linearLayout = helper.getView(R.id.ll_item);
            // Styling follows the flag stored on the item, so a cell bound again shows the choice
            // made earlier.
            if (item.isSelected()) {
                tvText.setTextColor(ColorUtil.mainColor);
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_mine_selected));
            } else {
                tvText.setTextColor(Color.parseColor("#484848"));
                linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_mine_unselect));
            }

            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle is written to the item rather than kept only in the view, so it
                    // survives rebinding. The restyling below mirrors the binding branch above.
                    item.setSelected(!item.isSelected());
                    if (item.isSelected()) {
                        tvText.setTextColor(ColorUtil.mainColor);
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_mine_selected));
                    } else {
                        tvText.setTextColor(Color.parseColor("#484848"));
                        linearLayout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_mine_unselect));
                    }
                }
            });
        }
    }
}
