/*
 * Empty activity that takes all of its WeChat callback handling from the sharing SDK's base class.
 */
package com.quatelor.tj.hmo.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
