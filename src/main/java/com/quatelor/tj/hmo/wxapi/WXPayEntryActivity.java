/*
 * Receives WeChat payment results. On creation and on each new intent, the intent is passed to the
 * WeChat API object, which calls back into onResp. Only responses of type 5 are acted on: -2
 * closes the screen, any other nonzero code shows a failure toast and closes, and 0 opens the
 * order-success screen.
 */
package com.quatelor.tj.hmo.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.quatelor.tj.hmo.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import hmo.activity.OrderSuccessActivity;
import hmo.base.BaseActivity;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

	private static final String TAG = "WXPayEntryActivity";
	
    private IWXAPI api;
	/**
	 * Static, so one value is shared by every instance and can be read or written by any class.
	 */
	public static String orderId;
    @Override
    public int setRootViewId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The API object must exist before onNewIntent runs, because that method reuses it without
        // a null check.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void initTitle() {


    }
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		
		// Replacing the stored intent makes later getIntent calls return this new intent, not the
		// one that first started the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

    /**
     * 返回的处理页面
     */
	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);

		// 5: 支付结果
		if (resp.getType() == 5) {
			if (resp.errCode == -2){		// 用户取消
                finish();
			}else if(resp.errCode != 0){	// 错误
                Toast.makeText(this, "失败", Toast.LENGTH_SHORT).show();
                finish();
            }else{	    					// 成功
                // This branch does not call finish, so this activity stays under the success
                // screen on the back stack.
                startActivity(new Intent(this, OrderSuccessActivity.class));
			}
		}
	}

}
