/*
 * Builds a list dialog anchored to the bottom of the screen from buttons created in code. Every
 * label except the last becomes a row with a 1 dp divider, and the last becomes a separate bottom
 * button below a 5 dp gap. Labels and listeners are paired by index, and the bottom button always
 * takes the final listener.
 */
package com.android.base.lhr.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.android.base.lhr.R;
import com.android.base.lhr.base.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class LListAlert extends LDialogAlert {

    /**
     * view must be non-null; it is disabled for one second to stop repeated taps from stacking
     * dialogs.
     */
    public static AlertDialog showListDialog(final View view, Context context, List<String> btnList, ArrayList<View.OnClickListener> onClickListeners, int width, int height) {
        //按钮禁用一秒
        view.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                view.setEnabled(true);
            }
        }, 1000);
        View dialog_showlist = LayoutInflater.from(context).inflate(R.layout.list_dialog_ui, null);
        LinearLayout llListDialog = (LinearLayout) dialog_showlist.findViewById(R.id.ll_list_dialog);
        //动态添加按钮
        for (int i = 0; i < btnList.size() - 1; i++) {
            TextView tvBtn = new TextView(context);
            tvBtn.setClickable(true);
            tvBtn.setBackgroundResource(R.drawable.btn_click2);
            tvBtn.setTextColor(context.getResources().getColorStateList(R.color.btn_click_text));
            LayoutParams btnlp = new LayoutParams(LayoutParams.MATCH_PARENT, Util.DimenTrans.dip2px(context, 44));
            tvBtn.setGravity(Gravity.CENTER);
            tvBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvBtn.setText(btnList.get(i));
            tvBtn.setLayoutParams(btnlp);
            tvBtn.setOnClickListener(onClickListeners.get(i));
            llListDialog.addView(tvBtn);
            TextView tvGrayLine = new TextView(context);
            tvGrayLine.setBackgroundColor(Color.parseColor("#e6e6e6"));
            tvGrayLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Util.DimenTrans.dip2px(context, 1)));
            llListDialog.addView(tvGrayLine);
        }
        // Removes the 1 dp divider that followed the last row, so the 5 dp gap sits directly under
        // it.
        llListDialog.removeViewAt(llListDialog.getChildCount() - 1);
        TextView tvGrayLine = new TextView(context);
        tvGrayLine.setBackgroundColor(Color.parseColor("#e6e6e6"));
        tvGrayLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, Util.DimenTrans.dip2px(context, 5)));
        llListDialog.addView(tvGrayLine);
        TextView tvBtnBottom = new TextView(context);
        tvBtnBottom.setBackgroundColor(Color.parseColor("#ffffff"));
        LayoutParams btnlp = new LayoutParams(LayoutParams.MATCH_PARENT, Util.DimenTrans.dip2px(context, 50));
        tvBtnBottom.setGravity(Gravity.CENTER);
        tvBtnBottom.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvBtnBottom.setTextColor(Color.parseColor("#333333"));
        tvBtnBottom.setText(btnList.get(btnList.size() - 1));
        tvBtnBottom.setLayoutParams(btnlp);
        // The bottom button uses the last listener in the list, not the one at the bottom label's
        // index.
        tvBtnBottom.setOnClickListener(onClickListeners.get(onClickListeners.size() - 1));
        llListDialog.addView(tvBtnBottom);
        //显示
        AlertDialog listDialog = new AlertDialog.Builder(context).create();
        // The content is set after show() for the same reason as the edit dialog, since
        // AlertDialog installs its own layout on first show.
        listDialog.show();
        listDialog.getWindow().setContentView(dialog_showlist);
        // Color 0 is fully transparent, leaving only the inflated layout visible.
        listDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //设置宽、高
        listDialog.getWindow().setLayout(width, height);
        listDialog.getWindow().setWindowAnimations(R.style.listdialoganimation);
        // Bottom gravity together with the animation style shows the dialog at the bottom edge.
        listDialog.getWindow().setGravity(Gravity.BOTTOM);
        return listDialog;

    }
}
