/*
 * Runs a search screen with a horizontal row of four category icons above a stack of four search
 * fragments, which are added once and then shown or hidden. The category index comes in as an
 * intent extra and picks both the highlighted menu item and the visible fragment. Later icon taps
 * go through changeFragment, which keeps the adapter highlight and the shown fragment in step. The
 * keyboard search action pushes the trimmed keyword into every fragment that is a
 * RefreshListFragment, so all categories get the same keyword, not only the visible one.
 */
package com.quaranex.www.cyjs.main.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity;
import com.quaranex.www.cyjs.base.fragment.RefreshListFragment;
import com.quaranex.www.cyjs.main.coach.fragment.CoachSearchFragment;
import com.quaranex.www.cyjs.main.home.adapter.ServeMenuAdapter;
import com.quaranex.www.cyjs.main.home.entity.ResMenuVo;
import com.quaranex.www.cyjs.main.information.fragment.ArticleSearchFragment;
import com.quaranex.www.cyjs.main.match.fragment.MatchSearchFragment;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.fragment.VenueSearchFragment;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MainSearchActivity extends BaseActivity {

    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;


    /**
     * Menu adapter; changeFragment moves its selection with resetPosition whenever the visible
     * fragment changes.
     */
    ServeMenuAdapter searchMenuAdapter;
    /**
     * Holds the fragments in the same order as the menu items from getMenuData, so a menu index is
     * also a fragment index; initialise fills it.
     */
    ArrayList<Fragment> fragments;
    public static final String MENU_POSITION = "menuPosition";

    /**
     * Overwritten from the MENU_POSITION extra; 0 is the first menu item and
     * ArticleSearchFragment.
     */
    int initMenuPosition = 0;//默认资讯

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initialise, which uses the bound views straight away.
        ButterKnife.bind(this);
        initialise();
    }

    @Override
    public LToolBar setToolBar() { return null; }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_main_search;
    }

    /**
     * Builds the four menu entries, each with a selected and an unselected icon and all
     * unselected, then marks the one at position; an out-of-range position such as 7 or -1 leaves
     * all four unselected.
     */
    private List<ResMenuVo> getMenuData(int position) {
        ArrayList<ResMenuVo> menuVos = new ArrayList<>();
        menuVos.add(ResMenuVo.builder().selectedRes(R.mipmap.service_btn_information_sel).unSelectedRes(R.mipmap.service_btn_information_unsel).selectStatus(false).build());
        menuVos.add(ResMenuVo.builder().selectedRes(R.mipmap.service_btn_venues).unSelectedRes(R.mipmap.service_btn_venues_unsel).selectStatus(false).build());
        menuVos.add(ResMenuVo.builder().selectedRes(R.mipmap.service_btn_event).unSelectedRes(R.mipmap.service_btn_event_unsel).selectStatus(false).build());
        menuVos.add(ResMenuVo.builder().selectedRes(R.mipmap.service_btn_coach).unSelectedRes(R.mipmap.service_btn_coach_unsel).selectStatus(false).build());
        if (position>=0 && position<menuVos.size()){
            menuVos.get(position).setSelectStatus(true);
        }
        return menuVos;
    }

    private void initialise() {
        Intent intent = getIntent();
        if (intent!=null){
            // A missing extra falls back to 0.
            initMenuPosition = intent.getIntExtra(MENU_POSITION,0);
        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled here; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = etSearch.getText().toString().trim();
                    // Input that is empty after trim, such as spaces only, shows a toast asking
                    // for a keyword and runs no search.
                    if (!StrUtil.isEmpty(keyword)){
                        doSearch(keyword);
                    } else {
                        ToastUtils.show("请输入查询关键字");
                    }
                    // True marks the search action as consumed, even when no search ran.
                    return true;
                }
                return false;
            }

        });

        rvMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        searchMenuAdapter = new ServeMenuAdapter(this);
        // Gives the adapter the same MAX_NUM limit that changeFragment checks before scrolling.
        searchMenuAdapter.setMAX_NUM(MAX_NUM);
        searchMenuAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                changeFragment(position);
            }
        });
        rvMenu.setAdapter(searchMenuAdapter);
        searchMenuAdapter.setNewData(getMenuData(initMenuPosition));
        searchMenuAdapter.resetPosition(initMenuPosition);

        // Order must match getMenuData: articles, venues, matches, coaches.
        fragments = new ArrayList<>();
        fragments.add(new ArticleSearchFragment());
        fragments.add(new VenueSearchFragment());
        fragments.add(new MatchSearchFragment());
        fragments.add(new CoachSearchFragment());

        // All fragments are added in one transaction, then changeFragment hides all but one in a
        // second transaction committed after it.
        initFragments();
        changeFragment(initMenuPosition);
    }

    /**
     * Number of menu items; changeFragment scrolls the menu only for a position at or past this
     * value.
     */
    public static final int MAX_NUM = 4;
    /**
     * Sets the keyword on every RefreshListFragment in the list, whichever one is visible;
     * fragments of other types are skipped.
     */
    private void doSearch(String keyword) {
        for (Fragment fragment:fragments){
            if (fragment instanceof RefreshListFragment){
                RefreshListFragment refreshListFragment = (RefreshListFragment) fragment;
                refreshListFragment.setKeyword(keyword);
            }
        }
    }

    /**
     * Adds every fragment to ll_container, so all four stay attached and only hide and show decide
     * which one is seen.
     */
    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.ll_container, fragment);
        }
        transaction.commit();
    }

    /**
     * Shows the fragment at position and hides the rest; an index outside 0 to size-1 returns
     * before touching the menu or the fragments. Example: position 2 hides all four, then shows
     * MatchSearchFragment in the same transaction.
     */
    public void changeFragment(int position){
        if(position < 0 || position >= fragments.size()){ //判断下标越界
            return;
        }
        //切换时需要用到getSupportFragmentManager（） // 注意不要getFragmentManager了
        searchMenuAdapter.resetPosition(position);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int index = 0; index < fragments.size(); index++) {
            // Hiding every fragment, the target included, and then showing the target leaves
            // exactly one visible, whatever was shown before.
            transaction.hide(fragments.get(index));
        }
        transaction.show(fragments.get(position));
        transaction.commitAllowingStateLoss();//退出或者返回键不出现闪退
        if (position>=MAX_NUM)
            rvMenu.scrollToPosition(position);
    }

    /**
     * The right-hand button hides the keyboard and removes this activity through the application
     * object.
     */
    @OnClick(R.id.ll_right)
    public void onClick() {
        hideSoft(null);
        MyApplication.getInstance().removeAct(this);
    }

}
