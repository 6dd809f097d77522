/*
 * Shows each service group as a header image above a nested three-column grid of its services. The
 * stored click listener is handed to every grid, so a tap on any service reaches whoever set it
 * here.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.home.entity.MoreServiceVo;

public class MoreServiceListAdapter extends LBaseAdapter<MoreServiceVo> {
    /**
     * Read only when a group is bound, so it must be set before binding; grids already built keep
     * the listener they were given.
     */
    private ServiceAdapter.ItemClickListener listener;

    public ServiceAdapter.ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ServiceAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    public MoreServiceListAdapter(Context ctx) {
        super(ctx, R.layout.list_more_service, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreServiceVo item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        GlideUtils.loadPic(mContext, item.getImage(), iv_img);
        RecyclerView rv_service = helper.getView(R.id.rv_service);
        // A new grid adapter is made per bind, filled from the group's service list.
        ServiceAdapter adapter = new ServiceAdapter(mContext);
        rv_service.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_service.setAdapter(adapter);
        adapter.setNewData(item.getTmoreServiceListVos());
        adapter.setListener(listener);
    }
}
