/*
 * Parses the raw pay result into resultStatus and result, leaving each null when absent or
 * malformed.
 */
package com.quaranex.www.cyjs.alipay.entity;

import android.text.TextUtils;

/**
 * 支付宝 PayTask.pay 的返回串，形如 resultStatus={9000};memo={...};result={...}，
 * 拆成各项；resultStatus 9000 为成功，8000 为结果确认中，其余为失败
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        // Splitting on every semicolon cuts apart a value that contains one, and the pieces then
        // fail the brace check.
        for (String item : rawResult.split(";")) {
            // resultStatus must be tested first: it also starts with result, and under that branch
            // valueOf would find no result={ prefix and store null.
            if (item.startsWith("resultStatus")) {
                resultStatus = valueOf(item, "resultStatus");
            } else if (item.startsWith("result")) {
                result = valueOf(item, "result");
            }
        }
    }

    /**
     * key={value} 中花括号里的部分
     */
    private static String valueOf(String item, String key) {
        String prefix = key + "={";
        if (!item.startsWith(prefix) || !item.endsWith("}")) {
            return null;
        }
        // E.g. resultStatus={9000} minus the prefix resultStatus={ and the closing brace gives
        // 9000.
        return item.substring(prefix.length(), item.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
