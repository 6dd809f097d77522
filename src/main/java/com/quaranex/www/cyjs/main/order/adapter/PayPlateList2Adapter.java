/*
 * Shows payment options as rows with a logo, a name, a selection mark and, for some payment types,
 * discount and balance text. Tapping a row makes it the only checked item in the shared list and
 * copies its type, amount, balance and card number into the public fields. It then redraws the
 * list and calls CallBack.itemClick, so the caller can read those fields inside that callback. The
 * selection state lives on the items themselves, not in the adapter.
 */
package com.quaranex.www.cyjs.main.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.main.order.entity.AppPaymentInfo;
import com.quaranex.www.cyjs.main.utils.StrUtil;

import java.util.List;

/**
 * 选择支付平台
 */
public class PayPlateList2Adapter extends BaseAdapter {
    /**
     * Kept as passed in, not copied, so the isChecked changes made on a tap show in the caller's
     * list too.
     */
    private final List<AppPaymentInfo.PaymentTerm> mInfos;
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * Payment type of the last tapped row; stays -1 until a row is tapped.
     */
    public Integer paymentplatform = -1;
    /**
     * Balance of the tapped row; a null balance is stored as 0.
     */
    public Double accountBalance = 0D;
    public Double paymentAmount = 0D;
    /**
     * Card number of the tapped row; null until a tap, or when the tapped item has none.
     */
    public Long userCardNo = null;
    /**
     * Called on each tap, after the public fields above are set; it is called without a null
     * check.
     */
    CallBack mCallBack;

    /**
     * CallBack接口
     */
    public interface CallBack {
        public void itemClick();
    }




    public PayPlateList2Adapter(Context context, List<AppPaymentInfo.PaymentTerm> data, CallBack callBack) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mInfos = data;
        mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    public int getCount() {
        return mInfos.size();
    }

    @Override
    public AppPaymentInfo.PaymentTerm getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AppPaymentInfo.PaymentTerm info = getItem(position);
        ViewHolder holder;
        // A reused row keeps its holder in the view tag, so the findViewById lookups run only once
        // for each inflated view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_payplate_list2,
                    parent, false);
            holder.vItem = (LinearLayout) convertView.findViewById(R.id.vItem);
            holder.ivImg = (ImageView) convertView.findViewById(R.id.ivImg);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            holder.discountTv = (TextView) convertView.findViewById(R.id.discountTv);
            holder.maxDiscountTv = (TextView) convertView.findViewById(R.id.maxDiscountTv);
            holder.accountBalanceTv = (TextView) convertView.findViewById(R.id.accountBalanceTv);
            holder.orderSelIv = (ImageView) convertView.findViewById(R.id.orderSelIv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set an image because a reused view still shows the mark of the row it
        // showed before.
        if (info.isChecked) {
            holder.orderSelIv.setImageResource(R.mipmap.order_btn_sel);
        }else {
            holder.orderSelIv.setImageResource(R.mipmap.order_btn_unsel);
        }
        View.OnClickListener onclick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.vItem) {//选择支付平台
                    paymentplatform = info.getPaymentType();
                    // Visits every item so that one stays checked: the tapped one becomes true and
                    // all others false; tapping position 2 of 4 leaves only item 2 checked.
                    for (int i = 0; i < mInfos.size(); i++) {
                        if (i == position) {
                            paymentAmount = info.getPaymentAmount();
                            accountBalance = info.getAccountBalance() == null ? 0 : info.getAccountBalance();
                            userCardNo = info.getUserCardNo();
                            mInfos.get(i).isChecked = true;
                        } else {
                            mInfos.get(i).isChecked = false;
                        }
                    }
                    // The list redraws first so the rows show the new marks, and the callback then
                    // sees fields that are already updated.
                    notifyDataSetChanged();
                    mCallBack.itemClick();
                }
            }
        };
        //加载图片
        GlideUtils.loadPic(mContext,
                "http://static.example/app/" +info.getPlatformLogo(),
                holder.ivImg);
        holder.tvName.setText(info.getPlatformName());
        // Discount lines appear only for type 5, and only when their text is non-null and
        // non-empty; every other case sets GONE so a reused row drops older text.
        if (info.getPaymentType() ==5){
            if (info.getDiscountRateDesc() != null && !info.getDiscountRateDesc().equals("")){
                holder.discountTv.setVisibility(View.VISIBLE);
                holder.discountTv.setText(info.getDiscountRateDesc());
            }else {
                holder.discountTv.setVisibility(View.GONE);
            }
            if (info.getMaxDiscountDesc() != null && !info.getMaxDiscountDesc().equals("")){
                holder.maxDiscountTv.setVisibility(View.VISIBLE);
                holder.maxDiscountTv.setText(info.getMaxDiscountDesc());
            }else {
                holder.maxDiscountTv.setVisibility(View.GONE);
            }

        }else {
            holder.discountTv.setVisibility(View.GONE);
            holder.maxDiscountTv.setVisibility(View.GONE);
        }
        // Types 4 and 5 show the balance; other types use INVISIBLE, which, unlike GONE, keeps the
        // view's space in the layout.
        if (info.getPaymentType() ==4 ||info.getPaymentType() ==5 ){
            holder.accountBalanceTv.setVisibility(View.VISIBLE);
            holder.accountBalanceTv.setText("余额: "+StrUtil.getDoubleStr(info.getAccountBalance())+"元");
        }else {
            holder.accountBalanceTv.setVisibility(View.INVISIBLE);
        }
        // The listener is made anew on each bind so it captures this row's position and item.
        holder.vItem.setOnClickListener(onclick);
        return convertView;
    }


    private static class ViewHolder {
        LinearLayout vItem;
        ImageView ivImg;
        TextView tvName;
        TextView discountTv;
        TextView maxDiscountTv;
        TextView accountBalanceTv;
        ImageView orderSelIv;
    }
}
