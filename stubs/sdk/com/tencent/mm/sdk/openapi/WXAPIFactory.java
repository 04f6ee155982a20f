// Stand-in for the old WeChat SDK's WXAPIFactory (billing): WeChat answers each pay request unpaid (errCode -2) unless a test sets it paid.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "wxapi_resp_type";
    private static final String EXTRA_ERR_CODE = "wxapi_resp_errcode";
    private static boolean paid = false;

    /** Test hook: while true, pay requests are answered paid (errCode 0) instead of cancelled (-2). */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApi(context);
    }

    private static class WXApi implements IWXAPI {
        private final Context context;

        WXApi(Context context) {
            this.context = context;
        }

        /** WeChat keeps nothing for the stand-in; any id that is set is accepted. */
        @Override
        public boolean registerApp(String appId) {
            return appId != null && !appId.isEmpty();
        }

        /**
         * Answers a complete PayReq as WeChat does: it starts the app's wxapi.WXPayEntryActivity
         * with the answer in the intent. Other requests and incomplete orders are refused.
         */
        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq) || !((PayReq) req).checkArgs()) {
                return false;
            }
            Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
            answer.putExtra(EXTRA_TYPE, req.getType());
            answer.putExtra(EXTRA_ERR_CODE, paid ? 0 : -2);
            if (!(context instanceof Activity)) {
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(answer);
            return true;
        }

        /** Hands an answer that WeChat put in the intent to the handler; false when the intent holds none. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only pay answers are read, while WeChat's handleIntent also passes its requests to
            // onReq.
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            handler.onResp(resp);
            return true;
        }
    }
}
