/*
 * Shows a sport-type name in a grid cell and switches four divider views around it. The left and
 * right dividers depend on the item's own stored position modulo 4. The top and bottom dividers
 * depend on the isSmall flag, which the caller sets. The annotated view fields are filled by the
 * companion binding class, but convert looks up its own views from each holder and uses those.
 */
package com.quaranex.www.cyjs.main.club.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.android.base.lhr.base.adapter.LBaseAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.main.club.entity.SportType;

public class ClubDetailSportTypeAdapter extends LBaseAdapter<SportType> {
    public ClubDetailSportTypeAdapter(Context context){
        super(context,R.layout.item_club_detail_sport_type, null);
    }

    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.v_bottom)
    View vBottom;

    /**
     * One flag for all cells; only cells bound after setSmall is called pick up the new value.
     */
    boolean isSmall = false;

    public void setSmall(boolean small){
        isSmall=small;
    }

    public boolean isSmall(){
        return isSmall;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SportType item) {
        // The column comes from the item's stored position, not from the holder's adapter
        // position, so the data must carry the right index.
        int position = item.getPosition();
        helper.setText(R.id.tv_name, item.getName());
        View vTop = helper.getView(R.id.v_top);
        View vLeft = helper.getView(R.id.v_left);
        View vRight = helper.getView(R.id.v_right);
        View vBottom = helper.getView(R.id.v_bottom);
        Log.d("TAGDD","posi:"+position);
        // For example, position 5 gives column 1 and hides the left divider, position 6 gives
        // column 2 and hides the right one, and columns 0 and 3 keep both.
        int column = position%4;
        if(column==1){
            vLeft.setVisibility(View.GONE);
        }else {
            vLeft.setVisibility(View.VISIBLE);
        }

        if(column==2){
            vRight.setVisibility(View.GONE);
        }else {
            vRight.setVisibility(View.VISIBLE);
        }

        // Both branches set visibility so that recycled cells never keep an old top or bottom
        // state.
        if(isSmall){
            vBottom.setVisibility(View.GONE);
            vTop.setVisibility(View.GONE);
        }else {
            vBottom.setVisibility(View.VISIBLE);
            vTop.setVisibility(View.VISIBLE);
        }

    }


}
