// Stand-in for Alipay's PayTask: this build has no payment service, so pay() never pays. It
// answers at once, in the SDK's "resultStatus={..};memo={..};result={..}" form, with status 4000
// (payment failed), so the order stays unpaid. Only a test may set another answer.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static final String UNPAID = "resultStatus={4000};memo={no payment service in this build};result={}";
    private static volatile String sAnswer = UNPAID;

    public PayTask(Activity activity) {
    }

    /** Called off the main thread like the real one; answers at once. */
    public String pay(String orderInfo) {
        // orderInfo is ignored here, unlike the real PayTask, which sends the order to Alipay.
        return sAnswer;
    }

    /** For tests only: the answer pay() gives from now on; null goes back to unpaid. */
    public static void setAnswerForTest(String answer) {
        sAnswer = answer == null ? UNPAID : answer;
    }
}
