/*
 * Shows one order-status tab as a paged list of orders fetched from "order/list". The list reloads
 * its first page on resume, on swipe, on a broadcast with the ONREASH action, and after each
 * delete or cancel succeeds. All network replies come back to onActionSuccess, onActionFailed or
 * onActionException, and the request code picks the branch: 1 replaces the list, 2 appends a page,
 * and 3, 4 and 10 trigger a refresh. pageIndex, hasData and isLoading are shared by the refresh
 * and load-more paths so that page requests do not overlap. Row buttons call back through
 * OrderListInterface and ask for confirmation before posting.
 */
package com.quaranex.www.cyjs.main.order.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.adapter.LBaseQuickAdapter;
import com.android.base.lhr.okhttps.OnActionListener;
import com.android.base.lhr.utils.LDialogAlert;
import com.android.base.lhr.utils.LMessageAlert;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.quaranex.www.cyjs.global.helper.LoginHelper;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.card.utils.AllUtil;
import com.quaranex.www.cyjs.main.coach.activity.CoachEvaluateActivity;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.match.utils.MatchHttpHelper;
import com.quaranex.www.cyjs.main.order.activity.ApplyRefundsActivity;
import com.quaranex.www.cyjs.main.order.activity.PaySelect2Activity;
import com.quaranex.www.cyjs.main.order.activity.RateSiteActivity;
import com.quaranex.www.cyjs.main.order.adapter.OrderListAdapter;
import com.quaranex.www.cyjs.main.order.entity.OrderItemInfo;
import com.quaranex.www.cyjs.main.order.iinterface.OrderListInterface;
import com.quaranex.www.cyjs.main.order.utils.MyHelpUtils;
import com.quaranex.www.cyjs.main.order.utils.OrderTypeUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单列表
 */

public class OrderListFragment extends Fragment implements OnActionListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OrderListInterface{
    SwipeRefreshLayout srlOrder;//刷新加载组件
    RecyclerView rvOrder;
    OrderListAdapter orderListAdapter;
    RelativeLayout rlNoData;

    //*****    网络请求类
    MainHttpHelper mainHttpHelper;
    /**
     * pageIndex is reset to 1 by getData, raised by getData_Load before its request, and lowered
     * again when that request fails, so a retry asks for the same page.
     */
    int pageIndex=1,pageSize=10;//加载第一页
    /**
     * hasData is true while the last page came back full. isLoading is set when a request starts
     * and cleared by a runnable posted after the reply; load-more checks both.
     */
    boolean hasData=true,isLoading =false;//判断是否还有数据
    /**
     * Read from the "type" argument set by getInstance; it stays 0 when the fragment has no
     * arguments.
     */
    int orderStatusType;//订单类型

    LMessageAlert messageAlert;//提示框

    private ReceiveBroadCast receiveBroadCast;
    /**
     * Any broadcast with this action reaches ReceiveBroadCast, which reloads the first page.
     */
    public static final String ONREASH = "onReash_data";
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderStatusType = bundle.getInt("type");
        }
        // The receiver is registered on the host activity here and unregistered in onDestroy, so
        // the two calls must stay paired.
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ONREASH);
        getActivity().registerReceiver(receiveBroadCast, intentFilter);
        messageAlert = new LMessageAlert(getActivity());
        mainHttpHelper = MainHttpHelper.getInstance();
    }

    //第一次加载或刷新
    private void getData(int orderStatusType) {
        this.isLoading =true;
        hasData=true;
        orderListAdapter.setEnableLoadMore(true);
        pageIndex=1;
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        map.put("orderStatusType", orderStatusType + "");
        mainHttpHelper.post(1, "order/list", map, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so the list reflects changes made on the pay,
        // refund or rating screens it opens.
        getData(orderStatusType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(receiveBroadCast);
    }

    //第2-N次加载
    private void getData_Load(int orderStatusType) {
        pageIndex++;
        this.isLoading =true;
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("orderStatusType", orderStatusType + "");
        map.put("pageNum", pageIndex + "");
        map.put("pageSize", pageSize + "");
        mainHttpHelper.post(2, "order/list", map, this);
    }

    /**
     * The type is stored in the arguments bundle, which Android restores when it recreates the
     * fragment; onCreate reads it back from there.
     */
    public static OrderListFragment getInstance(int type) {
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        srlOrder = view.findViewById(R.id.order_srl);
        rvOrder = view.findViewById(R.id.order_rv);
        rlNoData = view.findViewById(R.id.vNoData);

        srlOrder.setOnRefreshListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        orderListAdapter = new OrderListAdapter(getActivity());
        rvOrder.setLayoutManager(linearLayoutManager);
        rvOrder.setHasFixedSize(true);// 如果Item够简单，高度是确定的，打开FixSize将提高性能
        rvOrder.setAdapter(orderListAdapter);
        orderListAdapter.setEnableLoadMore(true);//设置支持加载更多
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        orderListAdapter.setOnLoadMoreListener(this, rvOrder);
        orderListAdapter.setOrderListInterface(this);
        orderListAdapter.setItemClickListener(new LBaseQuickAdapter.ItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's order type and number decide which detail screen MyHelpUtils opens.
                OrderItemInfo orderItemInfo =  orderListAdapter.getItem(position);
                MyHelpUtils.jumpToDetails(orderItemInfo.getOrderType(),orderItemInfo.getOrderNo(),getActivity());
            }
        });
        return view;
    }

    @Override
    public void onActionSuccess(int requestCode, String response) {
        JSONObject object=JSONObject.parseObject(response);
        int status=object.getInteger("status");
        String message = object.getString("message");
        Log.d("TAG",object.toString());
        //刷新状态
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                srlOrder.setRefreshing(false);
                isLoading =false;
            }
        });
        if(status==200){
            if(requestCode == 1){//刷新
                ArrayList<OrderItemInfo> orderItemInfos = new ArrayList<>();
                JSONArray infobean = object.getJSONArray("infobean");
                // When "infobean" is missing, the list stays empty, so hasData becomes false and
                // the no-data view is shown.
                if(infobean != null){
                    orderItemInfos = (ArrayList<OrderItemInfo>) JSON.parseArray(infobean.toJSONString(),OrderItemInfo.class);
                    for(int i = 0 ; i < orderItemInfos.size() ;i++){
                        orderItemInfos.get(i).getOrderStatus();
                    }
                }
                //判断当前是否有更多数据
                if(orderItemInfos != null && orderItemInfos.size() >= pageSize){
                    hasData = true;
                }else{
                    hasData = false;
                }
                if(orderItemInfos == null || orderItemInfos.size() == 0){
                    rlNoData.setVisibility(View.VISIBLE);
                } else {
                    rlNoData.setVisibility(View.GONE);
                }

                // Keeps only orders whose type and status both map to a non-null OrderTypeUtil and
                // AllUtil. hasData and the no-data view are decided before this filter, from the
                // unfiltered count.
                ArrayList<OrderItemInfo> jishu = new ArrayList<>();
                for(int i = 0 ; i < orderItemInfos.size() ; i ++) {
                    OrderTypeUtil orderTypeUtil = OrderTypeUtil.get(orderItemInfos.get(i).getOrderType());
                    AllUtil allUtil = AllUtil.get(orderItemInfos.get(i).getOrderStatus());
                    if(orderTypeUtil != null && allUtil != null){
                        jishu.add(orderItemInfos.get(i));
                    }
                }
                // Replaces the adapter's whole list with the filtered first page.
                orderListAdapter.setNewData(jishu);
            }else if(requestCode == 2){//加载
                ArrayList<OrderItemInfo> orderItemInfos = new ArrayList<>();
                JSONArray infobean = object.getJSONArray("infobean");
                if(infobean != null){
                    // Appended pages go to the adapter as parsed, without the type and status
                    // filter used on refresh.
                    orderItemInfos = (ArrayList<OrderItemInfo>) JSON.parseArray(infobean.toJSONString(),OrderItemInfo.class);
                }
                //判断当前是否有更多数据
                if(orderItemInfos != null && orderItemInfos.size() >= pageSize){
                    hasData = true;
                }else{
                    hasData = false;
                }
                // Passes the page and the more-data flag to the adapter, which appends the page
                // and ends the load-more state.
                orderListAdapter.closeLoad(orderItemInfos,hasData);
            }else if(requestCode == 3){//删除订单
                Log.d("tag","删除订单成功" + object.toString());
                // After a delete or a cancel succeeds, the first page is fetched again so the row
                // shows its new state or disappears.
                onRefresh();
            }else if(requestCode == 4){//取消订单
                Log.d("tag","取消订单成功" + object.toString());
                onRefresh();
            }else if(requestCode == 10){//零元订单
                Log.d("tag","取消零元订单成功" + object.toString());
                onRefresh();
            }

        }else if(status==503){//服务器维护
            // Status 503 hands the reply to the maintenance handler, and 505 passes it to
            // LUtil.downFile. Any other status other than 1100 only stops the spinner.
            NetWorkBaseActivity.doServerMaintenance(getActivity(),object);
        }else if(status==505){
            LUtil.downFile(getActivity(),object);
        }else if(status==1100){//退出登录
            // Status 1100 logs out, removes the host activity from the application's list and
            // shows the server message if there is one.
            LoginHelper.setLogOut(this);
            MyApplication.getInstance().removeAct(getActivity());//移除当前Activity
            if (message != null) {
                ToastUtils.show(message);
            }
        }
    }

    @Override
    public void onActionFailed(int requestCode, int msgCode) {
        // A failed page load undoes the pageIndex increment and tells the adapter, so the next
        // scroll retries the same page.
        if (requestCode == 2) {
            pageIndex--;
            orderListAdapter.loadMoreFail();
        }
        // Here the reset waits 1 ms. The exception path below waits 1000 ms, which keeps isLoading
        // true and blocks load-more for a second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlOrder.setRefreshing(false);
                isLoading =false;
            }
        },1);
    }

    @Override
    public void onActionException(int requestCode, String content) {
        if (requestCode == 2) {
            pageIndex--;
            orderListAdapter.loadMoreFail();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                srlOrder.setRefreshing(false);
                isLoading =false;
            }
        },1000);
    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        getData(orderStatusType);
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs after a 1 ms post. With no more data the footer is closed; otherwise a
        // page is requested only when nothing is in flight, which stops scroll events from
        // stacking requests.
        rvOrder.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!hasData){
                    orderListAdapter.closeLoad(false);
                } else if(!isLoading){
                    getData_Load(orderStatusType);
                }
            }
        },1);
    }

    /**
     * 去支付
     */
    @Override
    public void btnPay(String orderNo){
        // Opens the payment screen for this order; the list is refreshed by onResume on return.
        Log.d("tag","去支付");
         Intent intent=new Intent(getActivity(),PaySelect2Activity.class);
         intent.putExtra("orderNo",orderNo);
         startActivity(intent);
    }

    /**
     * 0元订单取消
     * @param orderNo
     */
    @Override
    public void btnRegisteredAway(final String orderNo) {
        // left() sends the zero-amount cancel request; right() is empty, so choosing it sends
        // nothing.
        Dialog("是否取消订单?", new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {
                OrderCancelZero(orderNo);
            }

            @Override
            public void right() {

            }
        });
    }

    /**
     * 0 是取消订单，其余为申请退款
     */
    @Override
    public void btnAway(int status, final String orderNo) {
        // Status 0 asks for confirmation and then posts order/cancel. Any other status opens the
        // refund screen directly, without a dialog.
        if (status == 0) {
            Log.d("tag","取消订单");
            Dialog("是否取消订单?", new LDialogAlert.TwoBtnListener() {
                @Override
                public void left() {
                    cancelOrder_delete(orderNo);
                }

                @Override
                public void right() {

                }
            });
        } else {
            Intent intent=new Intent(getActivity(),ApplyRefundsActivity.class);
            intent.putExtra("orderNo",orderNo);
            startActivity(intent);
        }
    }

    /**
     * 删除订单
     */
    @Override
    public void btnDetel(final String orderNo) {
        Log.d("tag","删除订单");
        // Only left() posts order/delete; its reply returns with code 3 and triggers a refresh.
        Dialog("是否删除订单?", new LDialogAlert.TwoBtnListener() {
            @Override
            public void left() {
                Order_delete(orderNo);
            }

            @Override
            public void right() {

            }
        });

    }

    /**
     * 取消订单
     */
    public void cancelOrder_delete(String orderNo){
        // Request code 4 routes the reply to the cancel branch of onActionSuccess, which reloads
        // the list.
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        mainHttpHelper.post(4, "order/cancel", map, this);
    }

    /**
     * 删除订单
     */
    public void Order_delete(String orderNo) {
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        map.put("orderNo", orderNo);
        mainHttpHelper.post(3, "order/delete", map, this);
    }

    /**
     * 取消0元订单
     * @param orderNo
     */
    public void OrderCancelZero(String orderNo) {
        // The order number goes in a one-element list, sent through MatchHttpHelper's put rather
        // than mainHttpHelper. The reply still returns to this fragment with code 10.
        ArrayList<String> arrayList = new ArrayList<>();
        HashMap<String,String> map= LUtil.getLoginRequestMap(true);
        arrayList.add(orderNo);
        MatchHttpHelper.getInstance().put(10, "order/zero", arrayList,map, this);
    }

    @Override
    public void btnRate(String orderNo, int orderType, String coachPhoto, String coachName) {
        // Order type 20 opens the coach evaluation screen with the coach's photo, name and order
        // number. Every other type opens site rating with the order number and type.
        if(orderType == 20){
            Intent intent=new Intent(getActivity(),CoachEvaluateActivity.class);
            intent.putExtra(CoachEvaluateActivity.COACHPHOTO, coachPhoto);
            intent.putExtra(CoachEvaluateActivity.COACHNAME, coachName);
            intent.putExtra(CoachEvaluateActivity.COACHORDERNO, orderNo);
            startActivity(intent);
        }else{
            Log.d("tag","评价");
            Intent orderIntent=new Intent(getActivity(),RateSiteActivity.class);
            orderIntent.putExtra("orderNo",orderNo);
            orderIntent.putExtra("orderType",orderType);
            startActivity(orderIntent);
        }

    }

    /**
     * Builds a new alert on every call. The listener receives the two button choices, with "确认" on
     * the left and "取消" on the right.
     */
    public void Dialog(String msg, LDialogAlert.TwoBtnListener listener) {
        LMessageAlert message = new LMessageAlert(getActivity());
        message.showDialog(null, LMessageAlert.showMessage("温馨提示", msg, "确认", "取消"), listener, 2);
    }

    /**
     * Inner receiver registered in onCreate; it ignores the intent's contents and only reloads the
     * first page.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    }
}
