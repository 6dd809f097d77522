/*
 * Asks the service for hospitals around the longitude and latitude stored by JKBConfig and appends
 * them to a list. Both the adapter and the click handler read that same list. Tapping a row builds
 * a geo URI from the hospital's coordinates and name and sends it as a view intent. An empty
 * answer shows a hint instead.
 */
package com.talvatia.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.talvatia.R;
import com.talvatia.bean.BaseResponse;
import com.talvatia.bean.Hospital;
import com.talvatia.manager.AccountManager;
import com.talvatia.net.HTCallback;
import com.talvatia.net.HttpHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Response;

/**
 * 附近医院: hospitals and check-up points near the location the host app gave (JKBConfig), nearest
 * first; a row opens it in a map app.
 */
public class HospitalLocationActivity extends BaseUiActivity {
    /**
     * Shared by the inner adapter and the click handler, so row positions always index the same
     * data.
     */
    final List<Hospital> hospitals = new ArrayList<>();
    TextView tvEmpty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_hospital_location);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        ListView lv = (ListView) findViewById(R.id.lv);
        final HospitalAdapter adapter = new HospitalAdapter(this);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Hospital h = hospitals.get(position);
                // Builds geo:lat,lon?q=name with the name URI-encoded, so spaces and Chinese
                // characters survive; lat 39.9 and lon 116.4 give "geo:39.9,116.4?q=" followed by
                // the encoded name.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("geo:" + h.getLat() + "," + h.getLon() + "?q=" + Uri.encode(h.getName()))));
            }
        });
        AccountManager account = AccountManager.getInstance();
        // The coordinates come from AccountManager, which JKBConfig filled as text.
        HttpHelper.getInstance().getHospitals(account.getLon(), account.getLat()).enqueue(new HTCallback<List<Hospital>>() {
            @Override
            public void setEmpty() {
                tvEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void setDate(Response<BaseResponse<List<Hospital>>> response) {
                // Loaded once, so the list is empty here and rows keep the service's order.
                hospitals.addAll(response.body().getData());
                // The adapter holds no copy; it must be told that the shared list grew.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("附近医院");
    }

    /**
     * Non-static so it can read the enclosing activity's hospitals list directly.
     */
    class HospitalAdapter extends BaseAdapter {
        private final Context context;

        HospitalAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return hospitals.size();
        }

        @Override
        public Hospital getItem(int position) {
            return hospitals.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.module_item_hospital, parent, false);
            }
            Hospital h = hospitals.get(position);
            ((TextView) view.findViewById(R.id.tv_name)).setText(h.getName());
            ((TextView) view.findViewById(R.id.tv_address)).setText(h.getAddress());
            ((TextView) view.findViewById(R.id.tv_distance)).setText(String.format(Locale.CHINA, "%.1fkm", h.getDistance()));
            return view;
        }
    }
}
