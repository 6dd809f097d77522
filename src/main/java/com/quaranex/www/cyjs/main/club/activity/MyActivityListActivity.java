/*
 * RefreshListActivity does the list paging; beforeCreate gives it the helper and the list servlet.
 * afterCreate builds the adapter, registers this screen as its cancel callback, sets up paging,
 * routes item taps and loads the first data. A cancel asks for confirmation, then posts with
 * REQUEST_CANCEL. Success lets the base class handle the response first, then reloads the list
 * when the post was a cancel.
 */
package com.quaranex.www.cyjs.main.club.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.club.ClubHttpHelper;
import com.quaranex.www.cyjs.main.club.adapter.MyActivityListAdapter;
import com.quaranex.www.cyjs.main.club.entity.MyActivityInfo;
import com.quaranex.www.cyjs.main.club.iinterface.MyClickCancel;
import com.quaranex.www.cyjs.main.mime.NetAddressUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我的活动：报名过的俱乐部活动；待审核的打开报名审核页，其余打开活动详情；开始前一天以上可取消报名
 */
public class MyActivityListActivity extends RefreshListActivity<MyActivityInfo> implements MyClickCancel {
    /**
     * Used both as the intent extra key for the audit screen and as the request parameter name in
     * the cancel post.
     */
    public static final String MYACTIVITYMEMBERID = "activityMemberID";
    /**
     * This request code is how Success tells the cancel post apart from the list requests made by
     * the base class.
     */
    private static final int REQUEST_CANCEL = 3;

    @Override
    public void beforeCreate() {
        // Both values must be set here, before afterCreate's initData needs them to load the list.
        okHttpActionHelper = ClubHttpHelper.getInstance();
        servlet = NetAddressUtils.clubActivityMyActivityList;
    }

    @Override
    public void afterCreate() {
        adapter = new MyActivityListAdapter(this);
        ((MyActivityListAdapter) adapter).setMyClickCancel(this);
        initAdapter(1, 10);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The entry is read from the adapter's current data at the tapped position.
                MyActivityInfo info = (MyActivityInfo) adapter.getData().get(position);
                Intent intent;
                // Status 0 opens the audit screen keyed by activityMemberID; every other status
                // opens the activity detail keyed by activityID. Both ids are turned into strings
                // by appending "".
                if (info.getStatus() == 0) {
                    intent = new Intent(MyActivityListActivity.this, ClubMyActivityAuditActivity.class);
                    intent.putExtra(MYACTIVITYMEMBERID, info.getActivityMemberID() + "");
                } else {
                    intent = new Intent(MyActivityListActivity.this, ClubActivityDetailActivity.class);
                    intent.putExtra(ClubActivityDetailActivity.ACTIVITYID, info.getActivityID() + "");
                }
                startActivity(intent);
            }
        });
        initData();
    }

    @Override
    public void cancelActivity(final String activityMemberID, final String activityID) {
        messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定取消报名？"), new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {
                HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                map.put(MYACTIVITYMEMBERID, activityMemberID);
                map.put("activityID", activityID);
                // The progress indicator is shown before the post, which carries both ids plus the
                // login parameters.
                showProgress();
                okHttpActionHelper.post(REQUEST_CANCEL, NetAddressUtils.clubActivityCancelApply, map, MyActivityListActivity.this);
            }

            @Override
            public void right() {
            }
        }, 1);
    }

    @Override
    protected void Success(int postFlag, JSONObject object) {
        // super runs first so the base class still handles list responses; only the cancel code
        // adds the toast and the reload.
        super.Success(postFlag, object);
        if (postFlag == REQUEST_CANCEL) {
            ToastUtils.show("已取消报名");
            // The list is reloaded so it shows the entry's state after the cancel.
            initData();
        }
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的活动", "");
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        // The list request carries only the login parameters; paging is left to the base class.
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
