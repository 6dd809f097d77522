/*
 * Shows each chosen hobby name as one text row in a RecyclerView. The list is held by reference,
 * so the caller's later changes show once it notifies the adapter.
 */
package com.quaranex.www.cyjs.main.login.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;

import java.util.List;

public class HobbySelectedListAdapter extends RecyclerView.Adapter<HobbySelectedListAdapter.ViewHolder>{
    private final LayoutInflater mInflater;
    private final List<String> hobbysList;
    private Context mContext;

    public HobbySelectedListAdapter(Context context, List<String>hobbysList){
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.hobbysList = hobbysList;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return hobbysList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.refactoring_hobbylist_item,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The TextView is looked up once per holder, so binding only sets text.
        viewHolder.hobbyTv = (TextView) view.findViewById(R.id.hobbyTv);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.hobbyTv.setText(hobbysList.get(position));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView hobbyTv;

        public ViewHolder(View view) {
            super(view);
        }

    }

}
