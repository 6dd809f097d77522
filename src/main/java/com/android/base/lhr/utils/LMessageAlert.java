/*
 * Builds a two-button message dialog from a map of texts and shows it at once. showMessage fills
 * that map under the keys title, message, left and right; showDialog reads those keys, inflates
 * dialog_message, wires each button to dismiss and then call the listener, and keeps the dialog in
 * the inherited field. The shorter overloads pass centered text, both buttons and the default
 * width.
 */
package com.android.base.lhr.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base.lhr.R;
import com.android.base.lhr.base.utils.Util;

import java.util.HashMap;

/**
 * 提示对话框：标题、内容和左右两个按钮，左边为确认
 */
public class LMessageAlert extends LDialogAlert {
    public LMessageAlert(Context context) {
        super();
        // The context must be set before showDialog, which uses it to inflate the layout and build
        // the dialog.
        this.mContext = context;
    }

    public static HashMap<String, String> showMessage(String title, String message) {
        // The same labels showDialog falls back to when a key is missing.
        return showMessage(title, message, "确定", "取消");
    }

    public static HashMap<String, String> showMessage(String title, String message, String left, String right) {
        HashMap<String, String> textMap = new HashMap<>();
        textMap.put("title", title);
        textMap.put("message", message);
        textMap.put("left", left);
        textMap.put("right", right);
        return textMap;
    }

    public AlertDialog showDialog(View view, HashMap<String, String> textMap, TwoBtnListener listener, int dismissMode) {
        return showDialog(view, textMap, listener, dismissMode, false, Gravity.CENTER, null);
    }

    public AlertDialog showDialog(View view, HashMap<String, String> textMap, TwoBtnListener listener, int dismissMode, boolean hideRight) {
        return showDialog(view, textMap, listener, dismissMode, hideRight, Gravity.CENTER, null);
    }

    /**
     * dismissMode 1 点外部不关闭，2 不可取消；hideRight 只留左边按钮；gravity 为内容对齐；width(dp) 为 null 时 300
     */
    public AlertDialog showDialog(final View view, HashMap<String, String> textMap, final TwoBtnListener listener, int dismissMode, boolean hideRight, int gravity, Integer width) {
        //按钮禁用一秒
        if (view != null) {
            // new Handler() uses the calling thread's looper, so showDialog must run on a looper
            // thread such as the main one; a null view skips the disabling.
            view.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    view.setEnabled(true);
                }
            }, 1000);
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_message, null);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.tvTitle);
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.tvMessage);
        TextView tvLeftBtn = (TextView) dialogView.findViewById(R.id.tvLeftBtn);
        TextView tvRightBtn = (TextView) dialogView.findViewById(R.id.tvRightBtn);
        String title = textMap.get("title");
        // A null or empty title hides the title view instead of leaving a blank line.
        if (title == null || title.equals("")) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        String message = textMap.get("message");
        // The message is parsed as HTML, so tags render and a literal < must be escaped; a null
        // message shows nothing.
        tvMessage.setText(message == null ? "" : Html.fromHtml(message));
        tvMessage.setGravity(gravity);
        // Only a missing label falls back to the default; an empty string is kept and gives a
        // blank button.
        tvLeftBtn.setText(textMap.get("left") == null ? "确定" : textMap.get("left"));
        tvRightBtn.setText(textMap.get("right") == null ? "取消" : textMap.get("right"));
        if (hideRight) {
            tvRightBtn.setVisibility(View.GONE);
        }
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so a listener that opens another dialog
                // through this object replaces the field only after the old one is closed.
                dismiss();
                if (listener != null) {
                    listener.left();
                }
            }
        });
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.right();
                }
            }
        });
        // The window content is set after show(), because AlertDialog installs its own layout
        // while showing and would overwrite it; the empty ColorDrawable is transparent around the
        // custom layout.
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.getWindow().setContentView(dialogView);
        // Mode 1 still lets the back key cancel; mode 2 blocks both back and outside taps; any
        // other value keeps the default.
        switch (dismissMode) {
            case 1:
                dialog.setCanceledOnTouchOutside(false);
                break;
            case 2:
                dialog.setCancelable(false);
                break;
            default:
                break;
        }
        // A null width becomes 300 before dip2px converts it; height wraps the content.
        dialog.getWindow().setLayout(Util.DimenTrans.dip2px(mContext, width == null ? 300 : width),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same dialog also sits in the inherited field, so dismiss() closes it.
        return dialog;
    }
}
