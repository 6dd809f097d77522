/*
 * Provides static helpers for a form: integer bounds named for weight and height, a toggle that
 * styles one of two text/image pairs as selected, a TextWatcher that range-checks and trims
 * decimal input on an EditText, and a converter from an integer to Chinese numerals. The methods
 * share no state and work only on the views or value passed in.
 */
package com.quaranex.www.cyjs.main.match.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranex.www.cyjs.R;
import com.hjq.toast.ToastUtils;

public class MyUtils {
    // 体重
    public final static int WEIGHT_MIN = 30;
    public final static int WEIGHT_MAX = 150;
    // 身高
    public final static int HEIGHT_MIN = 90;
    public final static int HEIGHT_MAX = 230;


    /**
     * 选择性别
     */
    public static void SetSex(Context context ,int sex,TextView tv1, ImageView iv1, TextView tv2, ImageView iv2) {
        // Sex 0 gives the second pair the _1d1d26 color and the selected image and the first pair
        // the _939393 color and the unselected image. Sex 1 does the reverse, and any other value
        // leaves all four views unchanged.
        if (sex==0) {
            tv1.setTextColor(context.getResources().getColor(R.color._939393));
            tv2.setTextColor(context.getResources().getColor(R.color._1d1d26));
            iv1.setImageResource(R.mipmap.btn_my_partner_female_unselected);
            iv2.setImageResource(R.mipmap.btn_my_partner_female_selected);
        } else if (sex==1){
            tv2.setTextColor(context.getResources().getColor(R.color._939393));
            tv1.setTextColor(context.getResources().getColor(R.color._1d1d26));
            iv2.setImageResource(R.mipmap.btn_my_partner_female_unselected);
            iv1.setImageResource(R.mipmap.btn_my_partner_female_selected);
        }
    }

    /**
     * @param et       文本编辑框
     * @param min      最小值
     * @param max      最大值
     * @param pointNum 保留小数点个数
     */
    public static void setNumType(final EditText et, final int min, final int max, final int pointNum) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number;
                // The range check runs only when the edit starts past the second character, so a
                // two-character entry such as "25" is never checked. Passing -1 for either bound
                // turns the check off. With min 30 and max 150, typing the third digit of "200"
                // floors to 200, which is over 150, so the field is cleared. A value that floors
                // to 0 is let through.
                if (start > 1 && min != -1 && max != -1) {
                    number = (int) (Math.floor(Double.valueOf(s.toString())));
                    if(number!=0){
                        if (number > max || number < min) {
                            ToastUtils.show("请输入有效数据");
                            et.setText("");
                        }
                    }
                }
                // With pointNum 1, "12.34" has 5-1-2=2 digits after the point, which is more than
                // 1, so it is cut at index 2+2 to "12.3" with the cursor at the end. The setText
                // call fires this watcher again, but the shortened text no longer passes this
                // test.
                if (s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".")) > pointNum) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + (pointNum + 1));
                    et.setText(s);
                    et.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public static String changeNum(Integer money) {
        String[] hanArr = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] unitArr = {"", "十", "百", "千", "万", "十", "百", "千", "亿"};
        String temp = String.valueOf(money);
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < temp.length(); i++) {
            sb.append(hanArr[Integer.parseInt(String.valueOf(temp.charAt(i)))]);
        }
        int x = 0;
        // Units are inserted from right to left, so earlier indexes stay valid: 115 goes from
        // "一一五" to "一一十五" to "一百一十五".
        for (int j = String.valueOf(sb).length(); j > 0; j--) {
            sb = sb.insert(j, unitArr[x]);
            x++;
        }
        // Units after a zero are dropped and runs of zeros merged, so "一百零十五" becomes "一百零五".
        String chinese = sb.toString().replaceAll("零[十百千]", "零").replaceAll("零+", "零")
                .replace("零万", "万").replace("亿万", "亿");
        sb = new StringBuffer(chinese);
        // A trailing "零" is dropped and a leading "一" of a two-digit value is removed, so 10 goes from "一十零" to "十".
        if (sb.length() >= 2) {
            if (sb.substring(sb.length() - 1, sb.length()).equals(hanArr[0]))
                chinese = sb.substring(0, sb.length() - 1);
            if (sb.substring(0, 1).equals(hanArr[1]) && temp.length() == 2) {
                chinese = sb.substring(1, sb.length());
                // This branch starts again from sb, not from the already-trimmed chinese, so it
                // must repeat the trailing-zero drop itself.
                if (chinese.substring(chinese.length() - 1, chinese.length()).equals(hanArr[0])) {
                    chinese = chinese.substring(0, chinese.length() - 1);
                }
            }
        }
        return chinese;
    }

}
