// Stand-in for the old WeChat SDK's PayReq: a server-signed prepay order handed to WeChat for payment.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    /** Type 5: pay. */
    @Override
    public int getType() {
        return 5;
    }

    /** True when every field of the order is filled in. */
    public boolean checkArgs() {
        for (String field : new String[]{appId, partnerId, prepayId, nonceStr, timeStamp, packageValue, sign}) {
            if (field == null || field.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
