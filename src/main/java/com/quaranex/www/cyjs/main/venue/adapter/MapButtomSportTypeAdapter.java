/*
 * Shows categories as rows, each holding a five-column grid of that category's child items. A tap
 * on a child's name goes to the one listener set on the outer adapter. The inner SportAdapter
 * reads that outer field when the tap happens, so setOnSportTypeItemClickedListener has to be
 * called before the user taps a child.
 */
package com.quaranex.www.cyjs.main.venue.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;

public class MapButtomSportTypeAdapter extends LBaseAdapter<BaseCategory> {

    OnSportTypeItemClickedListener onSportTypeItemClickedListener;


    public void setOnSportTypeItemClickedListener(OnSportTypeItemClickedListener onSportTypeItemClickedListener) {
        this.onSportTypeItemClickedListener = onSportTypeItemClickedListener;
    }

    public MapButtomSportTypeAdapter(Context context)
    {
        super(context, R.layout.item_map_buttom_sposttype, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCategory item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_sport);
        // Each bind builds a new grid layout manager and a new inner adapter for the recycled row,
        // then loads this category's children into it, so no inner state carries over between
        // rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext , 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        SportAdapter sportAdapter = new SportAdapter(mContext);
        recyclerView.setAdapter(sportAdapter);
        sportAdapter.setNewData(item.getChildren());
    }




    class SportAdapter extends LBaseAdapter<BaseCategory.ChildrenBean>
    {
        public SportAdapter(Context context) {
            super(context, R.layout.item_map_buttom_sposttype_child, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BaseCategory.ChildrenBean item) {
            helper.setText(R.id.tv_name,item.getText());
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up when the tap happens, not at bind time, so a
                    // listener set after binding is still used.
                    onSportTypeItemClickedListener.onItemClick(item);
                }
            });
        }

    }




    public interface OnSportTypeItemClickedListener
    {
        void onItemClick(BaseCategory.ChildrenBean item);
    }




}
