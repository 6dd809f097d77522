/*
 * Builds selection UI: a row of star views, a drop-down list of SelInfo options, and a full-screen
 * city picker grouped by first letter. Both popups are SupportPopupWindow instances over a
 * full-screen layout whose llItem container closes the popup when tapped. Item clicks and
 * dismissal are reported through IPopupWindow. Callers keep the returned window and close it with
 * hidePop, because tapping an item does not close it.
 */
package com.quaranex.www.cyjs.main.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quaranex.www.cyjs.MyApplication;
import com.quaranex.www.cyjs.R;
import com.quaranex.www.cyjs.global.helper.HelpUtils;
import com.quaranex.www.cyjs.main.home.entity.CityLevel;
import com.quaranex.www.cyjs.main.home.widget.SupportPopupWindow;
import com.quaranex.www.cyjs.main.match.iinterface.IPopupWindow;
import com.quaranex.www.cyjs.main.mime.entity.SelInfo;

import java.util.List;

public class ViewUtil {

    /**
     * 设置评分
     */
    public static final void setStars(LinearLayout llStars, int score, int starFullImg, int starEmptyImg, LayoutInflater inflater){
        // Clears the row first so that repeated calls do not stack stars.
        llStars.removeAllViews();
        for(int i=0; i<5; i++){
            // Uses <=, so score counts from zero and gives score + 1 full stars: 2 gives three
            // full and two empty, -1 gives none full, and 4 or more gives five full.
            if(i<=score){
                View view0=inflater.inflate(starFullImg, null, false);
                llStars.addView(view0);
            }else{
                View view0=inflater.inflate(starEmptyImg, null, false);
                llStars.addView(view0);
            }
        }
    }

    public static PopupWindow showListPop(final Activity activity, final IPopupWindow popWindowListener, View anchor, LayoutInflater inflater,
                                          int type, final List<SelInfo> sels){
        View view = inflater.inflate(R.layout.v_list, null);
        final PopupWindow mPop = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout llMask=(LinearLayout) view.findViewById(R.id.llItem);
        LinearLayout llItems=(LinearLayout) view.findViewById(R.id.llItems);

        for(int i=0; i<sels.size(); i++){
            View view0=inflater.inflate(R.layout.v_list_item, null, false);
            TextView tvType=(TextView) view0.findViewById(R.id.tvName);

            tvType.setText(sels.get(i).value);

            // Copies the loop index into a final local so the listener can capture it.
            final int selIndex=i;
            tvType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the choice (index, key, clickRetValue); the popup stays open
                    // unless the listener calls hidePop.
                    popWindowListener.onItemOnclick(sels.get(selIndex).index, sels.get(selIndex).key, sels.get(selIndex).clickRetValue);
                }
            });

            llItems.addView(view0);
        }

        // Tapping the llItem container closes the popup, which then fires onPopDismiss through the
        // listener set below.
        llMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.hidePop(mPop);
            }
        });

        mPop.setTouchable(true);
        // Setting a background drawable is what lets setOutsideTouchable close the window on
        // outside touches in PopupWindow.
        mPop.setBackgroundDrawable(new BitmapDrawable());
        mPop.setOutsideTouchable(true);

        mPop.showAsDropDown(anchor, 0, 0);
        // Attached after showAsDropDown, but it still fires on any later dismissal, whether from
        // the mask, an outside touch or hidePop.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popWindowListener.onPopDismiss();
            }
        });

        return mPop;
    }

    /**
     * 城市浮出框
     */
    public static PopupWindow showCityListPopCenter(final Activity activity, final IPopupWindow popWindowListener, View anchor,
                                          LayoutInflater inflater, float preSize){
        View view = inflater.inflate(R.layout.v_list_center, null);

        view.measure(0, 0);
        final PopupWindow mPop = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ScrollView svItems=(ScrollView) view.findViewById(R.id.svItems);
        LinearLayout llMask=(LinearLayout) view.findViewById(R.id.llItem);
        LinearLayout llItems=(LinearLayout) view.findViewById(R.id.llItems);

        // Sets the list width to a fraction of the screen width; with widthPX 1080 and preSize
        // CONSTANT.PER (0.375), that is 405 px.
        svItems.setLayoutParams(new LinearLayout.LayoutParams((int)(MyApplication.getInstance().widthPX * preSize), LinearLayout.LayoutParams.WRAP_CONTENT));
        // Starts at char 0, so the first city always opens a header. A new header appears whenever
        // the first letter changes, so a list ordered by initial gets one header per letter. Every
        // initial must be non-empty, or charAt(0) throws.
        char initial=0;
        for(int i=0; i<HelpUtils.allCitys.size(); i++) {
            final CityLevel cityModel=HelpUtils.allCitys.get(i);
            if(cityModel.getInitial().charAt(0)!=initial){  //显示索引
                View view0 = inflater.inflate(R.layout.v_list_title_item, null, false);
                TextView tvName=(TextView) view0.findViewById(R.id.tvName);
                tvName.setText(""+cityModel.getInitial().charAt(0));
                llItems.addView(view0);
                initial=cityModel.getInitial().charAt(0);

                View view1 = inflater.inflate(R.layout.v_list_item, null, false);
                TextView tvItem=(TextView) view1.findViewById(R.id.tvName);
                tvItem.setText(cityModel.getCityName());
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is always 0; the key is the city ID and the value is the city
                        // name.
                        popWindowListener.onItemOnclick(0, cityModel.getCityID(), cityModel.getCityName());
                    }
                });
                llItems.addView(view1);
            }else {
                // Same item as in the header branch; the two branches differ only by the header
                // view.
                View view2 = inflater.inflate(R.layout.v_list_item, null, false);
                TextView tvItem=(TextView) view2.findViewById(R.id.tvName);
                tvItem.setText(cityModel.getCityName());
                tvItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowListener.onItemOnclick(0, cityModel.getCityID(), cityModel.getCityName());
                    }
                });
                llItems.addView(view2);
            }
        }

        llMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.hidePop(mPop);
            }
        });

        mPop.setBackgroundDrawable(new ColorDrawable());
        mPop.setOutsideTouchable(true);
        // Focusable so the window takes input, including the back key. The interceptor below
        // closes it when a touch lands outside.
        mPop.setFocusable(true);
        mPop.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_OUTSIDE){
                    mPop.dismiss();//手指在pop之外时，自己处理pop消失
                    return true;
                }

                return false;
            }
        });
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popWindowListener.onPopDismiss();
            }
        });
        // Shown at the top of the anchor's window; its size is the MATCH_PARENT set when it was
        // created.
        mPop.showAtLocation(anchor, Gravity.TOP, 0, 0);
        return mPop;
    }

    public static void hidePop(PopupWindow mWindow){
        // Accepts null or an already closed window; only a showing window is dismissed, so
        // repeated calls do nothing.
        if(mWindow!=null&&mWindow.isShowing()){
            mWindow.dismiss();
        }
    }

}
