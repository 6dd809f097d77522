/*
 * Shows the current user's own sport-circle posts as a paged list, lets the user delete one, and
 * keeps like and comment counts in step with broadcasts. The HTTP helper and list endpoint set in
 * beforeCreate are used by the base class when afterCreate calls initData. Replies come back
 * through Success keyed by request code: 1 fills the list, 2 appends a page and 10 confirms a
 * delete. The delete path stores the row index in doPosition before sending, so Success can remove
 * that row and then broadcast the deletion to the main sport-circle list and the detail screen.
 * The receiver registered in afterCreate is unregistered in onDestroyView.
 */
package com.quaranex.www.cyjs.main.sport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.base.fragment.RefreshListMultiFragmentNoFresh;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.login.activity.LoginActivity;
import com.quaranex.www.cyjs.main.sport.CommunityHttpHelper;
import com.quaranex.www.cyjs.main.sport.activity.SportCircleDetailActivity;
import com.quaranex.www.cyjs.main.sport.adapter.MySportCircleInfoListAdapter;
import com.quaranex.www.cyjs.main.sport.entity.SportCircleInfoVo;
import com.quaranex.www.cyjs.main.sport.interfaces.InfoListListener;
import com.quaranex.www.cyjs.main.venue.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MySportCircleInfoFragment extends RefreshListMultiFragmentNoFresh<SportCircleInfoVo.DynamicPersonalListVosBean> implements InfoListListener{
    /**
     * Action the receiver filters on; a sender must use this action with a type extra of 3 or 5
     * for a row to change.
     */
    public static final String MY_SPORT_CIRCLE_INFO_FRAGMENT_TAG = "MySportCircleInfoFragmentTag";
    /**
     * Created in initReceiver and kept so onDestroyView can unregister the same instance.
     */
    private SportFragmentReceiver res;
    /**
     * Row index of the post awaiting a delete reply; set when the user confirms in delInfo, read
     * when request 10 succeeds, then reset to -1.
     */
    private int doPosition;

    @Override
    protected HashMap<String, String> getRequestMap() {
        // Every list request carries the login parameters.
        return LUtil.getLoginRequestMap(true);
    }

    @Override
    protected void initReceiver(String receiverTag) {
        res = new SportFragmentReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(receiverTag);
        // Registered on the host activity, so it must be unregistered through the activity too, as
        // onDestroyView does.
        getActivity().registerReceiver(res, filter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made from afterCreate through initReceiver; each new view
        // registers a fresh receiver into res.
        getActivity().unregisterReceiver(res);
    }

    @Override
    public void afterCreate() {
        adapter = new MySportCircleInfoListAdapter(getActivity());
        ((MySportCircleInfoListAdapter)adapter).setListListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guests are sent to login instead of the detail screen.
                if(!MyApplication.getInstance().isLogin()){
                    Intent iFinish = new Intent(getActivity(),LoginActivity.class);
                    startActivity(iFinish);
                    return;
                }
                SportCircleInfoVo.DynamicPersonalListVosBean vo= (SportCircleInfoVo.DynamicPersonalListVosBean) MySportCircleInfoFragment.this.adapter.getItem(position);
                Intent intent = new Intent(getActivity(), SportCircleDetailActivity.class);
                intent.putExtra("dynamicID", vo.getDynamicID());
                startActivity(intent);
            }
        });
        // The first load starts only after the adapter and its click listener exist, and the
        // receiver is registered last so it always has an adapter to update.
        initAdapter(0, 0);
        initData();
        initReceiver(MY_SPORT_CIRCLE_INFO_FRAGMENT_TAG);
    }

    @Override
    public void beforeCreate() {
        // The base class's request path reads these two fields, so they must be set before
        // initData runs in afterCreate.
        okHttpActionHelper = CommunityHttpHelper.getInstance();
        servlet = ParamsUtils.communityDynamicMyPersonalList;
    }

    @Override
    protected ArrayList<String> getUrls() {
        return null;
    }

    @Override
    public void Success(int requestCode, JSONObject jo) {
        switch (requestCode) {
            case 10:
                // The post is read before removal; after remove the index points at the next post
                // or past the end.
                SportCircleInfoVo.DynamicPersonalListVosBean delVo= (SportCircleInfoVo.DynamicPersonalListVosBean) adapter.getItem(doPosition);
                adapter.remove(doPosition);
                // Deleting the last remaining post switches to the empty layout, using the same 0
                // argument as an empty first page.
                if (adapter.getData().size() <= 0) {
                    changeSimpleLayout(nsvOccupy, recyclerView, 0);
                }
                // type 7: the dynamic was deleted
                Intent intent =new Intent();
                // Lets SportCircleFragment's receiver drop the same post from the main feed.
                intent.setAction(SportCircleFragment.receiverTag);
                intent.putExtra("type", 7);
                intent.putExtra("sportCircleId",delVo.getDynamicID());
                getActivity().sendBroadcast(intent);

                Intent intent2 =new Intent();
                // The same type 7 notice is sent to the detail screen's receiver action.
                intent2.setAction("SportCircleDetailActivityTag");
                intent2.putExtra("type", 7);
                intent2.putExtra("sportCircleId",delVo.getDynamicID());
                getActivity().sendBroadcast(intent2);

                // -1 marks that no delete is pending.
                doPosition=-1;

                break;

            case 1:
                // Request 1 is the first page: setNewData replaces whatever the adapter held.
                SportCircleInfoVo infobean = jo.getObject("infobean", SportCircleInfoVo.class);

                if (infobean != null) {
                    List<SportCircleInfoVo.DynamicPersonalListVosBean> dynamicBeenList = infobean.getDynamicPersonalListVos();

                    if (dynamicBeenList != null && dynamicBeenList.size() > 0) {
                        // A page shorter than pageSize is the last one; e.g. with pageSize 10, a
                        // reply of 7 posts is shown and paging ends, while exactly 10 leaves
                        // hasData true so another page can be asked for.
                        if (dynamicBeenList.size() < pageSize) {
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = false;
                            adapter.setNewData(dynamicBeenList);
                        } else {
                            changeSimpleLayout(nsvOccupy, recyclerView, 1);
                            hasData = true;
                            adapter.setNewData(dynamicBeenList);
                        }
                    } else {
                        // An empty or missing list shows the placeholder and hides the recycler
                        // view.
                        dataEmpty(occupying, emptyImageId, emptyString, "");
                        changeSimpleLayout(nsvOccupy, recyclerView, 0);
                        hasData = false;
                    }
                    if (hasData) {
                        adapter.loadMoreComplete();
                    } else {
                        // The first page ends paging with loadMoreEnd(true); appended pages call
                        // loadMoreEnd() without the argument.
                        adapter.loadMoreEnd(true);
                    }
                    break;
                } else {
                    // A reply without infobean ends paging like an empty list and shows the
                    // placeholder.
                    dataEmpty(occupying, emptyImageId, emptyString, "");
                    hasData = false;
                    adapter.loadMoreEnd(true);
                    break;
                }

            case 2:
                // Request 2 appends a further page with addData.
                SportCircleInfoVo infobean2 = jo.getObject("infobean", SportCircleInfoVo.class);
                if (infobean2 != null) {
                    List<SportCircleInfoVo.DynamicPersonalListVosBean> dynamicBeenList2;
                    dynamicBeenList2 = infobean2.getDynamicPersonalListVos();
                    if (dynamicBeenList2 == null) {
                        dynamicBeenList2 = new ArrayList<>();
                    }

                    // A reply whose infobean has no list counts as an empty last page.
                    if(dynamicBeenList2.size()<pageSize){
                        hasData=false;
                    }else{
                        hasData=true;
                    }
                    // The page is appended even when empty; hasData then decides between
                    // completing and ending load-more.
                    adapter.addData(dynamicBeenList2);
                    if(hasData){
                        adapter.loadMoreComplete();
                    }else{
                        adapter.loadMoreEnd();
                    }
                }else{
                    // No infobean ends paging without touching the rows already loaded.
                    hasData=false;
                    adapter.loadMoreEnd();
                }
                break;
        }
    }

    @Override
    public void reloadData() {

    }

    @Override
    public void delInfo(final int position, final Long dynamicId) {
        if(MyApplication.getInstance().isLogin()) {
            messageAlert.showDialog(null, LMessageAlert.showMessage("温馨提示", "确定删除该条动态吗？")
                    , new LDialogAlert.TwoBtnListener() {
                        @Override
                        public void left() {
                            // The position is saved at confirmation time so the reply to request
                            // 10 removes this row.
                            doPosition = position;
                            HashMap<String, String> map = LUtil.getLoginRequestMap(true);
                            map.put("DynamicID", "" + dynamicId);
                            // Request code 10 routes the reply to the delete branch of Success.
                            okHttpActionHelper.delete(10, ParamsUtils.communityDynamicDelete, map, MySportCircleInfoFragment.this);
                        }

                        @Override
                        public void right() {

                        }
                    }, 0);
        }else{
            // Not logged in: open login instead of the dialog.
            startActivity(new Intent(getActivity(),LoginActivity.class));
        }

    }

    /**
     * Applies counter broadcasts to the loaded rows; only the first post with a matching id
     * changes.
     */
    public class SportFragmentReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores any intent whose action isn't this fragment's tag.
            if(intent==null || !intent.getAction().equals(MY_SPORT_CIRCLE_INFO_FRAGMENT_TAG)){
                return;
            }
            // An intent without a type extra is handled as type 5.
            int type=intent.getIntExtra("type",5);
            // type 3: a comment was added
            if(type== 3) {
                // The id is -1 when the extra is missing.
                long sportCircleId=intent.getLongExtra("sportCircleId",-1);

                List<SportCircleInfoVo.DynamicPersonalListVosBean> dataList =  adapter.getData();
                for(int i=0;i<dataList.size();i++) {
                    SportCircleInfoVo.DynamicPersonalListVosBean vo = dataList.get(i);
                    if (sportCircleId == vo.getDynamicID()) {
                        ((SportCircleInfoVo.DynamicPersonalListVosBean)dataList.get(i)).setCommentNum(vo.getCommentNum() + 1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            // type 5: a like was added
            }else if(type== 5) {
                long sportCircleId=intent.getLongExtra("sportCircleId",-1);

                List<SportCircleInfoVo.DynamicPersonalListVosBean> dataList =  adapter.getData();
                for(int i=0;i<dataList.size();i++) {
                    SportCircleInfoVo.DynamicPersonalListVosBean vo = dataList.get(i);
                    if (sportCircleId == vo.getDynamicID()) {
                        ((SportCircleInfoVo.DynamicPersonalListVosBean)dataList.get(i)).setLikeNum(vo.getLikeNum() + 1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }
}
