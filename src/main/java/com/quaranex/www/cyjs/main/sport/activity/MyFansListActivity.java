/*
 * Paged list of the user's fans, built on RefreshListActivity. beforeCreate points the base class
 * at the community helper and the fans servlet. afterCreate installs MyFansAdapter with a row-tap
 * handler and this activity as its follow listener, then starts loading. Tapping a row updates its
 * newDynamic value and opens that fan's circle page. Following back posts with request code 10 and
 * remembers the row in doPosition, which Success uses to mark that fan as followed.
 */
package com.quaranex.www.cyjs.main.sport.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.utils.ColorUtil;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.adapter.MyFansAdapter;
import com.quaranex.www.cyjs.main.sport.entity.FanVo;
import com.quaranex.www.cyjs.main.sport.interfaces.FollowListener;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MyFansListActivity extends RefreshListActivity<FanVo> implements FollowListener {
    /**
     * Row waiting for a follow response; it is set before the request and reset to -1 once Success
     * has used it.
     */
    private int doPosition;

    @Override
    protected HashMap<String, String> getRequestMap() {
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    public void afterCreate() {
        llContainer.setBackgroundColor(ColorUtil._ffffff);
        adapter = new MyFansAdapter(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FanVo fanVo = (FanVo) MyFansListActivity.this.adapter.getItem(position);
                // The row's newDynamic value is set to 2 locally, with no request, and
                // notifyItemChanged below redraws the row.
                fanVo.setNewDynamic(2);
                Intent intent = new Intent(MyFansListActivity.this, OtherSportCircleInfoActivity.class);
                intent.putExtra("userId", fanVo.getFansUserID());
                startActivity(intent);
                MyFansListActivity.this.adapter.notifyItemChanged(position);
            }
        });
        ((MyFansAdapter) adapter).setListener(this);
        // Adapter, click handler and follow listener are all in place before initAdapter and
        // initData run.
        initAdapter(0, 0);
        initData();
    }

    @Override
    public void beforeCreate() {
        // Gives the base class the helper and servlet it uses for this screen's list requests.
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        servlet = ParamsUtils.communityConcernFansList;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的粉丝", "");
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void followAdd(int position, Integer sendId) {
        // Logged-out users go to login instead; nothing is queued, so they must tap again after
        // logging in.
        if (MyApplication.getInstance().isLogin()) {
            this.doPosition = position;
            HashMap<String, String> params = LUtil.getLoginRequestMap(true);
            // sendId + "" turns the Integer into text; for example 42 becomes "42", and a null
            // sendId becomes "null".
            params.put("concernUserID", sendId + "");
            okHttpActionHelper.post(10, ParamsUtils.communityConcernInsert, params, this);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * The unfollow callback does nothing on this screen.
     */
    @Override
    public void followDel(int position, Integer sendId) {

    }

    @Override
    protected void Success(int requestCode, JSONObject msg) {
        // The base handler runs for every request code before the follow case is checked.
        super.Success(requestCode, msg);
        if (requestCode == 10) {
            FanVo fanVo = (FanVo) adapter.getItem(doPosition);
            // Only the local row changes to an isConcern value of 1; the list is not reloaded.
            fanVo.setIsConcern(1);
            adapter.notifyItemChanged(doPosition);
            // Reset to -1 so that a later response does not reuse this position.
            doPosition = -1;
        }
    }
}
