/*
 * Maps an insurance status code to its display text and a text color resource. The two lookups
 * scan all constants linearly; one returns the enum constant and the other returns its label.
 */
package com.quaranex.www.cyjs.main.order.utils;

import com.quaranex.www.cyjs.R;

public enum InsuranceStatusUtil {

    /**
     * code,insuranceStatus,textColor
     */
    UnSubmit(0, "未提交投保", R.color._939393),
    SubmitSuccess(1, "投保成功", R.color.maincolor),
    SubmitFail(2, "投保中", R.color.maincolor),
    Surrender(3, "退保", R.color._939393);

    public final int code;
    public final String insuranceStatus;
    /**
     * A color resource id, which a view has to resolve before use, not a color value.
     */
    public final Integer textColor;



    InsuranceStatusUtil(int code, String insuranceStatus, Integer textColor) {
        this.code = code;
        this.insuranceStatus = insuranceStatus;
        this.textColor = textColor;
    }

    /**
     * Returns null both for a null code and for a code that no constant has.
     */
    public static InsuranceStatusUtil get(Integer code) {
        if (code != null) {
            for (InsuranceStatusUtil status : InsuranceStatusUtil.values()) {
                // The int field is compared with the unboxed Integer argument, so the match is
                // numeric.
                if (status.code == code) {
                    return status;
                }
            }
        } else {
            return null;
        }

        return null;
    }

    /**
     * Returns "" for a null or unknown code. For example, 2 returns the SubmitFail label "投保中".
     */
    public static String getInsuranceStatus(Integer code) {
        if (code != null) {
            for (InsuranceStatusUtil status : InsuranceStatusUtil.values()) {
                if (status.code == code) {
                    return status.insuranceStatus;
                }
            }
        } else {
            return "";
        }
        return "";
    }
}
