/*
 * Lets the user pick a test venue for the date the caller passes in. onCreate reads the "date"
 * extra, binds the list, takes the HTTP helper and requests the venues. Success turns the JSON
 * reply into a bean with Gson, shows it through the adapter and sets a click handler. Picking a
 * bookable venue returns its name and id to the caller as string extras with RESULT_OK and closes
 * the screen, while a refused venue only shows a toast. Failed, Exception and reloadData do
 * nothing, so a failed request leaves the list empty.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.android.base.lhr.base.widget.lview.LToolBar;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.base.activity.NetWorkBaseActivity;
import com.google.gson.Gson;

import java.util.HashMap;

public class HealAdressActivity extends NetWorkBaseActivity {


    @BindView(R.id.lv)
    ListView mLv;
    private String date;
    private Gson mGson;
    private HealAddressAdapter mAdapter;


    @Override
    protected void Success(int requestCode, JSONObject object) {
        // The fastjson object is written back to text so Gson can map it onto the bean.
        final HealAddressBean healAddressBean = mGson.fromJson(object.toString(), HealAddressBean.class);
        mAdapter = new HealAddressAdapter(this, healAddressBean.getInfobean());
        mLv.setAdapter(mAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row is rejected when status is 1 or booked count is at or above capacity, the
                // rows the adapter labels full or closed.
                if (healAddressBean.getInfobean().get(position).getStatus()==1 || healAddressBean.getInfobean().get(position).getNowPNum() >= healAddressBean.getInfobean().get(position).getAllPNum()) {
                    Toast.makeText(HealAdressActivity.this, "当前场馆当日无法预约，请选择其他场馆", Toast.LENGTH_SHORT).show();
                } else {
                    Intent it = new Intent();
                    it.putExtra("address", healAddressBean.getInfobean().get(position).getVenueName());
                    // Appending "" turns the id into a String extra, so the caller must read it as
                    // a string.
                    it.putExtra("addressId",healAddressBean.getInfobean().get(position).getVenueID()+"");
                    // The result is set before finish so the caller receives these extras.
                    HealAdressActivity.this.setResult(RESULT_OK, it);
                    HealAdressActivity.this.finish();
                }

            }
        });
    }

    /**
     * Failures are ignored, and no message is shown.
     */
    @Override
    protected void Failed(int requestCode, int HttpCoad) {

    }

    @Override
    protected void Exception(int requestCode, String msg) {

    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        date = getIntent().getStringExtra("date");
        // Binding finds R.id.lv in the window's decor view, so the layout must already be in
        // place.
        ButterKnife.bind(this);
        // The inherited helper must be assigned before initData uses it.
        okHttpActionHelper = HealTestHttp.getInstance();
        mGson = new Gson();
        initData();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("date", date);
        // Request code 1 is sent, but Success does not check the code.
        okHttpActionHelper.get(1, "reservation/getVenues", params, this);
    }

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_heal_address;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "体测地点", "");
    }


}
