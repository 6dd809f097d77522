/*
 * Maps a stage code from 0 to 4 to its Chinese stage label; any other code gives an empty string,
 * and a null argument throws when it is unboxed for the switch.
 */
package com.quaranex.www.cyjs.main.match.utils;

public class ProcessStatus {
    public static String getProcess(Integer integer) {
        switch (integer) {
            case 0:
                return "发布";
            case 1:
                return "报名";
            case 2:
                return "抽签";
            case 3:
                return "比赛";
            case 4:
                return "结束";
            default:
                break;
        }
        return "";
    }
}
