// Stand-in for Alipay's PayTask (billing): answers every payment cancelled ("6001") unless a test sets it paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static boolean paid = false;

    /** Test hook: while true, payments are answered paid ("9000") instead of cancelled ("6001"). */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /** The stand-in opens no cashier, so it needs nothing from the activity. */
    public PayTask(Activity activity) {
    }

    /** Returns resultStatus: "9000" paid, "6001" cancelled. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        // Unlike Alipay's payV2, no memo or result entry is set.
        result.put("resultStatus", paid ? "9000" : "6001");
        return result;
    }
}
