/*
 * Renders the order list. Each OrderItemInfo row shows the seller photo, the seller name and the
 * status text. OrderTypeUtil and AllUtil lookups on the order type and status then decide the
 * badge, which buttons appear and the colour of the status. Course orders (any type except 10)
 * fill a single summary block, while venue orders (type 10) fill a nested ListView of sites plus
 * an optional insurance line. Button taps are passed to the OrderListInterface given to
 * setOrderListInterface, and Dialog shows a confirm/cancel prompt with a given message.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.order.activity.SiteOrderDetailActivity;
import com.quaranex.www.cyjs.main.order.entity.OrderItemInfo;
import com.quaranex.www.cyjs.main.order.entity.SiteItemInfo;
import com.quaranex.www.cyjs.main.order.iinterface.OrderListInterface;
import com.quaranex.www.cyjs.main.order.utils.OrderTypeUtil;
import com.quaranex.www.cyjs.main.order.utils.WayUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderListAdapter extends LBaseAdapter<OrderItemInfo> {
    Context mContext;
    /**
     * May stay null; each click handler checks for it, so taps do nothing until a listener is set.
     */
    OrderListInterface orderListInterface;

    public OrderListInterface getOrderListInterface() {
        return orderListInterface;
    }

    public void setOrderListInterface(OrderListInterface orderListInterface) {
        this.orderListInterface = orderListInterface;
    }

    public OrderListAdapter(Context context) {
        super(context, R.layout.itemorderlist, null);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderItemInfo vo) {
        // The main photo field is only a path that is appended to the CDN base, and the header_no
        // image resource is passed along with it.
        GlideUtils.loadPic(mContext, "http://cdn.example/app/" + vo.getMainPhoto(), (ImageView) helper.getView(R.id.ivHead), R.mipmap.header_no);
        helper.setText(R.id.order_item_tv_title, vo.getSellerName())
                .setText(R.id.order_item_tv_type, AllUtil.getByCode(vo.getOrderStatus()));
        // When either lookup returns null, the type-specific fields and buttons below are hidden,
        // so a recycled row does not show data from an earlier item.
        final OrderTypeUtil type = OrderTypeUtil.get(vo.getOrderType());
        final AllUtil all = AllUtil.get(vo.getOrderStatus());
        // orderType==10的时候为场地类型，其余为课程类型
        if (type != null && all != null) {
            // Listeners are set again on every bind because rows are recycled; each one captures
            // the vo and the status lookup of the row being bound.
            helper.setVisible(R.id.order_item_iv_title, type.isTitle).setImageResource(R.id.order_item_iv_title, type.imageRes)
                    .setVisible(R.id.order_tv_class_quantity, type.isQuantity)
                    .setVisible(R.id.order_item_bn_pay, all.paymentButtonVisiable)
                    .setVisible(R.id.order_item_bn_away, all.cancelButtonVisible)
                    .setVisible(R.id.order_item_bn_rate, all.rateButtonVisiable)
                    .setVisible(R.id.order_item_bn_delete, all.deleteButtonVisiable)
                    .setTextColor(R.id.order_item_tv_type, mContext.getResources().getColor(all.textColor))
                    .setOnClickListener(R.id.order_item_bn_pay, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListInterface != null) {
                                orderListInterface.btnPay(vo.getOrderNo());
                            }
                        }
                    })
                    .setOnClickListener(R.id.order_item_bn_away, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListInterface != null) {
                                // A cancel tap on an order with status code 9 and a total of 0
                                // calls btnRegisteredAway. For example, status 9 with a total of 0
                                // takes that path, while status 9 with a total of 50 calls
                                // btnAway(9, orderNo).
                                if (all.code == 9 && vo.getTotalAmount() == 0) {
                                    orderListInterface.btnRegisteredAway(vo.getOrderNo());
                                } else {
                                    orderListInterface.btnAway(vo.getOrderStatus(), vo.getOrderNo());
                                }
                            }
                        }
                    })
                    .setOnClickListener(R.id.order_item_bn_delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListInterface != null) {
                                orderListInterface.btnDetel(vo.getOrderNo());
                            }
                        }
                    })
                    .setOnClickListener(R.id.order_item_bn_rate, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (orderListInterface != null) {
                                // A rating tap passes on the order number, the type, the photo
                                // path and the seller name.
                                orderListInterface.btnRate(vo.getOrderNo(),
                                        vo.getOrderType(),
                                        vo.getMainPhoto(),
                                        vo.getSellerName());
                            }
                        }
                    });
            if (vo.getOrderType() != 10) { //课程
                // The quantity gets an "x" prefix, so a quantity of 3 shows as "x3". Both prices
                // are formatted with keep2Double and get a ¥ prefix.
                helper.setText(R.id.order_tv_class_desc, vo.getOrderDesc())
                        .setText(R.id.order_tv_class_amount, "合计：¥" + WayUtils.keep2Double(vo.getTotalAmount()))
                        .setText(R.id.order_tv_class_quantity, "x" + vo.getPurchaseQuantity())
                        .setText(R.id.order_tv_class_unitprice, "¥" + WayUtils.keep2Double(vo.getUnitPrice()))
                        .setVisible(R.id.item_class, true)
                        .setVisible(R.id.item_site, false);
            } else { //场地
                // A new site adapter is built on every bind. Venue rows expect getBizContent() to
                // be non-null, because it is read here and again for the insurance line.
                final SiteListAdapter siteListAdapter = new SiteListAdapter(mContext);
                ArrayList<SiteItemInfo> siteItemInfos = new ArrayList<>();
                siteItemInfos = vo.getBizContent().getVenueSiteInfo();
                // A null site list leaves the new adapter empty, so the row shows no sites.
                if (siteItemInfos != null) {
                    siteListAdapter.setNewData(siteItemInfos);
                }
                ((ListView) helper.getView(R.id.order_lv_content)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mContext.startActivity(new Intent(mContext, SiteOrderDetailActivity.class)
                                .putExtra("orderNo", vo.getOrderNo()));
                    }
                });
                // The null check comes first because the value is a boxed number compared with 0.
                // The insurance line shows only for a non-null, non-zero cost and is hidden
                // otherwise, which also clears it on recycled rows.
                if ((vo.getBizContent().getInsuranceCosts()) != null && vo.getBizContent().getInsuranceCosts() != 0) {
                    helper.setVisible(R.id.order_item_site_rl_insurance, true);
                    helper.setText(R.id.order_tv_site_insurance, "¥" + WayUtils.keep2Double(vo.getBizContent().getInsuranceCosts()));
                } else {
                    helper.setVisible(R.id.order_item_site_rl_insurance, false);
                }
                // The adapter is attached only after its data is set. The course block is hidden
                // and the venue block is shown.
                helper.setAdapter(R.id.order_lv_content, siteListAdapter)
                        .setText(R.id.order_tv_site_desc, vo.getOrderDesc())
                        .setText(R.id.order_tv_site_amount, "合计：¥" + WayUtils.keep2Double(vo.getTotalAmount()))
                        .setVisible(R.id.item_class, false)
                        .setVisible(R.id.item_site, true);
            }
        } else {
            // Hides the badge, all four buttons and both content blocks, and removes the click
            // listeners, so a recycled row cannot act on an earlier order.
            helper.setVisible(R.id.order_item_iv_title, false)
                    .setVisible(R.id.order_item_bn_pay, false)
                    .setVisible(R.id.order_item_bn_away, false)
                    .setVisible(R.id.order_item_bn_rate, false)
                    .setVisible(R.id.order_item_bn_delete, false)
                    .setOnClickListener(R.id.order_item_bn_pay, null)
                    .setOnClickListener(R.id.order_item_bn_away, null)
                    .setOnClickListener(R.id.order_item_bn_rate, null)
                    .setOnClickListener(R.id.order_item_bn_delete, null)
                    .setVisible(R.id.item_class, false)
                    .setVisible(R.id.item_site, false);
        }
    }

    /**
     * Builds the prompt with a fixed title and confirm and cancel labels, then hands the given
     * listener to showDialog for the two buttons.
     */
    public void Dialog(String mText, LDialogAlert.TwoBtnListener listener) {
        LMessageAlert lMessageAlert = new LMessageAlert(mContext);
        HashMap<String, String> info = LMessageAlert.showMessage("温馨提示", mText, "确认", "取消");
        lMessageAlert.showDialog(null, info, listener, 2);
    }
}
