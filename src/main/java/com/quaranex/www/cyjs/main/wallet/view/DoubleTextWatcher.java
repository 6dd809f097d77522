/*
 * Keeps a money amount in an EditText in shape as the user types. It cuts the text to two decimal
 * places, turns a lone "." into "0." and drops a leading 0 that is not followed by a point, then
 * tells the optional callback. The EditText must be supplied through the constructor or setText
 * before any text change, because the no-argument constructor leaves it null.
 */
package com.quaranex.www.cyjs.main.wallet.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 用于修改editText里面double值
 */

public class DoubleTextWatcher implements TextWatcher {
    public CallBack getCallback() {
        return callback;
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public CallBack callback;

    public DoubleTextWatcher(EditText text) {
        this.text = text;
    }

    public EditText getText() {
        return text;
    }

    public void setText(EditText text) {
        this.text = text;
    }

    EditText text;

    public DoubleTextWatcher() {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /**
         * 验证输入金额的规范性，小数点后保留两位
         */

        /**
         * 删除第一个字符如果是0
         删除第二个字符如果是小数点,自动在第一个字符前面加上0
         只能输入两位小数
         */

        if (s.toString().contains(".")) {
            // For example, "12.345" has length 6 and its point at index 2, so 6-1-2=3 is more than
            // 2; the text is cut to index 5, giving "12.34", and the cursor moves to the end.
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                text.setText(s);
                text.setSelection(s.length());
            }
        }

        // substring(0) returns the whole trimmed text, so this matches only when the text is
        // exactly "."; it becomes "0." with the cursor after the point.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            text.setText(s);
            text.setSelection(2);
        }

        // For example, "05" has '5' at index 1, so it becomes "5" with the cursor at 1, and the
        // return skips the callback for that pass; "0.5" is kept as it is.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                text.setText(s.subSequence(1, s.length()));
                text.setSelection(1);
                return;
            }
        }
        // The callback is reached after the truncation and "0." fixes, but not after the
        // leading-zero removal.
        if (callback != null) {
            callback.callBack();
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }


    public interface CallBack {
        public void callBack();
    }
}
