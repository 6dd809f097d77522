/*
 * Binds each match announcement to a row: an icon picked by its announcement type through
 * MatchMessageListType, its title, and a pinned marker shown only for pinned items. Tapping the
 * row opens MatchMessageListDetailActivity with the announcement's id as the "announcementID"
 * extra.
 */
package com.quaranex.www.cyjs.main.match.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.match.activity.MatchMessageListDetailActivity;
import com.quaranex.www.cyjs.main.match.info.MatchMessageListInfo;
import com.quaranex.www.cyjs.main.match.utils.MatchMessageListType;

public class MatchMessageListAdapter extends LBaseAdapter<MatchMessageListInfo> {

    Context context;
    public MatchMessageListAdapter(Context context) {
        super(context, R.layout.item_match_message_list, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MatchMessageListInfo matchMessageListInfo) {
        // Types that MatchMessageListType cannot resolve return null, and then no type icon is set
        // for the row.
        MatchMessageListType matchMessageListType = MatchMessageListType.get(matchMessageListInfo.getAnnouncementType());
        if (matchMessageListType != null) {
            helper.setImageResource(R.id.item_message_status, matchMessageListType.picture);
        }
        helper.setText(R.id.item_message, matchMessageListInfo.getAnnouncementTitle());
        // A top value of 0 hides the pinned marker; any other value shows it.
        if (matchMessageListInfo.getTop() == 0) {
            helper.getView(R.id.item_message_stick).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_message_stick).setVisibility(View.VISIBLE);
        }

        // The listener captures this row's info, so each row opens its own announcement.
        helper.setOnClickListener(R.id.item_mess, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, MatchMessageListDetailActivity.class).putExtra("announcementID",matchMessageListInfo.getAnnouncementID()));
            }
        });

    }
}
