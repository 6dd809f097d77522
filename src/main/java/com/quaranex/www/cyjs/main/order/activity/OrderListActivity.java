/*
 * Shows the user's orders in four tabs, indexes 0 to 3, each hosted by an OrderListFragment for
 * that index that is created on first use and afterwards only hidden or shown. init refills the
 * fragments map from any fragments the fragment manager restored under the tags orderTab0 to
 * orderTab3, then selects tab 0. Tab clicks go through onClick to changeFragment, which swaps the
 * visible fragment and calls resetMenu to highlight that tab's label and underline. The toolbar
 * back button and the hardware back key both remove this activity from the application's list and
 * start MainActivity with sel_type 3.
 */
package com.quaranex.www.cyjs.main.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.global.utils.LColorUtil;
import com.quaranex.www.cyjs.main.MainActivity;
import com.quaranex.www.cyjs.main.order.fragment.OrderListFragment;

import java.util.HashMap;

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.orderAllText)
    TextView orderAllText;
    @BindView(R.id.orderAllLine)
    View orderAllLine;
    @BindView(R.id.orderAllLayout)
    LinearLayout orderAllLayout;
    @BindView(R.id.orderNoPayText)
    TextView orderNoPayText;
    @BindView(R.id.orderNoPayLine)
    View orderNoPayLine;
    @BindView(R.id.orderNoPayLayout)
    LinearLayout orderNoPayLayout;
    @BindView(R.id.orderNoUseText)
    TextView orderNoUseText;
    @BindView(R.id.orderNoUseLine)
    View orderNoUseLine;
    @BindView(R.id.orderNoUseLayout)
    LinearLayout orderNoUseLayout;
    @BindView(R.id.orderBackText)
    TextView orderBackText;
    @BindView(R.id.orderBackLine)
    View orderBackLine;
    @BindView(R.id.orderBackLayout)
    LinearLayout orderBackLayout;
    @BindView(R.id.Container)
    LinearLayout Container;

    /**
     * Maps tab index 0 to 3 to its fragment; an index has an entry only once that tab has been
     * shown or restored by tag. It is created in init, so changeFragment must not run before init.
     */
    HashMap<Integer, Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before init, because init calls changeFragment, which uses Container
        // and the tab views.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.qiao_activity_order_liat;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "我的订单", "");
    }

    private void init() {
        fragments = new HashMap<>();
        // The bound 4 and the tag format must match changeFragment; reusing restored fragments
        // keeps a recreated activity from adding a second copy under the same tag.
        for (int i = 0; i < 4; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("orderTab" + i);
            if (restored != null)
                fragments.put(i, restored);
        }
        // Always starts on tab 0, including after recreation, whichever tab was showing before.
        changeFragment(0);
        toolBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation as the back key in onKeyDown, so both ways out behave alike.
                MyApplication.getInstance().removeAct(OrderListActivity.this);
                Intent intent = new Intent(OrderListActivity.this, MainActivity.class);
                intent.putExtra("sel_type", 3);
                startActivity(intent);
            }
        });
    }

    /* 重置菜单 */
    private void resetMenu(int index){
        // Every tab is first set to the gray color with its underline hidden, so only the tab
        // chosen below ends up highlighted; an index outside 0 to 3 leaves all four unhighlighted.
        orderAllText.setTextColor(LColorUtil._636363);
        orderNoPayText.setTextColor(LColorUtil._636363);
        orderNoUseText.setTextColor(LColorUtil._636363);
        orderBackText.setTextColor(LColorUtil._636363);

        orderAllLine.setVisibility(View.INVISIBLE);
        orderNoPayLine.setVisibility(View.INVISIBLE);
        orderNoUseLine.setVisibility(View.INVISIBLE);
        orderBackLine.setVisibility(View.INVISIBLE);

        switch (index){
            case 0:
                orderAllText.setTextColor(LColorUtil.mainColor);
                orderAllLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                orderNoPayText.setTextColor(LColorUtil.mainColor);
                orderNoPayLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                orderNoUseText.setTextColor(LColorUtil.mainColor);
                orderNoUseLine.setVisibility(View.VISIBLE);
                break;
            case 3:
                orderBackText.setTextColor(LColorUtil.mainColor);
                orderBackLine.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /*
    * 0：全部
    * 1：待付款
    * 2：未使用
    * 3：退款
    * */
    @OnClick({R.id.orderAllLayout, R.id.orderNoPayLayout, R.id.orderNoUseLayout, R.id.orderBackLayout})
    public void onClick(View view) {
        // Each tab layout maps to the index listed in the comment above; changeFragment receives
        // only 0 to 3.
        switch (view.getId()) {
            case R.id.orderAllLayout:
                changeFragment(0);
                break;
            case R.id.orderNoPayLayout:
                changeFragment(1);
                break;
            case R.id.orderNoUseLayout:
                changeFragment(2);
                break;
            case R.id.orderBackLayout:
                changeFragment(3);
                break;
        }
    }

    public Fragment getFragment(int position) {
        // Positions 0 to 3 each give a new OrderListFragment for that index; any other position
        // returns null.
        Fragment mFragment = null;
        switch (position) {
            case 0:
                mFragment = com.quaranex.www.cyjs.main.order.fragment.OrderListFragment.getInstance(0);
                break;
            case 1:
                mFragment = OrderListFragment.getInstance(1);
                break;
            case 2:
                mFragment = OrderListFragment.getInstance(2);
                break;
            case 3:
                mFragment = OrderListFragment.getInstance(3);
                break;
        }
        return mFragment;
    }

    public void changeFragment(int position){
        // Hiding, adding and showing all go into one transaction, so the switch is applied as one
        // step.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Every known fragment is hidden, including the target, before it is shown again. For
        // example, the first switch from 0 to 2 hides fragment 0 and adds fragment 2 as orderTab2.
        // A later switch back to 0 hides both and shows 0.
        for (int i = 0; i < 4; i++) {
            if(fragments.get(i) != null)
                transaction.hide(fragments.get(i));
        }

        if(fragments.get(position) == null){
            Fragment fragment = getFragment(position);
            fragments.put(position,fragment);
            // commitAllowingStateLoss lets a switch go ahead even after the activity's state has
            // been saved, at the cost that such a change may be missing after a restore.
            transaction.add(Container.getId(),fragment,"orderTab" + position).commitAllowingStateLoss();
        }else {
            transaction.show(fragments.get(position)).commitAllowingStateLoss();
        }

        // The transaction is committed asynchronously, but the tab highlight updates at once.
        resetMenu(position);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a press is handled, not auto-repeats. Returning true consumes
        // it, so super's default back handling does not run for that press.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            MyApplication.getInstance().removeAct(OrderListActivity.this);
            Intent intent = new Intent(OrderListActivity.this, MainActivity.class);
            intent.putExtra("sel_type", 3);
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
