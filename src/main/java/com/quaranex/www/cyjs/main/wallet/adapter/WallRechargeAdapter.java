/*
 * Shows a grid or list of recharge amounts where one position at a time can be marked as chosen.
 * Clicking an item only reports its position and value through CallBack. The click does not change
 * the mark, so the caller must call setExpandPosition, which redraws the list with the new
 * selection. Views are reused through a ViewHolder stored as the row's tag.
 */
package com.quaranex.www.cyjs.main.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;

import java.util.List;

public class WallRechargeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is kept by reference, so the caller must call notifyDataSetChanged after
     * editing it.
     */
    private List<Integer> mInfos;
    /**
     * -1 matches no position, so no item is marked until setExpandPosition is called.
     */
    private int expandPosition = -1;
    private final LayoutInflater mInflater;
    private CallBack mCallBack;

    /**
     * itemClick receives the clicked position and the amount value at that position.
     */
    public interface CallBack {

        /**
         * 位置，值
         */
        void itemClick(Integer position, Integer value);
    }

    public WallRechargeAdapter(Context mContext, List<Integer> infos, WallRechargeAdapter.CallBack callBack) {
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mContext = mContext;
        this.mInfos = infos;
        this.mCallBack = callBack;
    }

    public int getExpandPosition() {
        return expandPosition;
    }

    /**
     * Stores the new chosen position and redraws every visible row, which clears the old mark and
     * applies the new one.
     */
    public void setExpandPosition(int expandPosition) {
        this.expandPosition = expandPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return mInfos == null ? 0 : mInfos.size();
    }

    @Override
    public Integer getItem(int position) {
        return mInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        WallRechargeAdapter.ViewHolder mViewHolder;
        View view;
        final Integer info = getItem(position);
        // Views are inflated and looked up only for a new row, and a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {

            mViewHolder = new WallRechargeAdapter.ViewHolder();
            view = mInflater.inflate(R.layout.wallet_recharge_item, parent, false);
            mViewHolder.bgFrameLayout = (FrameLayout) view.findViewById(R.id.bgFrameLayout);
            mViewHolder.balanceConfigNameTv = (TextView) view.findViewById(R.id.balanceConfigNameTv);
            view.setTag(mViewHolder);

        } else {
            mViewHolder = (WallRechargeAdapter.ViewHolder) convertView.getTag();
            view = convertView;
        }

        // The amount is shown with a yuan suffix, so 50 becomes "50元".
        mViewHolder.balanceConfigNameTv.setText(info + "元");
        // The listener captures this bind's position and value, and is reattached on each bind so
        // recycled views report their current item.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.itemClick(position, info);
                }
            }
        };

        // Only the background differs between the chosen and other items; both branches set the
        // same text colour.
        if (expandPosition == position) {
            mViewHolder.bgFrameLayout.setBackgroundResource(R.mipmap.recharge_btn_sel);
            mViewHolder.balanceConfigNameTv.setTextColor(mContext.getResources().getColor(R.color.maincolor));

        } else {
            mViewHolder.bgFrameLayout.setBackgroundResource(R.mipmap.recharge_btn_unsel);
            mViewHolder.balanceConfigNameTv.setTextColor(mContext.getResources().getColor(R.color.maincolor));

        }

        mViewHolder.bgFrameLayout.setOnClickListener(onClickListener);


        return view;
    }

    private static class ViewHolder {
        FrameLayout bgFrameLayout;
        TextView balanceConfigNameTv;
    }
}
