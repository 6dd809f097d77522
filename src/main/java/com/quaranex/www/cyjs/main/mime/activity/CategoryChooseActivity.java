/*
 * Lists the sport categories in a RecyclerView and lets the adapter handle picking, in the mode
 * taken from the launching intent. In multi mode, the toolbar's right button returns
 * adapter.getSelected() under resultKey(). getChosen and resultKey are protected, so a subclass
 * can read the earlier choice and return the result under another key.
 */
package com.quaranex.www.cyjs.main.mime.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.home.entity.BaseCategory;
import com.quaranex.www.cyjs.main.mime.adapter.CategoryChooseAdapter;

import java.util.ArrayList;

/**
 * 运动分类选择：extra "selectMode" 为 1 时点一项即返回这一项(extra "data")；
 * 否则多选(最多 5 项，extra "data" 为已选列表)，点“确定”返回所选列表(extra "data")
 */
public class CategoryChooseActivity extends BaseActivity {
    public static final String SELECT_MODE = "selectMode";
    public static final String DATA = "data";

    RecyclerView rvCategory;
    CategoryChooseAdapter adapter;
    int selectMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which means multi-select.
        selectMode = getIntent().getIntExtra(SELECT_MODE, 0);
        rvCategory = (RecyclerView) findViewById(R.id.rv_category);
        rvCategory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CategoryChooseAdapter(this, getChosen(), selectMode);
        rvCategory.setAdapter(adapter);
        adapter.setNewData(HelpUtils.baseCategories);
        if (selectMode != 1) {
            toolBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result is set before removeAct, since an activity's result must be in
                    // place before it finishes.
                    setResult(RESULT_OK, new Intent().putExtra(resultKey(), adapter.getSelected()));
                    MyApplication.getInstance().removeAct(CategoryChooseActivity.this);
                }
            });
        }
    }

    /**
     * The entries chosen before this screen opened, or null.
     */
    protected ArrayList<BaseCategory.ChildrenBean> getChosen() {
        // Unchecked cast of the Serializable extra. A missing extra gives null, which the adapter
        // receives as is.
        return (ArrayList<BaseCategory.ChildrenBean>) getIntent().getSerializableExtra(DATA);
    }

    protected String resultKey() {
        return DATA;
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_category_choose;
    }

    @Override
    public LToolBar setToolBar() {
        // Reads the extra again because selectMode is assigned only after super.onCreate, and the
        // toolbar is already in use right after that call.
        boolean single = getIntent().getIntExtra(SELECT_MODE, 0) == 1;
        return new LToolBar(this, R.mipmap.arrow_back, "选择运动项目", single ? "" : "确定");
    }
}
