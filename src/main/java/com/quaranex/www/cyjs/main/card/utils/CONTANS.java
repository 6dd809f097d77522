/*
 * Relative request paths held as string constants. Several paths are built from the ORDER prefix,
 * so editing ORDER changes all of those paths at once. Paths that spell out "order/" literally do
 * not follow it.
 */
package com.quaranex.www.cyjs.main.card.utils;

public class CONTANS {
   /**
    * Constant expressions like this are inlined into the classes that use them when those are
    * compiled, so a change here needs those classes to be recompiled.
    */
   public static final String ORDER = "order";
    public static final String BRACELETNFCCODE = "user/getBraceletNFCCode";
    public static final String BINDRING = "user/bindBraceletNFCCode";
    public static final String UNBINDRING = "user/unbindBraceletNFCCode";
    public static final String ISSETWALLETPWD = "user/isSetWalletPwd";
    public static final String WALLETDETAIL = "order/app/wallet/detail";
    public static final String QUICKPAYDETAIL = "order/venue/taiqian/queryQuickPayDetail";
    public static final String EFFECTLIST = "order/effective/list";
    public static final String CLUBDETAIL = ORDER + "/activity/detail";
    public static final String ORDERLIST = ORDER + "/list";
    public static final String ORDER_CANCEL = ORDER + "/cancel";
    public static final String ORDER_REFUND = ORDER + "/refund";
    public static final String ORDER_DELETE = ORDER + "/delete";
    public static final String ORDER_DETAIL = ORDER + "/venue/course/order_detail";
    public static final String TICKET_COMMENT=ORDER + "/venue/ticket/comment";
    public static final String SITE_COMMENT = ORDER + "/venue/site/comment";
    public static final String COMMENT_ORDER="venue/comment/order";
    public static final String COURSE_COMMENT = ORDER+"/venue/course/comment";
    public static final String SITE_DETAIL=ORDER+"/venue/site/detail";
}
