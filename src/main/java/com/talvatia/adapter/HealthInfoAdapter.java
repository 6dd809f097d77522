/*
 * Feeds an AdapterView with article rows. setData replaces the whole backing list and redraws, and
 * clearData empties it. getView fills a recycled or newly inflated row from the article at that
 * position. Cover images load through Glide, prefixed with the file base address when not already
 * absolute. Rows without an image have any pending load cleared and get a default picture.
 */
package com.talvatia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talvatia.R;
import com.talvatia.bean.HealthInfo;
import com.talvatia.net.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of health articles: cover, title, summary, read count and date. An item's id is the
 * article's id, so a click hands on the article to open.
 */
public class HealthInfoAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setData copies the caller's items into this list, so later changes to the caller's list show
     * only after setData runs again.
     */
    private final List<HealthInfo> data = new ArrayList<>();

    public HealthInfoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HealthInfo> list) {
        data.clear();
        // A null list makes addAll throw after clear has already emptied the rows.
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public HealthInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // This value is the article's own id, which HttpHelper.getInfoDetail takes, so the
        // listener can open the article without looking up the position again.
        return data.get(position).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // view is non-null when the AdapterView recycles a row, so every field below is set on
        // each call and nothing from the previous article can remain.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.module_item_health_info, parent, false);
        }
        HealthInfo info = data.get(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(info.getTitle());
        ((TextView) view.findViewById(R.id.tv_summary)).setText(info.getSummary());
        ((TextView) view.findViewById(R.id.tv_read)).setText("阅读 " + info.getReadCount());
        ((TextView) view.findViewById(R.id.tv_time)).setText(info.getCreateTime());
        String img = info.getImgPath();
        ImageView iv = (ImageView) view.findViewById(R.id.iv_img);
        if (img != null && !img.isEmpty()) {
            // A relative path such as "a/1.jpg" becomes baseFileUrl + "a/1.jpg". Anything starting
            // with "http", including https, loads as it is.
            Glide.with(context).load(img.startsWith("http") ? img : HttpHelper.baseFileUrl + img)
                    .into(iv);
        } else {
            // A recycled row may still have a pending load for its old article, and clearing first
            // stops that load from landing over the default picture.
            Glide.clear(iv);
            iv.setImageResource(R.mipmap.module_bg_info_default);
        }
        return view;
    }
}
