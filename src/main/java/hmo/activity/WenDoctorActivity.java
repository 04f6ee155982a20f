/*
 * Signs the user in to the ChatClient customer-service chat and opens a chat session from this
 * screen. getListData fetches the chat credentials and the service list; on code 200 it stores the
 * credentials, starts initLogin and shows the list. When login fails with code 204, registUser
 * creates the account and logs in again. After a successful login, initInter installs a connection
 * listener that posts disconnect codes 206 and 207 to the handler, and 207 triggers a fresh login.
 * The tv_star button starts a chat with the first service entry, once that number is set and the
 * client has logged in before.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfHuanXinFinal;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HuanXinControllerApi;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.quatelor.tj.hmo.R;

import hmo.adapter.WenDoctorAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class WenDoctorActivity extends BaseActivity {

    private ListView lv;
    private WenDoctorAdapter adapter;

    /**
     * IM number of the first service entry from the list response. It stays empty until one
     * arrives, and while empty the start button does nothing.
     */
    private String serviceIMNumber="";

    /**
     * Created on the activity's thread, so disconnect events from the listener are handled there.
     * Code 207 logs in again with the stored credentials; 206 only logs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 206:
                    Log.v("--=--", "账号在其他地方登录");
                    break;
                case 207:
                    Log.v("--=--", "账号移除");
                    initLogin(username, password);
                    break;
            }
        }
    };

    /**
     * Credentials from the list response. registUser and the 207 re-login read these fields rather
     * than taking them as arguments.
     */
    String username = "";
    String password = "";

    private HuanXinControllerApi api=new HuanXinControllerApi(BaseApplication.headers);
    /**
     * Kept so that a later login and onDestroy can remove the exact listener that was added.
     */
    private ChatClient.ConnectionListener connectionListener;

    @Override
    public int setRootViewId() {
        return R.layout.activity_wen_doctor;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        lv = (ListView) findViewById(R.id.lv);
        adapter = new WenDoctorAdapter(this);
        lv.setAdapter(adapter);
        // The activity itself handles this button's clicks through onClick.
        findViewById(R.id.tv_star).setOnClickListener(this);
        getListData();
    }

    @Override
    public void initTitle() {
        setTitle("我要问医");
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;

            case R.id.tv_star:
                // With no service number, a tap on the button has no effect.
                if(!serviceIMNumber.isEmpty()){
                    // The check is whether any login has succeeded before, not whether the client
                    // is connected now. With no earlier login, the user is asked to retry and the
                    // screen closes.
                    if (ChatClient.getInstance().isLoggedInBefore()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "问医");
                        bundle.putString("imgUrl", "");

                        if (serviceIMNumber.isEmpty()) {
                            ToastUtils.show(this, "暂时无法问医");
                            return;
                        }

                        // Builds the chat screen for the stored service number, with a queue
                        // identity and a bundle carrying the title and an empty image URL.
                        Intent intent = new IntentBuilder(this)
                                .setServiceIMNumber(serviceIMNumber)
                                .setScheduleQueue(ContentFactory.createQueueIdentityInfo("问医"))
                                .setBundle(bundle)
                                .build();
                        startActivity(intent);
                    } else {
                        ToastUtils.show(this, "请稍后重试");
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * 进行登录操作
     *
     * @param username 用户名
     * @param password 密码
     */
    private void initLogin(String username, String password) {
        // The chat account name is the server-given name plus "_" and Constant.ID_ENCODE.
        // registUser builds it the same way, so a created account matches later logins.
        ChatClient.getInstance().login(username + "_" + Constant.ID_ENCODE, password, new Callback() {
            @Override
            public void onSuccess() {
                Log.v("--=--", "登录成功");
                initInter();
            }

            @Override
            public void onError(int code, String message) {
                Log.v("--=--", "initLogin = " + message);
                // Only error 204 leads to creating the account; any other error ends the attempt
                // with a log line.
                if (code == 204) {
                    registUser();
                }
            }

            @Override
            public void onProgress(int progress, String message) {

            }
        });
    }

    //注册函数
    public void registUser() {
        //调用注册环信服务
        ChatClient.getInstance().createAccount(username + "_" + Constant.ID_ENCODE, password, new Callback() {
            @Override
            public void onSuccess() {
                // Once the account exists, login is retried with the stored credentials. If
                // account creation fails, nothing follows and the client stays logged out.
                initLogin(username, password);
            }

            @Override
            public void onError(int errCode, String message) {

            }

            @Override
            public void onProgress(int progress, String message) {

            }
        });
    }

    private void initInter() {
        // Logins repeat after 207, so the listener of an earlier login is replaced; onDestroy
        // removes it.
        ChatClient.getInstance().removeConnectionListener(connectionListener);
        ChatClient.getInstance().addConnectionListener(connectionListener = new ChatClient.ConnectionListener() {

            @Override
            public void onConnected() {
                Log.v("--=--", "onConnected");
            }

            @Override
            public void onDisconnected(int errorcode) {
                Message msg = new Message();
                // Only these two codes are passed to the handler; every disconnect is logged.
                if (207 == errorcode) {
                    msg.what = 207;
                    handler.sendMessage(msg);
                }
                if (206 == errorcode) {
                    msg.what = 206;
                    handler.sendMessage(msg);
                }
                Log.v("--=--", "errorcode");
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so disconnect events stop reaching this activity's handler after
        // destruction.
        ChatClient.getInstance().removeConnectionListener(connectionListener);
    }

    private void getListData() {
        try {
            api.huanXinListUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfHuanXinFinal>() {
                @Override
                public void onSuccess(BaseResponseModelOfHuanXinFinal result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            if (result.getHttpCode() == 200) {
                                // Credentials are stored before login starts, so registration and
                                // any 207 re-login use the same values.
                                username = result.getData().getRegist().getName();
                                password = result.getData().getRegist().getPassword();
                                initLogin(username,password);
                                // The first entry's IM number becomes the start button's target;
                                // an empty list leaves it unset.
                                if(result.getData().getHuanXins().size()>0){
                                    serviceIMNumber=result.getData().getHuanXins().get(0).getImService();
                                }
                                adapter.onRefresh(result.getData().getHuanXins());

                            } else if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                                // Returns right after finishing, before closeH5Loding, which the
                                // other response paths reach.
                                return;
                            } else {
                                ToastUtils.show(WenDoctorActivity.this, result.getMsg());
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(WenDoctorActivity.this, Constant.ERROR_MSG);
                            // The loading indicator is closed on failure too, after the error
                            // toast.
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
}
