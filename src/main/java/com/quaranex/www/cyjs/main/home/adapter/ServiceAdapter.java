/*
 * Shows services in a grid with name and icon and reports taps through ItemClickListener.
 * MoreServiceListAdapter supplies that listener to each grid it creates.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.home.entity.MoreServiceVo;

public class ServiceAdapter extends LBaseAdapter<MoreServiceVo.ServiceInfoVo> {
    private ItemClickListener listener;

    public ItemClickListener getListener() {
        return listener;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ServiceAdapter(Context ctx) {
        super(ctx, R.layout.list_service, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreServiceVo.ServiceInfoVo item) {
        // A service named 健康数据 is labelled 体测预约 instead; equals is called on the name, so it must
        // not be null.
        helper.setText(R.id.tv_name, item.getServiceName().equals("健康数据") ? "体测预约" : item.getServiceName());
        ImageView iv_img = helper.getView(R.id.iv_img);
        GlideUtils.loadPic(mContext, item.getImage(), iv_img);
        // The listener is read at tap time, so one set after binding still receives clicks, and a
        // null listener makes taps do nothing.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    /**
     * Receives the tapped service itself rather than its position.
     */
    public interface ItemClickListener {
        void onItemClick(MoreServiceVo.ServiceInfoVo item);
    }
}
