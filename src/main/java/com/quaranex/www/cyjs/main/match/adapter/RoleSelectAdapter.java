/*
 * Lists role names given as strings, one per item_role_select row, handing the list straight to
 * the base adapter as its data.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;

import java.util.List;

public class RoleSelectAdapter extends LBaseAdapter<String> {


    public RoleSelectAdapter(Context context, List<String> infos) {
        super(context, R.layout.item_role_select, infos);

    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_role, item);
    }

}
