/*
 * Shows a list of coupons handed in by the caller and, in the default mode, returns the tapped
 * coupon as the activity result. onCreate binds the views, and init then does four things: it
 * reads the mode and list from the intent, adds a hidden empty-data placeholder to the container,
 * builds the RecyclerView and its adapter, and fills them. The mode field is read once when the
 * list is filled and again on every item click, so both follow whatever value the intent supplied.
 */
package com.quaranex.www.cyjs.main.venue.course.acts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.itemdecoration.VerticalItemDe;
import com.android.base.lhr.base.widget.lview.LOccupying;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.main.venue.course.adapter.CouponListAdapter;
import com.quaranex.www.cyjs.main.venue.course.models.Coupon;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.container)
    FrameLayout container;

    CouponListAdapter adapter;

    /**
     * Coupons from the "couponList" extra. This stays null when the extra is missing, and initData
     * treats null the same as an empty list.
     */
    ArrayList<Coupon> coupons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView are null until this call runs, so init must come after it.
        ButterKnife.bind(this);
        init();
    }


    LOccupying occupy;

    @Override
    public Integer setCustomerViewId() {
        return R.layout.liu_activity_coupon_list;
    }

    /**
     * Mode from the "type" extra: 0 picks a coupon and returns it, and 1 only shows a toast on
     * tap. A missing extra falls back to 0.
     */
    int type = 0;

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "优惠券", "");
    }

    private void init() {
        // The back arrow closes the screen through the application's activity registry without
        // setting any result.
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().removeAct(CouponListActivity.this);
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            coupons = (ArrayList<Coupon>) intent.getSerializableExtra("couponList");
        }
        occupy = new LOccupying(this);
        occupy.reset(LOccupying.getOccupyValue(R.mipmap.bg_placeholder_empty_data, getResources().getString(R.string
                .empty_data), ""), null, 0, 0, 8);
        // The placeholder starts hidden, and changeOccupy later switches between it and the list.
        occupy.setVisibility(View.GONE);
        container.addView(occupy);
        // initRecycler must run before initData, because initData writes into the adapter, which
        // is created in initRecycler.
        initRecycler();
        initData();
    }

    private void initData() {
        if (type == 0) {
            // For example, a list of 3 coupons fills the adapter and shows the list, while a null
            // or empty list shows the placeholder instead.
            if (coupons != null && coupons.size() != 0) {
                adapter.setNewData(coupons);
                changeOccupy(0, false);
            } else {
                changeOccupy(0, true);
            }
        } else if (type == 1) {

        }
    }

    /**
     * Shows exactly one of the placeholder and the list. When isEmpty is true the placeholder is
     * shown and the list hidden; when it is false the list is shown and the placeholder hidden.
     */
    public void changeOccupy(int code, boolean isEmpty) {
        if (isEmpty) {
            occupy.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            occupy.setVisibility(View.GONE);
        }
    }

    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        adapter = new CouponListAdapter(this);
        adapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Coupon coupon = (Coupon) adapter.getItem(position);
                if (type == 0) {
                    // In mode 0 the caller receives the chosen Coupon under the "coupon" key with
                    // RESULT_OK, and the screen then closes through the registry.
                    setResult(Activity.RESULT_OK, new Intent().putExtra("coupon", coupon));
                    MyApplication.getInstance().removeAct(CouponListActivity.this);
                } else if (type == 1) {
                    ToastUtils.show("查看详情");
                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new VerticalItemDe(this, 8, 10));
    }

}
