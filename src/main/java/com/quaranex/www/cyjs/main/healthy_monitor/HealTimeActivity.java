/*
 * Lets the user pick a time slot at a venue on a given date and returns the choice to the calling
 * screen. onCreate reads the date and venue id extras, binds the views, then sends one GET
 * request. Gson parses the JSON reply into slot entries, which fill the list. Tapping a slot
 * marked free ends the activity with RESULT_OK and the slot's time under "addresstime". Any other
 * slot shows a toast. The failure and exception callbacks do nothing.
 */
package com.quaranex.www.cyjs.main.healthy_monitor;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class HealTimeActivity extends NetWorkBaseActivity {
    @BindView(R.id.lv)
    ListView mLv;
    private Gson mGson;
    private HealAddressTimeAdapter mAdapter;
    private String date = "";
    private String addressId = "";

    @Override
    public Integer setCustomerViewId() {
        return R.layout.activity_heal_address;
    }

    @Override
    public LToolBar setToolBar() {
        return new LToolBar(this, R.mipmap.arrow_back, "时间段选择", "");
    }

    @Override
    public void reloadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, so the empty-string defaults are
        // replaced either way.
        date = getIntent().getStringExtra("date");
        addressId = getIntent().getStringExtra("addressId");
        // Binding here sets mLv before the response callback fills it.
        ButterKnife.bind(this);
        // The inherited helper field must be set before initData uses it.
        okHttpActionHelper = HealTestHttp.getInstance();
        mGson = new Gson();
        initData();
    }

    private void initData() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("date", date);
        maps.put("venueID", addressId);
        // Flag 1 is passed back to the Success and Failed callbacks, but Success does not check
        // it.
        okHttpActionHelper.get(1, HealTestUrl.HEAL_ADDRESS_TIME, maps, this);
    }

    @Override
    protected void Failed(int flag, int code) {

    }

    @Override
    protected void Success(int flag, final JSONObject jsonObject) {
        Log.i("AAA", "sss===" + jsonObject.toString());
        // Gson re-parses the string form of the fastjson object into the typed bean.
        final HealAddressTimeBean healAddressTimeBean = mGson.fromJson(jsonObject.toString(), HealAddressTimeBean.class);
        mAdapter = new HealAddressTimeAdapter(this, healAddressTimeBean.getInfobean());
        mLv.setAdapter(mAdapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A slot can be picked only when its status equals the free marker string.
                if (healAddressTimeBean.getInfobean().get(i).getStatus().equals("空闲")) {
                    Intent it = new Intent();
                    it.putExtra("addresstime", healAddressTimeBean.getInfobean().get(i).getTime());
                    setResult(RESULT_OK, it);
                    finish();
                } else {
                    Toast.makeText(HealTimeActivity.this, "当前时间段无法预约，请选择其他时间段", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void Exception(int requestCode, String content) {

    }

}
