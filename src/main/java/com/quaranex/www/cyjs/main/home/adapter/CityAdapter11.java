/*
 * Builds the alphabetic city list rows the same way as CityAdapter but reports taps through
 * CityChangeListener1: each row gets the city name, a letter header on the first row of each
 * initial, and a divider when the next row has the same initial.
 */
package com.quaranex.www.cyjs.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.lisenter.CityChangeListener1;

public class CityAdapter11 extends LBaseAdapter<CityLevel> implements SectionIndexer {
    CityChangeListener1 listener;

    public CityChangeListener1 getListener() {
        return listener;
    }

    public void setListener(CityChangeListener1 listener) {
        this.listener = listener;
    }

    public CityAdapter11(Context context) {
        super(context, R.layout.item_city_list, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CityLevel item) {
        // section is the char code of the row's uppercased initial, e.g. 66 for an initial of "b";
        // header views are subtracted first so the index fits getData().
        int section = getSectionForPosition(holder.getPosition() - getHeaderLayoutCount());
        // The divider compares raw first chars without uppercasing, so "b" and "B" count as
        // different; the last row does not enter this check.
        if (getData().size() > holder.getPosition() - getHeaderLayoutCount() + 1) {
            CityLevel nextItem = getData().get(holder.getPosition() - getHeaderLayoutCount() + 1);
            if (item.getInitial().charAt(0) == nextItem.getInitial().charAt(0)) {
                holder.setVisible(R.id.v_line, true);
            } else {
                holder.setVisible(R.id.v_line, false);
            }
        }
        if (holder.getPosition() - getHeaderLayoutCount() == getPositionForSection(section)) {
            holder.setVisible(R.id.tv_city_letter, true);
            holder.setText(R.id.tv_city_letter, "" + item.getInitial().toUpperCase().charAt(0));
        } else {
            holder.setVisible(R.id.tv_city_letter, false);
        }
        holder.setText(R.id.tv_city_name, item.getCityName());
        holder.getView(R.id.tv_city_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while no listener is set.
                if (listener != null)
                    listener.changCity(item);
            }
        });
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getInitial().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return getData().get(position).getInitial().toUpperCase().charAt(0);
    }

    private String getAlpha(String content) {
        // Takes the first char after trimming, uppercased, and returns it for A-Z or "#"
        // otherwise, e.g. " shanghai" gives "S" and "1st" gives "#"; an empty or blank string
        // makes substring throw.
        String str = content.trim().substring(0, 1).toUpperCase();
        if (str.matches("[A-Z]")) {
            return str;
        } else {
            return "#";
        }
    }


}
