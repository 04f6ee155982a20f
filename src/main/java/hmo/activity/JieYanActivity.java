/*
 * Shows a quit-smoking check-in screen: total and consecutive day counts drawn as digit images, a
 * health-bean balance and three milestone badges. initView wires the check-in button and calls
 * getData, which loads the summary and records the consecutive count in continuenumber. The
 * check-in button posts that stored count through postSmoke, and its success reloads the summary
 * through getData. The share icon fetches share content for the "id" intent extra and hands it to
 * umengShare. Every reply is handled inside runOnUiThread.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfReturnSmokeCard;
import cn.evlenia.api.BaseResponseModelOfReturnSmokeShow;
import cn.evlenia.api.BaseResponseModelOfShare;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.ShareControllerApi;
import cn.evlenia.api.SmokeControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.StringUtils;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class JieYanActivity extends BaseActivity {

    private TextView tv_jkd;

    /**
     * Holds the consecutive check-in days as last returned by getData. postSmoke sends this value,
     * so it stays 0 until the first successful load.
     */
    private int continuenumber=0;

    private ImageView iv_one;
    private ImageView iv_two;
    private ImageView iv_three;

    /**
     * Digit images indexed by value, from blue_num[0] for the zero image through blue_num[9] for
     * nine; used for the total count.
     */
    private int[] blue_num = {R.drawable.icon_blue_zero, R.drawable.icon_blue_one, R.drawable.icon_blue_two, R.drawable.icon_blue_three,
            R.drawable.icon_blue_four, R.drawable.icon_blue_five, R.drawable.icon_blue_six,
            R.drawable.icon_blue_seven, R.drawable.icon_blue_eight, R.drawable.icon_blue_nine};

    /**
     * Same 0–9 digit layout as blue_num, used for the consecutive count.
     */
    private int[] org_num = {R.drawable.icon_org_zero, R.drawable.icon_org_one, R.drawable.icon_org_two, R.drawable.icon_org_three,
            R.drawable.icon_org_four, R.drawable.icon_org_five, R.drawable.icon_org_six,
            R.drawable.icon_org_seven, R.drawable.icon_org_eight, R.drawable.icon_org_nine};
    private LinearLayout layout_blue_div;
    private LinearLayout layout_org_div;

    @Override
    public int setRootViewId() {
        return R.layout.activity_jieyan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        findViewById(R.id.tv_manage).setOnClickListener(this);
       tv_jkd = (TextView) findViewById(R.id.tv_jkd);
       // This is the label only; the balance is appended after getData returns.
       tv_jkd.setText("健康豆余额：");
        layout_org_div = (LinearLayout) findViewById(R.id.layout_org_div);
        layout_blue_div = (LinearLayout) findViewById(R.id.layout_blue_div);

        iv_one = (ImageView) findViewById(R.id.iv_one);
        iv_two = (ImageView) findViewById(R.id.iv_two);
        iv_three = (ImageView) findViewById(R.id.iv_three);

        // Called last, so every view its callback touches is already bound.
        getData();
    }

    /**
     * Rebuilds the total-days row. It clears the old digit views, then inflates one view for each
     * value returned by StringUtils.stringToInts, in order, and sets its background from blue_num.
     * Each value is used as an array index, so it must be 0–9; for example, the values {3, 0} give
     * two views showing the three image and then the zero image.
     */
    private void setBlueDay(String totalnumber) {
        int[] nubmers = StringUtils.stringToInts(totalnumber);
        // Clearing first keeps repeated loads, such as the reload after each check-in, from
        // appending a second copy of the digits.
        layout_blue_div.removeAllViews();
        for (int i = 0; i < nubmers.length; i++) {
            View view = LayoutInflater.from(JieYanActivity.this).inflate(R.layout.view_blue_num, null);
            ImageView iv = view.findViewById(R.id.iv_blue_num);
            iv.setBackgroundResource(blue_num[nubmers[i]]);
            layout_blue_div.addView(view);
        }
    }

    /**
     * Works like setBlueDay for the consecutive-days row, using view_org_num and org_num. The
     * parameter shadows the continuenumber field, which this method does not change.
     */
    private void setOrgDay(String continuenumber) {
        int[] nubmers = StringUtils.stringToInts(continuenumber);
        layout_org_div.removeAllViews();
        for (int i = 0; i < nubmers.length; i++) {
            View view = LayoutInflater.from(JieYanActivity.this).inflate(R.layout.view_org_num, null);
            ImageView iv = view.findViewById(R.id.iv_org_num);
            iv.setBackgroundResource(org_num[nubmers[i]]);
            layout_org_div.addView(view);

        }
    }

    @Override
    public void initTitle() {
        setTitle("戒烟打卡");
        setLeftIvClick();
        setRightIvClick(R.drawable.icon_share);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_manage:
                postSmoke();
                break;
            case R.id.left_iv_click:
                finish();
                break;
            case R.id.right_iv_click:
                GetSharePost();
                break;
        }
    }


    /**
     * 戒烟打卡
     */
    private void postSmoke() {
        // Posts the stored continuenumber as the check-in. On 200 it toasts the message inside the
        // returned data and calls getData to redraw the counts and badges; any other code closes
        // the screen.
        try {
            showH5Loding();
            SmokeControllerApi api = new SmokeControllerApi(BaseApplication.headers);
            api.smokecardUsingPOSTAsync( continuenumber,new DefaultApiCallback<BaseResponseModelOfReturnSmokeCard>(){
                @Override
                public void onSuccess(final BaseResponseModelOfReturnSmokeCard result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode()==200) {
                                ToastUtils.show(JieYanActivity.this,result.getData().getMessage());
                                // The overlay is closed before getData opens it again for the
                                // reload.
                                closeH5Loding();
                                getData();
                            }else {
                                finish();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(JieYanActivity.this,Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the summary and applies it: both digit rows, continuenumber parsed from the same
     * string as the orange row, the bean balance and the badge images chosen by achievement. A 401
     * clears the user data, opens LoginActivity and finishes; other codes toast the server
     * message.
     */
    private void getData() {
        try {
            SmokeControllerApi api = new SmokeControllerApi(BaseApplication.headers);
            showH5Loding();
            api.smokeshowUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfReturnSmokeShow>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnSmokeShow result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode()==200) {
                                setBlueDay(result.getData().getTotalnumber());
                                setOrgDay(result.getData().getContinuenumber());
                                // Parsed after both rows are drawn; the next postSmoke sends this
                                // number.
                                continuenumber=Integer.parseInt(result.getData().getContinuenumber());
                                // Wrapped so that any exception from the balance text still lets
                                // the badge images and closeH5Loding below run.
                                try {
                                    tv_jkd.setText("健康豆余额："+result.getData().getBeannumber());
                                }catch (Exception e){
                                    e.printStackTrace();

                                }

                                // Achievement decides which badges use their underscore variant: 1
                                // swaps the 21 image, 2 swaps 21 and 90, and 3 swaps all three.
                                // Zero or any other value shows the three plain images. For
                                // example, achievement 2 yields icon_jieyan_21_, icon_jieyan_90_
                                // and icon_jieyan_365.
                                if (result.getData().getAchievement()==1){
                                    iv_one.setBackgroundResource(R.drawable.icon_jieyan_21_);
                                    iv_two.setBackgroundResource(R.drawable.icon_jieyan_90);
                                    iv_three.setBackgroundResource(R.drawable.icon_jieyan_365);

                                }else if (result.getData().getAchievement()==2){
                                    iv_one.setBackgroundResource(R.drawable.icon_jieyan_21_);
                                    iv_two.setBackgroundResource(R.drawable.icon_jieyan_90_);
                                    iv_three.setBackgroundResource(R.drawable.icon_jieyan_365);
                                }else if (result.getData().getAchievement()==3){
                                    iv_one.setBackgroundResource(R.drawable.icon_jieyan_21_);
                                    iv_two.setBackgroundResource(R.drawable.icon_jieyan_90_);
                                    iv_three.setBackgroundResource(R.drawable.icon_jieyan_365_);
                                }else {
                                    iv_one.setBackgroundResource(R.drawable.icon_jieyan_21);
                                    iv_two.setBackgroundResource(R.drawable.icon_jieyan_90);
                                    iv_three.setBackgroundResource(R.drawable.icon_jieyan_365);
                                }

                            }else if (result.getHttpCode()==401){
                                BaseApplication.getInstance().clearUserMsg();
                                startActivity(new Intent(JieYanActivity.this,LoginActivity.class));
                                finish();
                            }else {
                                ToastUtils.show(JieYanActivity.this,result.getMsg());
                            }
                            // Reached for 200, 401 and other codes alike, so the overlay closes
                            // whichever branch ran.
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
                            ToastUtils.show(JieYanActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests share content for the screen's "id" extra, falling back to 1 when the intent has
     * none. On 200 it passes the url, description, title and image url to umengShare. A 401 clears
     * the user data and finishes, returning before closeH5Loding.
     */
    private void GetSharePost() {
        ShareControllerApi api = new ShareControllerApi(BaseApplication.headers);
        // getLongExtra returns a primitive long, which is auto-boxed here into Long.
        Long id = getIntent().getLongExtra("id", 1);
        try {
            api.shareUsingGETAsync(id, new DefaultApiCallback<BaseResponseModelOfShare>(){
                @Override
                public void onSuccess(final BaseResponseModelOfShare result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            if (result.getHttpCode() == 200) {
                                String url = result.getData().getFileurl();
                                String title = result.getData().getTitle();
                                String desc = result.getData().getDesc();
                                String imageUrl = result.getData().getImgurl();
                                // The arguments go in the order url, desc, title, imageUrl, not
                                // the order in which the fields are read above.
                                umengShare(url, desc, title, imageUrl);
                            } else if (result.getHttpCode() == 401) {
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                                return;
                            } else {
                                ToastUtils.show(JieYanActivity.this, result.getMsg());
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
                            ToastUtils.show(JieYanActivity.this, Constant.ERROR_MSG);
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
