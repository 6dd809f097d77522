/*
 * Builds and shows an AlertDialog with an optional title, an editable text field and two buttons,
 * inflated from dialog_twobtn. Each showDialog overload reads title, message, left, right and hint
 * from a map, fills defaults, and passes everything to SimpleDialogTwo. Each button dismisses the
 * dialog before calling the TwoBtnListener. The triggering view is disabled for one second so a
 * quick second tap cannot open a second dialog.
 */
package com.android.base.lhr.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.base.lhr.R;
import com.android.base.lhr.base.utils.Util;

import java.util.HashMap;

public class LEditAlert extends LDialogAlert {
    public LEditAlert(Context context) {
        super();
        // mContext is inherited and drives inflation, the input method service and the dialog
        // builder, so it must not be null.
        this.mContext = context;
    }


    public AlertDialog SimpleDialogTwo(final View view, final String title, final String message, final TwoBtnListener listener, String left, String right, int dismissMode, String hint, int inputType, Integer maxLength, boolean hideRight, Integer gravity, Integer width) {
        //按钮禁用一秒
        if (view != null) {
            view.setEnabled(false);
        }
        View dialog_twobtn = LayoutInflater.from(mContext).inflate(R.layout.dialog_twobtn, null);
        TextView tvTitle = (TextView) dialog_twobtn.findViewById(R.id.tvTitle);
        TextView tvLeftBtn = (TextView) dialog_twobtn.findViewById(R.id.tvLeftBtn);
        TextView tvRightBtn = (TextView) dialog_twobtn.findViewById(R.id.tvRightBtn);
        EditText etMessage = (EditText) dialog_twobtn.findViewById(R.id.etMessage);
        //标题
        if (title == null || title.equals("")) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        if (hint != null) {
            etMessage.setHint(hint);
        }
        //内容
        if (message != null) {
            etMessage.setText(message);
            // Puts the cursor after any prefilled text so the user can keep typing at the end.
            etMessage.setSelection(message.length());
        }
        //左边按钮文字
        tvLeftBtn.setText(left);
        //右边按钮文字
        tvRightBtn.setText(right);
        if (hideRight) {
            tvRightBtn.setVisibility(View.GONE);
        }
        //点击左边按钮
        tvLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before the callback, so the listener sees the dialog already
                // closed; a null listener just closes it.
                dismiss();
                if (listener != null) {
                    listener.left();
                }
            }
        });

        //点击右边按钮
        tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.right();
                }
            }
        });
        if (gravity != null) {
            etMessage.setGravity(gravity);
        }
        // Null falls back to 200 characters; LengthFilter then rejects typing beyond the limit.
        if (maxLength == null) {
            maxLength = 200;
        }
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        etMessage.setFilters(filters);
        // Input codes are 1 for masked text, 2 for visible password variation, 4 for digits and 5
        // for masked digits; any other value keeps the layout's own input type.
        switch (inputType) {
            case 1:
                etMessage.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case 2:
                etMessage.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
            case 4:
                etMessage.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 5:
                etMessage.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                break;
            default:
                break;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etMessage, InputMethodManager.SHOW_FORCED);
        etMessage.setVisibility(View.VISIBLE);


        //显示
        dialog = new AlertDialog.Builder(mContext).create();
        // The content view is set on the window after show(), because AlertDialog installs its own
        // layout when first shown and would replace an earlier one.
        dialog.show();
        // A ColorDrawable with no color is transparent, so only the inflated layout's background
        // is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.getWindow().setContentView(dialog_twobtn);


        // Mode 1 ignores outside touches but still lets back cancel; mode 2 blocks both; any other
        // value keeps the defaults.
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
        // Width is in dp, defaulting to 300, and is converted to pixels; height wraps the content.
        if (width == null) {
            width = 300;
        }
        //设置宽、高
        dialog.getWindow().setLayout(Util.DimenTrans.dip2px(mContext, width), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 保证按钮可以点击
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Asks for the soft keyboard to be visible when the dialog window takes focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        //按钮禁用一秒
        if (view != null) {
            // The Handler binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the UI thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    view.setEnabled(true);
                }
            }, 1000);
        }
        return dialog;
    }

    public void showDialog(View view, HashMap<String, String> textMap, TwoBtnListener listener, int dismissMode, int inputType, int maxLength) {
        // hideRight false and null gravity and width leave the layout gravity, a visible right
        // button and 300 dp.
        showDialog(view, textMap, listener, dismissMode, inputType, maxLength, false, null, null);

    }

    public void showDialog(View view, HashMap<String, String> textMap, TwoBtnListener listener, int dismissMode, boolean hideRight, int inputType, int maxLength) {
        showDialog(view, textMap, listener, dismissMode, inputType, maxLength, hideRight, null, null);

    }

    public void showDialog(View view, HashMap<String, String> textMap, TwoBtnListener listener, int dismissMode, int inputType, int maxLength, boolean hideRight, Integer gravity, Integer width) {
        // textMap must not be null; missing keys give an empty title, message and hint, and "确定"
        // and "取消" as button labels.
        SimpleDialogTwo(view, textMap.get("title") == null ? "" : textMap.get("title"), textMap.get("message") == null ? "" : textMap.get("message"), listener, textMap.get("left") == null ? "确定" : textMap.get("left"), textMap.get("right") == null ? "取消" : textMap.get("right"), dismissMode, textMap.get("hint") == null ? "" : textMap.get("hint"), inputType, maxLength, hideRight, gravity, width);
    }
}
