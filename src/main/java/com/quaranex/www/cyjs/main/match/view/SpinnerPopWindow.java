/*
 * Builds a dropdown popup whose ListView rows come from an inner adapter that reads the outer list
 * field directly. showAsDropDown refreshes that adapter before each showing, so the popup holds no
 * copy of the data and the row count is recomputed every time.
 */
package com.quaranex.www.cyjs.main.match.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;

import java.util.List;

/**
 * 下拉选择框：在锚点下方列出 list 的各项(显示 toString)，点中一项交给 itemClickListener，
 * 位置就是 list 中的下标。list 按引用保存，调用方之后补进去的项在下次弹出时显示。
 */
public class SpinnerPopWindow<T> extends PopupWindow {
    private final List<T> list;
    private final SpinnerAdapter adapter;

    public SpinnerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        this.list = list;
        View view = LayoutInflater.from(context).inflate(R.layout.match_spinner_window, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_spinner);
        adapter = new SpinnerAdapter(LayoutInflater.from(context));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, together with the transparent background drawable set
        // below, lets a tap outside the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Without this refresh the ListView would keep the row count from the last showing and
        // miss items added since.
        adapter.notifyDataSetChanged();
        super.showAsDropDown(anchor);
    }

    private class SpinnerAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        SpinnerAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            // A null list shows as empty, but getItem and getView still index the list directly.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, the same index the click listener receives.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused. String.valueOf renders a null item as the text "null".
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.match_spinner_item, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tv_spinner_item)).setText(String.valueOf(list.get(position)));
            return convertView;
        }
    }
}
