/*
 * Lists advice rows in an AdapterView. setData swaps in a copy of the given items and redraws, and
 * getView writes each row's checked item and its advice into a reused or newly inflated row.
 */
package com.talvatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvatia.R;
import com.talvatia.bean.Suggest;

import java.util.ArrayList;
import java.util.List;

/**
 * Advice rows of a health assessment: the checked item, then what to do about it.
 */
public class HealthProjectDetailAdapter extends BaseAdapter {
    private final Context context;
    private final List<Suggest> data = new ArrayList<>();

    public HealthProjectDetailAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Suggest> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Suggest getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows carry no id of their own, so the position serves as the id, and ids shift whenever
        // the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // The row is inflated against parent for its layout params but not attached, because
            // the AdapterView adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.module_item_health_project, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_project)).setText(data.get(position).getProject());
        ((TextView) view.findViewById(R.id.tv_suggest)).setText(data.get(position).getSuggest());
        return view;
    }
}
