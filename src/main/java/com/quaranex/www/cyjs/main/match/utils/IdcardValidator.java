/*
 * Validates mainland resident ID numbers and reads sex and birthday from them.
 * isValidatedAllIdcard checks the digits, the province prefix via isProvince and the birth date
 * via parseBirthday. For 18-digit numbers it also checks the weighted last character from
 * checkCode. 15-digit numbers have no check character and get a "19" century prefix through
 * to18Birthday. getSexByIdCard and getBirthdayByIdCard do no validation of their own, so callers
 * run isValidatedAllIdcard first.
 */
package com.quaranex.www.cyjs.main.match.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 居民身份证号码校验：18 位(地区码、出生日期、顺序码、校验码)和旧的 15 位号码；
 * 校验通过后可从号码读出性别(1 男 0 女)和出生日期(当天零点，秒)。
 */
public class IdcardValidator {
    /**
     * 省级行政区代码(号码前两位)
     */
    private static final String[] PROVINCE_CODES = {"11", "12", "13", "14", "15", "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52",
            "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91"};
    /**
     * 前 17 位的加权因子
     */
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和除以 11 的余数对应的校验码
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 15 位或 18 位号码都校验
     */
    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        // Surrounding whitespace is dropped first, so a padded 18-digit number is still measured
        // as 18.
        idcard = idcard.trim();
        if (idcard.length() == 15) {
            // A 15-digit number must be all digits; its birthday sits at indexes 6 to 11 as
            // yyMMdd.
            return idcard.matches("\\d{15}") && isProvince(idcard) && parseBirthday(to18Birthday(idcard)) != null;
        }
        if (idcard.length() == 18) {
            String body = idcard.substring(0, 17);
            // Here the birthday is yyyyMMdd at indexes 6 to 13. Only the first 17 characters must
            // be digits, because the last one may be X.
            if (!body.matches("\\d{17}") || !isProvince(idcard) || parseBirthday(idcard.substring(6, 14)) == null) {
                return false;
            }
            // Upper-casing the last character lets a lower-case x match a computed 'X'.
            return Character.toUpperCase(idcard.charAt(17)) == checkCode(body);
        }
        return false;
    }

    /**
     * 顺序码末位奇数为男(1)，偶数为女(0)
     */
    public int getSexByIdCard(String idcard) {
        idcard = idcard.trim();
        // The last digit of the sequence code is at index 14 in a 15-digit number and index 16
        // otherwise. For example, 7 gives 7 % 2 = 1, which means male.
        char c = idcard.length() == 15 ? idcard.charAt(14) : idcard.charAt(16);
        return (c - '0') % 2 == 1 ? 1 : 0;
    }

    /**
     * 出生日期当天零点(本地时间)的秒数；号码不合法时为 0
     */
    public long getBirthdayByIdCard(String idcard) {
        idcard = idcard.trim();
        // Any length other than 15 is read as if it were an 18-digit number.
        String birthday = idcard.length() == 15 ? to18Birthday(idcard) : idcard.substring(6, 14);
        Date date = parseBirthday(birthday);
        // Date.getTime is in milliseconds, so it is divided by 1000 to give seconds; an unparsable
        // birthday gives 0.
        return date == null ? 0 : date.getTime() / 1000L;
    }

    private boolean isProvince(String idcard) {
        String code = idcard.substring(0, 2);
        for (String province : PROVINCE_CODES) {
            if (province.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 15 位号码的出生日期只有两位年份，都属 19xx 年
     */
    private String to18Birthday(String idcard) {
        return "19" + idcard.substring(6, 12);
    }

    /**
     * yyyyMMdd 须是真实存在且不晚于今天的日期
     */
    private Date parseBirthday(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible days such as a 30th of February instead of
        // rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Years before 1900 and dates later than the current moment are both rejected as null.
            if (calendar.get(Calendar.YEAR) < 1900 || date.after(new Date())) {
                return null;
            }
            return date;
        } catch (ParseException e) {
            return null;
        }
    }

    private char checkCode(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            // Each of the first 17 digits is multiplied by the POWER factor at the same index and
            // summed.
            sum += (body.charAt(i) - '0') * POWER[i];
        }
        // For example, a weighted sum of 189 gives 189 % 11 = 2, so the expected last character is
        // 'X'.
        return CHECK_CODES[sum % 11];
    }
}
