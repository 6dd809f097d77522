/*
 * Shows a seven-day booking grid for one sport item's courts and builds the court-and-hour list
 * that is sent on to the order-confirmation screen. onCreate reads the item from the intent,
 * initView sets up the day tabs and picks today or tomorrow, and initData asks "venue/site/status"
 * for the chosen day; Success turns the reply into one row per court and one cell per hour for
 * ScrollAdapter. Tapping free cells in the adapter toggles them into orders and totalprice, which
 * are shared with onClick. Choosing another day runs refreshData, which clears that shared state
 * before the next request.
 */
package com.quaranex.www.cyjs.main.venue.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.BaseActivity_CHScrollView;
import com.quaranex.www.cyjs.global.utils.LUtil;
import com.quaranex.www.cyjs.main.home.MainHttpHelper;
import com.quaranex.www.cyjs.main.home.widget.CHScrollView;
import com.quaranex.www.cyjs.main.order.receiver.MyReceiver;
import com.quaranex.www.cyjs.main.utils.StrUtil;
import com.quaranex.www.cyjs.main.venue.entity.FullCourtSiteStatusInfo;
import com.quaranex.www.cyjs.main.venue.entity.GymnasiumOrderTableInfo;
import com.quaranex.www.cyjs.main.venue.entity.OrderConfirmInfo2;
import com.quaranex.www.cyjs.main.venue.entity.SiteListInfo;
import com.quaranex.www.cyjs.main.venue.entity.SportItemInfo;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 馆内场地预定界面
 */
public class GymnasiumOrder2Activity extends BaseActivity_CHScrollView implements View.OnClickListener{

    /**
     * Most cells that can be selected at once; deselecting is always allowed, selecting a fifth
     * cell is refused with a toast.
     */
    private static final int ORDER_LENGTH=4;
    View[] timeLayouts=new View[7];
    TextView[] weekTvs=new TextView[7];
    TextView[] monthTvs=new TextView[7];

    /**
     * Day tab index 0..6 to 1 when that tab is styled as selected, 0 otherwise; onClick only
     * restyles a tab whose entry is 0.
     */
    Map<Integer,Integer> stateMap=new HashMap<>();

    LinearLayout llTimes;
    TextView tvTotal,btnOK;
    LinearLayout llTime0,llTime1,llTime2,llTime3,llTime4,llTime5,llTime6;
    /**
     * startSelect is the lowest tab index onClick will accept; currentSelect is 1 only while the
     * first load is for tomorrow, because onClick resets it to 0.
     */
    int currentSelect=0,startSelect=0;
    TextView weekTv0,weekTv1,weekTv2,weekTv3,weekTv4,weekTv5,weekTv6;
    TextView monthTv0,monthTv1,monthTv2,monthTv3,monthTv4,monthTv5,monthTv6;

    LayoutInflater layoutInflater;

    CHScrollView headerScroll;

    private ListView mListView;
    private ScrollAdapter mAdapter;
    Calendar calendar=Calendar.getInstance();
    Date[] dates;
    /**
     * Selected day as yyyyMMdd, compared in onClick to skip reloading when the same day is tapped
     * again.
     */
    String day="";

    /**
     * Hour of the item's closing time from the intent; may stay null, in which case today is
     * always the starting day.
     */
    Integer endHour;
    Integer currentHour;

    /**
     * Selected court-hour pairs; the same list object is handed to orderConfirmInfo.siteList.
     */
    ArrayList<SiteListInfo> orders=new ArrayList<>();
    /**
     * One map per court row, keyed by StrUtil.col_from: key 0 holds the court name, later keys
     * hold one hour cell each.
     */
    List<Map<String,GymnasiumOrderTableInfo>> datas=new ArrayList<>();
    double totalprice;
    OrderConfirmInfo2 orderConfirmInfo=new OrderConfirmInfo2();

    SportItemInfo sportItemInfo;

    Integer dateIndex;
    Integer[] dateIndexs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // okHttpActionHelper is used by initData, so it must be set before initData runs below.
        okHttpActionHelper= MainHttpHelper.getInstance();


        layoutInflater=getLayoutInflater();
        Bundle bundle=getIntent().getExtras();
        // endHour is only read when SportItemInfo is present, so a bare intent leaves it null.
        if(bundle!=null&&bundle.containsKey("SportItemInfo")){
            sportItemInfo=(SportItemInfo) bundle.get("SportItemInfo");
            endHour=(Integer) bundle.get("endHour");
        }

        initView();
        // Without an item no request is made and the grid stays empty; a blank SportItemInfo is
        // created only so later field reads do not hit null.
        if(sportItemInfo!=null){
            orderConfirmInfo.id=sportItemInfo.itemid;
            orderConfirmInfo.sportType=sportItemInfo.sporttype;
            orderConfirmInfo.venueID=sportItemInfo.venueid;
            setData();
            initData();
        }else {
            sportItemInfo=new SportItemInfo();
        }
        // buytype is set to 1 for every order started from this screen, whichever branch ran
        // above.
        orderConfirmInfo.buytype=1;
        // Listens for the "IF_Finish" broadcast through MyReceiver; onDestroy unregisters it.
        IntentFilter intent = new IntentFilter();
        intent.addAction("IF_Finish");
        registerReceiver(mReceiver,intent);
    }

    void setData(){
        toolBar.setTitle(sportItemInfo.itemname);
    }

    protected void initView(){

        //设置右图标作为跳转
        toolBar.setRightBtnIcon(R.mipmap.venes_btn_order_information);
        toolBar.setRightClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent=new Intent(GymnasiumOrder2Activity.this,VenueOrderInformationActivity.class);
                startActivity(intent);
            }
        });

        llTime0=(LinearLayout) findViewById(R.id.llTime0);
        llTime1=(LinearLayout) findViewById(R.id.llTime1);
        llTime2=(LinearLayout) findViewById(R.id.llTime2);
        llTime3=(LinearLayout) findViewById(R.id.llTime3);
        llTime4=(LinearLayout) findViewById(R.id.llTime4);
        llTime5=(LinearLayout) findViewById(R.id.llTime5);
        llTime6=(LinearLayout) findViewById(R.id.llTime6);
        timeLayouts=new View[]{llTime0,llTime1,llTime2,llTime3,llTime4,llTime5,llTime6};

        weekTv0=(TextView)findViewById(R.id.weekTv0);
        weekTv1=(TextView)findViewById(R.id.weekTv1);
        weekTv2=(TextView)findViewById(R.id.weekTv2);
        weekTv3=(TextView)findViewById(R.id.weekTv3);
        weekTv4=(TextView)findViewById(R.id.weekTv4);
        weekTv5=(TextView)findViewById(R.id.weekTv5);
        weekTv6=(TextView)findViewById(R.id.weekTv6);
        weekTvs=new TextView[]{weekTv0,weekTv1,weekTv2,weekTv3,weekTv4,weekTv5,weekTv6};

        monthTv0=(TextView)findViewById(R.id.monthTv0);
        monthTv1=(TextView)findViewById(R.id.monthTv1);
        monthTv2=(TextView)findViewById(R.id.monthTv2);
        monthTv3=(TextView)findViewById(R.id.monthTv3);
        monthTv4=(TextView)findViewById(R.id.monthTv4);
        monthTv5=(TextView)findViewById(R.id.monthTv5);
        monthTv6=(TextView)findViewById(R.id.monthTv6);
        monthTvs=new TextView[]{monthTv0,monthTv1,monthTv2,monthTv3,monthTv4,monthTv5,monthTv6};

        llTimes=(LinearLayout) findViewById(R.id.llTimes);
        tvTotal=(TextView) findViewById(R.id.tvTotal);
        btnOK=(TextView) findViewById(R.id.btnOK);

        headerScroll=(CHScrollView) findViewById(R.id.item_scroll_title);
        mHScrollViews.add(headerScroll);

        mListView = (ListView)findViewById(R.id.hlistview_scroll_list);
        // The adapter keeps a reference to datas itself, so Success and refreshData change the
        // list in place and then call notifyDataSetChanged rather than passing a new list.
        mAdapter = new ScrollAdapter(this, datas,
                R.layout.item_gymnasium_time, StrUtil.col_from, StrUtil.col_to);
        mListView.setAdapter(mAdapter);

        // Fills dates with today and the next six days by stepping one day at a time; calendar
        // ends up a week ahead and is not reused for today afterwards.
        calendar.setTime(new Date());
        dates=new Date[7];
        for(int i=0;i<dates.length;i++){
            dates[i]=calendar.getTime();
            calendar.add(Calendar.DAY_OF_MONTH,1);
        }
        day=StrUtil.getDate("yyyyMMdd",dates[0]);
        // Current hour of day in 24-hour form, taken from the first date.
        currentHour= Integer.valueOf(StrUtil.getDate("HH",dates[0]));

        for(int i=0;i<dates.length;i++){
            weekTvs[i].setText(StrUtil.getWeekOfDate(dates[i],1));
            monthTvs[i].setText(StrUtil.getDate("dd",dates[i]));
        }
        for(int i=0;i<timeLayouts.length;i++){
            timeLayouts[i].setOnClickListener(this);
        }

        dateIndexs=new Integer[7];
        for(int i=0;i<dateIndexs.length;i++){
            dateIndexs[i]=i;
        }



        // Starts on tomorrow when the current hour is at or past the hour before closing. Example:
        // endHour 22, currentHour 21 gives 21 >= 21, so tab 1 is chosen and startSelect 1 makes
        // today's tab unclickable; at 20 today stays selected.
        if(endHour!=null&&currentHour>=endHour-1){
            dateIndex=dateIndexs[1];
            currentSelect=1;
            startSelect=1;
        }else {
            dateIndex=dateIndexs[0];
            currentSelect=0;
            startSelect=0;
        }

        // Only tab 0 or tab 1 can be the starting selection, so just those two views are styled
        // here; every other tab is recorded as unselected.
        for(int i=0;i<7;i++){
            if(i==currentSelect){
                if(currentSelect==0){
                    weekTv0.setTextColor(getResources().getColor(R.color.maincolor));
                    weekTv0.setTextSize(13);
                    monthTv0.setBackgroundResource(R.drawable.shape_bg_circle);
                    monthTv0.setTextSize(13);
                    monthTv0.setTextColor(getResources().getColor(R.color.white));
                    stateMap.put(i,1);
                }
                else {
                    weekTv1.setTextColor(getResources().getColor(R.color.maincolor));
                    weekTv1.setTextSize(13);
                    monthTv1.setBackgroundResource(R.drawable.shape_bg_circle);
                    monthTv1.setTextSize(13);
                    monthTv1.setTextColor(getResources().getColor(R.color.white));
                    stateMap.put(i,1);
                }
            }else stateMap.put(i,0);
        }

        btnOK.setOnClickListener(this);

    }


    void initData(){
        showProgress();
        // The day and index are stored on the order now, so a confirmed order carries the day
        // whose grid was last requested.
        orderConfirmInfo.booktime=day;
        orderConfirmInfo.dateIndex=dateIndex;
        HashMap<String,String> map= LUtil.getLoginRequestMap(false);
        map.put("venueID",sportItemInfo.venueid+"");
        map.put("sportType",sportItemInfo.sporttype+"");
        map.put("dateIndex",""+dateIndex);
        // Request code 1 is the one Success handles; the reply fills datas and the hour header.
        okHttpActionHelper.get(1,"venue/site/status",map,this);
    }

    /**
     * Success only appends rows and hour labels, so the old grid, header, selections and total
     * must be cleared first or the new day's rows would stack under the old ones.
     */
    void refreshData(){
        datas.clear();
        mAdapter.notifyDataSetChanged();
        llTimes.removeAllViews();
        orders.clear();
        totalprice=0;
        tvTotal.setText("0元");
        initData();
    }

    @Override
    public void onClick(View v){
        // Resetting this on any tap means the tomorrow dialog in Success shows only for the first
        // load.
        currentSelect=0;
        // Scanning from startSelect means a tap on an excluded earlier tab matches nothing here
        // and then also fails the btnOK test, so it is ignored.
        for(int i=startSelect;i<timeLayouts.length;i++){
            if(timeLayouts[i].getId()==v.getId()){
                // An already selected tab keeps its style; the date check below then finds the
                // same day and nothing reloads.
                if(stateMap.get(i)==0){
                    weekTvs[i].setTextColor(getResources().getColor(R.color.maincolor));
                    weekTvs[i].setTextSize(13);
                    monthTvs[i].setBackgroundResource(R.drawable.shape_bg_circle);
                    monthTvs[i].setTextSize(13);
                    monthTvs[i].setTextColor(getResources().getColor(R.color.white));
                    stateMap.put(i,1);
                    // Clears the highlight on every other tab so exactly one tab shows as
                    // selected.
                    for(int j=0;j<7;j++){
                        if(j!=i){
                            weekTvs[j].setTextColor(getResources().getColor(R.color._c4c3c2));
                            weekTvs[j].setTextSize(10);
                            monthTvs[j].setBackgroundResource(0);
                            monthTvs[j].setTextSize(10);
                            monthTvs[j].setTextColor(getResources().getColor(R.color._c4c3c2));
                            stateMap.put(j,0);
                        }
                    }
                }

                String tempday=StrUtil.getDate("yyyyMMdd",dates[i]);
                // Reloads only when the tapped tab is a different day from the one shown.
                if(!day.equals(tempday)){
                    day=tempday;
                    dateIndex=dateIndexs[i];
                    refreshData();
                }
                // Returning here keeps a day-tab tap from reaching the btnOK branch.
                return;
            }
        }
        if(v.getId()==R.id.btnOK){
            // Confirmation needs at least one selected cell; otherwise a toast asks the user to
            // pick a court.
            if(orders.size()<=0){
                ToastUtils.show("请选择场地");
            }else {
                Intent intent=new Intent(GymnasiumOrder2Activity.this,OrderConfirm2Activity.class);
                Bundle bundle=new Bundle();
                bundle.putParcelable("OrderConfirmInfo",orderConfirmInfo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * Adds one header label per hour in the order the server lists them; hour 9 shows as "9:00".
     */
    private void addTimes(List<Integer> timelist){
        for(int i=0;i<timelist.size();i++){
            int time=timelist.get(i);
            View view= layoutInflater.inflate(R.layout.item_gymnasium_toptime,null);
            TextView tvMsg=(TextView) view.findViewById(R.id.tvMsg);
            tvMsg.setText(time+":00");
            llTimes.addView(view);
        }
    }

    /**
     * 添加头部的和内容listview 的水平滚动事件的集合
     */
    public void addHViews(final CHScrollView hScrollView)
    {
        // Each row's horizontal scroller joins the same list as the header scroller, so all scroll
        // together.
        mHScrollViews.add(hScrollView);
    }

    /**
     * Binds each court row: column 0 shows the court name, the remaining columns show price, free
     * or booked per hour, and each cell's listener updates the shared selection.
     */
    class ScrollAdapter extends SimpleAdapter
    {

        private Context context;
        private List<? extends Map<String,GymnasiumOrderTableInfo>> datas;
        private int res;
        private String[] from;
        private int[] to;


        public ScrollAdapter(Context context, List<? extends Map<String,GymnasiumOrderTableInfo>> data,
                             int resource, String[] from, int[] to)
        {
            super(context, data, resource, from, to);
            this.context=context;
            datas = data;
            res = resource;
            this.from = from;
            this.to = to;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            // Inflation and scroller registration happen once per new row view; recycled views
            // reuse the saved array of cell views from the tag.
            if (convertView == null)
            {
                convertView = LayoutInflater.from(context).inflate(res, null);
                addHViews((CHScrollView) convertView.findViewById(R.id.chsvItem));
                View[] holder = new View[to.length];
                for(int i=0; i<to.length; i++) {
                    holder[i] = convertView.findViewById(to[i]);
                }
                convertView.setTag(holder);
            }
            View[] holder = (View[]) convertView.getTag();
            int count=holder.length;
            for (int i = 0; i < count; i++)
            {
                TextView tv = (TextView) holder[i];
                // The cell is looked up by column key for this position each time, so a recycled
                // view always shows the current row's data.
                final GymnasiumOrderTableInfo gymnasiumOrderTableInfo=datas.get(position).get(from[i]);
                if(gymnasiumOrderTableInfo!=null){
                    if(i==0){
                        tv.setText(gymnasiumOrderTableInfo.name);
                    }
                    else {
                        // Hours the court has no entry for are hidden instead of left blank.
                        if(gymnasiumOrderTableInfo.hasValue) {
                            tv.setVisibility(View.VISIBLE);
                            // Status 0 means free: price 0 shows "免费", any other price is
                            // formatted by StrUtil; non-zero status shows as booked in grey.
                            if(gymnasiumOrderTableInfo.siteStatus==0) {
                                if (gymnasiumOrderTableInfo.price == 0) {
                                    tv.setText("免费");
                                } else tv.setText(StrUtil.getFloatStr((float) gymnasiumOrderTableInfo.price));
                            }else {
                                tv.setText("已订");
                                tv.setTextColor(getResources().getColor(R.color._c4c3c2));
                            }
                        }
                        else tv.setVisibility(View.GONE);
                    }

                    // Selected free cells get the round background and white text; free unselected
                    // cells are reset, which also clears styling left over from a recycled view.
                    if(i>0&&gymnasiumOrderTableInfo.hasValue) {
                        if (gymnasiumOrderTableInfo.siteStatus == 0) {
                            if (gymnasiumOrderTableInfo.isCheck) {
                                tv.setBackgroundResource(R.drawable.venue_btn_bg_round);
                                tv.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv.setBackgroundResource(0);
                                tv.setTextColor(getResources().getColor(R.color._1d1d26));
                            }
                        }
                    }

                    final int index=i;
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The name column and booked cells do nothing on tap.
                            if (index == 0 || gymnasiumOrderTableInfo.siteStatus != 0) return;

                            if (!gymnasiumOrderTableInfo.isCheck && orders.size() >= ORDER_LENGTH) {
                                ToastUtils.show("预订数量不得超过" + ORDER_LENGTH + "个");
                                return;
                            }
                            // Flips the cell's own flag, so the grid remembers the selection until
                            // refreshData discards the rows.
                            gymnasiumOrderTableInfo.isCheck = !gymnasiumOrderTableInfo.isCheck;
                            if (gymnasiumOrderTableInfo.isCheck) {
                                totalprice += gymnasiumOrderTableInfo.price;
                                SiteListInfo siteListInfo = new SiteListInfo();
                                siteListInfo.setSiteID(gymnasiumOrderTableInfo.subjectid);
                                // The hour comes from the column key with its "h" removed; if
                                // col_from at this timeindex is "h9", the order hour is 9.
                                siteListInfo.setHour(Integer.valueOf(StrUtil.col_from[gymnasiumOrderTableInfo.timeindex].replace("h", "")));
                                orders.add(siteListInfo);
                            } else {
                                totalprice -= gymnasiumOrderTableInfo.price;
                                SiteListInfo siteListInfo = new SiteListInfo();
                                siteListInfo.setSiteID(gymnasiumOrderTableInfo.subjectid);
                                siteListInfo.setHour(Integer.valueOf(StrUtil.col_from[gymnasiumOrderTableInfo.timeindex].replace("h", "")));
                                // Removes every entry with the same site and hour, matching by
                                // value because a new SiteListInfo is built for the comparison.
                                for (Iterator<SiteListInfo> it = orders.iterator(); it.hasNext(); ) {
                                    SiteListInfo order = it.next();
                                    if (order.getHour().equals(siteListInfo.getHour()) &&
                                            order.getSiteID().equals(siteListInfo.getSiteID())) {
                                        it.remove();
                                    }
                                }
                            }
                            orderConfirmInfo.siteList = orders;
                            // Zero or a negative total both show as "0元".
                            if (totalprice > 0) {
                                tvTotal.setText(StrUtil.getFloatStr(((float) totalprice)) + "元");
                            } else tvTotal.setText("0元");
                            // Redraws the grid so the tapped cell's background and text color
                            // follow its new flag.
                            mAdapter.notifyDataSetChanged();
                        }
                    });

                }
            }
            return convertView;
        }
    };

    @Override
    protected void Success(int requestCode, JSONObject jsonObject) {
        if(requestCode==1){
            // The payload sits under "infobean" and is parsed into FullCourtSiteStatusInfo for its
            // hour list and per-court lines.
            JSONObject jsobject=jsonObject.getJSONObject("infobean");
            FullCourtSiteStatusInfo fullCourtSiteStatusInfo= JSON.parseObject(jsobject.toJSONString(),FullCourtSiteStatusInfo.class);
            List<FullCourtSiteStatusInfo.SiteStatusList> siteStatusInfos=fullCourtSiteStatusInfo.getSiteLines();
            List<Integer> ints=fullCourtSiteStatusInfo.getHours();
            addTimes(ints);
            for(int x=0;x<siteStatusInfos.size();x++){
                // Builds per-court lookups of price and status keyed "h" plus the hour, e.g. hour
                // 9 becomes "h9", the same form as the column keys.
                Map<String,Double> prices=new HashMap<>();
                Map<String,Integer> status=new HashMap<>();
                for(int y=0;y<siteStatusInfos.get(x).getSiteGrids().size();y++){
                    Double price= (siteStatusInfos.get(x).getSiteGrids().get(y).getFullCourtPrice());
                    prices.put("h"+siteStatusInfos.get(x).getSiteGrids().get(y).getHour().intValue(),price);
                    Integer sta=siteStatusInfos.get(x).getSiteGrids().get(y).getSiteStatus();
                    status.put("h"+siteStatusInfos.get(x).getSiteGrids().get(y).getHour().intValue(),sta);
                }
                Map<String,GymnasiumOrderTableInfo> map=new HashMap<>();
                GymnasiumOrderTableInfo gymnasiumOrderTableInfo=new GymnasiumOrderTableInfo();
                gymnasiumOrderTableInfo.name=siteStatusInfos.get(x).getSiteName();
                map.put(StrUtil.col_from[0],gymnasiumOrderTableInfo);
                // Every column after the name gets a cell; only hours present in the reply get
                // price, status, site id and column index, others get hasValue false and are
                // hidden by the adapter.
                for(int z=1;z<StrUtil.col_from.length;z++){
                    gymnasiumOrderTableInfo=new GymnasiumOrderTableInfo();
                    if(prices.containsKey(StrUtil.col_from[z])) {
                        gymnasiumOrderTableInfo.price = prices.get(StrUtil.col_from[z]);
                        gymnasiumOrderTableInfo.siteStatus = status.get(StrUtil.col_from[z]);
                        gymnasiumOrderTableInfo.subjectid = siteStatusInfos.get(x).getSiteID();
                        gymnasiumOrderTableInfo.timeindex = z;
                    }else gymnasiumOrderTableInfo.hasValue=false;
                    map.put(StrUtil.col_from[z],gymnasiumOrderTableInfo);
                }
                datas.add(map);

            }

            mAdapter.notifyDataSetChanged();

            // Warns once that the booking is for tomorrow when the screen opened on tab 1; the
            // message shows tomorrow's month and day.
            if(currentSelect==1)
                    new AlertDialog.Builder(this)
                    .setMessage("您现在预订的是明天 "+StrUtil.getDate("MM-dd",dates[1])+" 的场地，请看仔细哦")
                    .setPositiveButton("我知道了",null).show();
        }
    }

    private void setDetailIds(){
        String detailids="";
        for(int i=0;i<orders.size();i++){
            if(i==orders.size()-1){
                detailids+=orders.get(i)+"";
            }else detailids+=orders.get(i)+",";
        }
        orderConfirmInfo.detailids=detailids;
    }

    @Override
    protected void Failed(int requestCode, int messageCode) {

    }

    @Override
    protected void Exception(int requestCode, String errorMsg) {

    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.gymnasiumorder2;
    }

    @Override
    public void reloadData() {

    }

    MyReceiver mReceiver=new MyReceiver();

    /**
     * Unregistering a receiver that is not registered raises IllegalArgumentException; that case
     * is ignored, any other such exception is rethrown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mReceiver!=null){
            try{
                unregisterReceiver(mReceiver);
            }catch (IllegalArgumentException e){
                if (e.getMessage().contains("Receiver not registered")) {
                }
                else {
                    throw e;
                }
            }
        }
    }

    /**
     * The toolbar starts with a back arrow and empty texts; setData fills in the item name as
     * title.
     */
    @Override public LToolBar setToolBar() {
        return new LToolBar(this,R.mipmap.arrow_back,"","");
    }
}
