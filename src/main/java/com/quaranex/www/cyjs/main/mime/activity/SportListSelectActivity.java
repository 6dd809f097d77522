/*
 * Lets the user pick one sport type from those listed on a coach profile and returns it to the
 * caller. afterCreate builds the list from the "info" extra, a CoachUserInfo whose coachSportType
 * is a comma-separated id list, and preselects the entry whose id matches the "id" extra. It also
 * wires the toolbar: the left button closes the screen, and the right one returns the first
 * selected SportType with result code -1 and closes. beforeCreate fills the request fields, but
 * getRequestMap and getUrls return null, and the list is filled locally.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.RefreshListActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.mime.adapter.SportTypeSelectListAdapter;
import com.quaranex.www.cyjs.main.mime.entity.CoachUserInfo;
import com.quaranex.www.cyjs.main.mime.entity.SportType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SportListSelectActivity extends RefreshListActivity<SportType> {

    CoachUserInfo coachUserInfo;
    public static final String ID = "id";

    /**
     * Static, so the value outlives each instance; afterCreate uses the current value as the
     * default when the intent lacks an "id" extra, so an earlier value can carry into a later
     * launch.
     */
    public static int id = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    private CoachUserInfo getTestInfo() {
        CoachUserInfo userInfo = new CoachUserInfo();
        userInfo.setCity(179);
        userInfo.setCertification(1);
        userInfo.setIdentityAuthentication(1);
        userInfo.setCoachAddress("nann");
        userInfo.setIdentityAuthentication(1);
        userInfo.setCoachSportType("1,19");
        return userInfo;
    }

    /**
     * Turns each id in the comma-separated string into an unselected SportType named through
     * HelpUtils; for example, "1,19" yields two entries with ids 1 and 19. A non-numeric piece
     * makes Integer.valueOf throw NumberFormatException.
     */
    private List getTestDatas() {
        coachUserInfo = (CoachUserInfo) getIntent().getSerializableExtra("info");
        List<SportType> datas = new ArrayList<>();
        String array[] = coachUserInfo.getCoachSportType().split(",");
        for (int i = 0; i < array.length; i++) {
            SportType type = SportType.builder().isSelected(false).name(HelpUtils.getMapSportTypeById(Integer.valueOf(array[i]))).id(Integer.valueOf(array[i])).build();
            datas.add(type);
        }

        return datas;

    }

    @Override
    public void afterCreate() {
        CoachUserInfo coachUserInfo = (CoachUserInfo) getIntent().getSerializableExtra("info");
        adapter = new SportTypeSelectListAdapter(this);
        initAdapter(1, 1);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // resetPosition serves both taps and the preselection below; the submit handler
                // reads each item's isSelected to find the choice.
                SportListSelectActivity.this.adapter.resetPosition(position);
            }
        });
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(SportListSelectActivity.this);
            }
        });
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scans in list order and returns the first selected entry; if none is selected,
                // no result is set and the screen stays open.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SportType type = (SportType) adapter.getData().get(i);
                    if (type.isSelected()) {
                        Intent intent = new Intent();
                        intent.putExtra("data", type);
                        // -1 equals Activity.RESULT_OK.
                        setResult(-1, intent);
                        MyApplication.getInstance().removeAct(SportListSelectActivity.this);
                        break;
                    }

                }

            }
        });
        // The data must be in place before the preselection loop, which searches
        // adapter.getData().
        adapter.setNewData(getTestDatas());
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getIntExtra(ID, id);
            // -1 means no preselection; an id that matches no entry also leaves everything
            // unselected.
            if (id != -1) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (((SportType) adapter.getData().get(i)).getId() == id) {
                        adapter.resetPosition(i);
                        break;
                    }
                }

            }
        }

    }

    @Override
    public void beforeCreate() {
        servlet = "getCourseList";
        emptyImageId = R.mipmap.bg_placeholder_empty_data;
        emptyString = getResources().getString(R.string.empty_data);
        needNext = false;
        okHttpActionHelper = MainHttpHelper.getInstance();
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "课程类型", "提交");
    }

    @Override
    protected HashMap<String, String> getRequestMap() {
        return null;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }
}
