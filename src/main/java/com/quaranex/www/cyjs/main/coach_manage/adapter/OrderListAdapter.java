/*
 * Fills order rows with the customer name, a total price line, the order title, a status label and
 * a round avatar. The label is chosen from the order's numeric status code. Tapping a row opens
 * the order's detail screen, keyed by order number. The adapter starts with no data.
 */
package com.quaranex.www.cyjs.main.coach_manage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.base.widget.CircularImage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.coach_manage.activity.OrderInfoActivity;
import com.quaranex.www.cyjs.main.coach_manage.entity.OrderInfo;

/**
 * 订单列表
 */

public class OrderListAdapter extends LBaseAdapter<OrderInfo> {

    public OrderListAdapter(Context mContext) {
        super(mContext, R.layout.item_order_list, null);
        this.contextt = mContext;
    }

    /**
     * The same context passed to the constructor, used here for image loading.
     */
    Context contextt;

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfo item) {

        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_price, "总价：" + item.getTotalAmount() + "元");
        helper.setText(R.id.tv_title, item.getOrderTitle());

        //订单状态（0待支付，1预约中，2已支付、3商家拒单预约、4待使用、5待评价、6结束、7已过期、8电话预约、9已报名、10正在退款、11商家拒绝退款、12已进行、13已退款,-1已取消,-2已取消,-3订单已关闭）

        TextView tvStatus = (TextView) helper.getView(R.id.tv_status);
        // A code with no case, such as 14 or 15, leaves the text view as it was, which on a
        // recycled row is the previous order's label.
        switch (item.getOrderStatus()) {
            case 0:// 0待支付
                tvStatus.setText("待付款");
                break;
            case 1:// 1预约中
                tvStatus.setText("预约中");
                break;
            case 2:// 2已支付
                tvStatus.setText("已付款");
                break;
            case 3:// 3商家拒单预约
                tvStatus.setText("商家无法使用");
                break;
            case 4:// 4待使用
                tvStatus.setText("待使用");
                break;
            case 5:// 5待评价
                tvStatus.setText("待评价");
                break;
            case 6:// 6结束
                tvStatus.setText("订单完成");
                break;
            case 7:// 7已过期
                tvStatus.setText("已过期");
                break;
            case 8:// 8电话预约
                tvStatus.setText("电话预约中");
                break;
            case 9:// 9已报名
                tvStatus.setText("已报名");
                break;
            case 10:// 10正在退款
                tvStatus.setText("退款中");
                break;
            case 11:// 11商家拒绝退款
                tvStatus.setText("商家拒绝退款");
                break;
            // Code 12 shows the same label as code 10.
            case 12:// 12已进行
                tvStatus.setText("退款中");
                break;
            case 13:// 13已退款
                tvStatus.setText("已退款");
                break;
            // Codes -1, -2 and -3 all map to the same closed label.
            case -1:// -1已取消
                tvStatus.setText("已关闭");
                break;
            case -2:// -2已取消
                tvStatus.setText("已关闭");
                break;
            case -3:// -3订单已关闭
                tvStatus.setText("已关闭");
                break;
            // Code 16 is not in the status list above, but it shows a cancelled label.
            case 16:
                tvStatus.setText("已取消");
                break;

        }

        // The avatar URL is the fixed file host followed by the user's image path.
        GlideUtils.loadPic(contextt, "http://files.example/app/" + item.getUserImg(), (CircularImage) helper.getView(R.id.iv_img), 0, 0);

        // The order number travels under the ORDERNO extra. The context must be an Activity for
        // the cast to work.
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent((Activity) mContext, OrderInfoActivity.class);
                intent.putExtra(OrderInfoActivity.ORDERNO, item.getOrderNo());
                ((Activity) mContext).startActivity(intent);
            }
        });

    }

}
