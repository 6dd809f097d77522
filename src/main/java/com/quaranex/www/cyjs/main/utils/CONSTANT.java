/*
 * Central constants for the app: server and image base addresses, paging sizes, sort codes, keys
 * for passing values between screens, and layout proportions. All are compile-time constants
 * except PHOTO_PATH, which is computed once when the class is first loaded. Some are read by
 * StrUtil.dealUrlStr, which adds DATA_MODE and SYS_TYPE to every decorated request URL.
 */
package com.quaranex.www.cyjs.main.utils;

import android.os.Environment;

/**
 * 常量类
 */
public class CONSTANT {
    public static final String IMG_URL = "http://images.example/app/";
    public static final String IP_R = "192.168.220.49";
    private static final String IP_RING = "192.168.220.49";

    public static final String REFACTORING_URL = "http://api.example/";

    public static final String IP_M="203.0.113.10:14000";
    private static final String IP_M_RELEASE="apimatch.example";
    private static final String IP_M_TEST = "203.0.113.10:14000";

    public static final String IMG_URL_M = "http://match-images.example/";

    //赛学员比赛端
    public static final String URL_M="http://matchapi.example/";


    //查看健康档案地址
    public static final String HEALTH_RECORDS="http://health.example/DXW/HealthFiles?phone=";
    //查看健康报告
    public static final String HEALTH_REPORT="http://health.example/DXW/Index?phone=";


    /**
     * Sent by StrUtil.dealUrlStr as the datamode query parameter.
     */
    public static final int DATA_MODE = 0;              //数据模式  0：正常模式
    public static final String PIC_PATH="/pic";
    public static final String FILE_DIR="/.doinit";
    /**
     * Built from the external storage root, then FILE_DIR, then "/photo/". The trailing slash lets
     * callers append a file name directly.
     */
    public static final String PHOTO_PATH=Environment.getExternalStorageDirectory().getAbsolutePath()+FILE_DIR+"/photo/";
    public static final int RANK_ASC=0;                 //升序
    public static final int RANK_DESC=1;                //降序
    /**
     * Sent by StrUtil.dealUrlStr as the type query parameter.
     */
    public static final int SYS_TYPE=0;  //系统类型  0：Android

    //友盟登录判断
    public static final String PASSKEY_LOGIN_UMENG = "login_umeng";
    //登录没有绑定账号
    public static final String PASSKEY_LOGIN_TO_REGISTER = "login_to_register";

    public static final float PER=0.375f;   //占主页面大小百分比
    public static final float PER_MATCH=0.3215f;   //赛学员端占主页面大小百分比
    public static final int PAGE_SIZE=10;   //每页单页加载大小
    public static final int PAGE_SIZE_M=6;   //赛学员端 每页单页加载大小
    /**
     * Selection value that means all; being negative, it cannot match a list position starting
     * from zero.
     */
    public static final int SEL_ALL=-99;    //全部
    public static final String SEL_TYPE="sel_type";
    public static final String ID="id";
    public static final String KEYWORD="keyword";

    public static final String SERVER_TEL="4000000000";

    public static final int REGET_VALCODE_TIME=60;

    public static final int CHK_TAG=1001;

}
