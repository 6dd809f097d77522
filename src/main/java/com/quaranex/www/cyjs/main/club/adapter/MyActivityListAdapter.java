/*
 * Lists the user's activity registrations. Each row shows the image, title, address and activity
 * time range. A status label and icon are chosen from the status code, and for approved entries
 * also from whether the activity has ended. A sign area is shown only when the start is more than
 * a day away and the entry is not cancelled. Tapping cancel passes the member id and activity id,
 * as strings, to the listener given to setMyClickCancel.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.utils.GlideUtils;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.entity.MyActivityInfo;
import com.quaranex.www.cyjs.main.club.iinterface.MyClickCancel;

public class MyActivityListAdapter extends LBaseAdapter<MyActivityInfo> {

    public MyActivityListAdapter(Context context) {
        super(context, R.layout.item_my_activity, null);
    }

    /**
     * Null until setMyClickCancel is called; while it is null, cancel taps do nothing.
     */
    MyClickCancel myClickCancel;

    public void setMyClickCancel(MyClickCancel myClickCancel) {
        this.myClickCancel = myClickCancel;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MyActivityInfo item) {
        ImageView iv_act = helper.getView(R.id.iv_act);
        GlideUtils.loadPic(mContext, item.getImg(), iv_act);
        helper.setText(R.id.tv_title, item.getActivityName());
        helper.setText(R.id.tv_address, item.getAddress());
        // Both activity timestamps use a month-day hour:minute pattern and are joined by 至.
        helper.setText(R.id.tv_time, "活动时间：" + LUtil.getTime(Long.valueOf(item.getActivityStartTime()), "MM月dd日 HH:mm") + " 至" + " " + LUtil.getTime(Long.valueOf(item.getActivityEndTime()), "MM月dd日 HH:mm"));

        ImageView mIvStatus = helper.getView(R.id.iv_status);
        // Read once, so the ended check and the one-day check both compare against the same
        // instant.
        long time = System.currentTimeMillis();
        LinearLayout ll_sign = helper.getView(R.id.ll_sign);
        View v_sign_line = helper.getView(R.id.v_sign_line);
        switch (item.getStatus()) {
            case 0://待审核
                helper.setText(R.id.tv_status,"未审核");
                mIvStatus.setImageResource(R.mipmap.activities_ic_check_pending);
                break;
            case 1://审核未通过
                helper.setText(R.id.tv_status,"未通过");
                mIvStatus.setImageResource(R.mipmap.activities_ic_not_pass);
                break;
            case 2://报名已审核通过
                helper.setText(R.id.tv_status,"通过");
                // Activity times are in seconds and are scaled to milliseconds to compare with the
                // clock; the L suffix keeps the product in long arithmetic, so an end time of 100
                // becomes 100000 ms.
                if(time>item.getActivityEndTime()*1000L){    //时间已过，活动已结束
                    mIvStatus.setImageResource(R.mipmap.activities_ic_activity_end);
                }else{
                    mIvStatus.setImageResource(R.mipmap.activities_ic_to_participate_in);
                }
                break;
            case 3://用户报名取消
                helper.setText(R.id.tv_status,"已取消");
                mIvStatus.setImageResource(R.mipmap.activities_ic_canceled);
                break;
            // Any unknown status code shows the same label and icon as status 0.
            default://其他状态按未审核显示
                helper.setText(R.id.tv_status,"未审核");
                mIvStatus.setImageResource(R.mipmap.activities_ic_check_pending);
                break;
        }
        // Milliseconds left until the start; this is negative once the activity has begun.
        long day = item.getActivityStartTime() * 1000L - time;
        // The threshold is 86,400,000 ms, so a start two days away (172,800,000) shows the sign
        // area, while exactly one day away hides it.
        if(day > 1000L * 60L * 60L * 24L){//距离开始大于一天才显示
            ll_sign.setVisibility(View.VISIBLE);
            v_sign_line.setVisibility(View.VISIBLE);
        }else {
            ll_sign.setVisibility(View.GONE);
            v_sign_line.setVisibility(View.GONE);
        }
        // Comes after the time check, so a cancelled entry stays hidden even when its start is
        // more than a day away.
        if( item.getStatus()==3){//用户自己取消 隐藏
            ll_sign.setVisibility(View.GONE);
            v_sign_line.setVisibility(View.GONE);
        }
        TextView tv_cancel = helper.getView(R.id.tv_cancel);
        // A new listener is set on each bind and captures this item, so a recycled row reports the
        // item it currently shows.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myClickCancel != null){
                    myClickCancel.cancelActivity(item.getActivityMemberID() + "", item.getActivityID() + "");
                }
            }
        });



    }


}
