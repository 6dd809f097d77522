/*
 * Paged list of the users the current user follows, set up like the fans list but pointed at the
 * concern-list servlet. Tapping a row updates its newDynamic value and opens that user's circle
 * page. Unfollow first asks for confirmation. The left button sends a DELETE with request code 10
 * and stores the row in doPosition. Success then removes that row and calls showCustomerView once
 * no rows remain. followAdd is empty, so this screen only removes rows.
 */
package com.quaranex.www.cyjs.main.sport.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.adapter.MyFollowAdapter;
import com.quaranex.www.cyjs.main.sport.entity.FollowVo;
import com.quaranex.www.cyjs.main.sport.interfaces.FollowListener;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyFollowListActivity extends RefreshListActivity<FollowVo> implements FollowListener {
    /**
     * Row whose unfollow is in flight; it is set only after the user confirms and reset to -1 in
     * Success.
     */
    private int doPosition;

    @Override
    protected HashMap<String, String> getRequestMap() {
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    public void afterCreate() {
        llContainer.setBackgroundColor(ColorUtil._ffffff);
        adapter = new MyFollowAdapter(this);
        // Here initAdapter runs before the click handler is set, the reverse of the fans list;
        // both listeners are in place before initData.
        initAdapter(0, 0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FollowVo followVo = (FollowVo) MyFollowListActivity.this.adapter.getItem(position);
                followVo.setNewDynamic(2);
                // The row is redrawn before the new page starts, so its changed newDynamic value
                // already shows on return.
                MyFollowListActivity.this.adapter.notifyItemChanged(position);
                Intent intent = new Intent(MyFollowListActivity.this, OtherSportCircleInfoActivity.class);
                intent.putExtra("userId", followVo.getConcernUserID());
                startActivity(intent);
            }
        });
        ((MyFollowAdapter) adapter).setListener(this);
        initData();
    }

    @Override
    public void beforeCreate() {
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        servlet = ParamsUtils.communityConcernConcernList;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的关注", "");
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void followAdd(int position, Integer sendId) {

    }

    @Override
    public void followDel(final int position, final Integer sendId) {
        if (MyApplication.getInstance().isLogin()) {
            // Nothing is sent until the left button is chosen; right does nothing, so cancelling
            // sends no request.
            messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定取消关注吗？"), new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    // The position is recorded only inside the confirm branch, so a cancelled
                    // dialog leaves doPosition untouched.
                    MyFollowListActivity.this.doPosition = position;
                    HashMap<String, String> params = LUtil.getLoginRequestMap(true);
                    // String.valueOf(sendId)+"" gives the same text as sendId + ""; for example 42
                    // becomes "42", and a null sendId becomes "null".
                    params.put("concernUserID", String.valueOf(sendId)+"");
                    // This uses DELETE where the fans list uses POST for its insert; code 10
                    // routes the reply to Success below.
                    okHttpActionHelper.delete(10, ParamsUtils.communityConcernDelete, params, MyFollowListActivity.this);
                }

                @Override
                public void right() {

                }
            }, 0);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void Success(int requestCode, JSONObject msg) {
        super.Success(requestCode, msg);
        if (requestCode == 10) {
            // The unfollowed user is removed from the local list by position rather than by
            // reloading the list.
            adapter.remove(doPosition);
            doPosition = -1;
            // Only when this removal leaves no rows is showCustomerView called with srlOccupy and
            // refresh.
            if (adapter.getData().size() <= 0) {
                showCustomerView(srlOccupy, refresh, false);
            }
        }
    }
}
