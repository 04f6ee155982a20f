/*
 * Shows the high blood pressure check-in summary. The total and streak counts are drawn as rows of
 * digit images, and the health bean balance is shown as text. getData runs on every onResume, so
 * returning from the record or input screens refreshes the view. The streak is cached in
 * continuenumber and passed to the input screen. The share icon fetches share content with
 * ShareControllerApi and hands it to umengShare.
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
import cn.evlenia.api.BaseResponseModelOfReturnBloodShow;
import cn.evlenia.api.BaseResponseModelOfShare;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HighBloodControllerApi;
import cn.evlenia.api.ShareControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.LogUtils;
import hmo.utils.StringUtils;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

public class GaoXyActivity extends BaseActivity {

    private TextView tv_jkd;
    private LinearLayout layout_blue_div, layout_org_div;
    /**
     * Starts at 0 until the first successful reply. Until then the input screen receives 0.
     */
    private int continuenumber=0;
    /**
     * Drawables indexed by digit value, 0 through 9; org_num below follows the same layout.
     */
    private int[] blue_num = {R.drawable.icon_blue_zero, R.drawable.icon_blue_one, R.drawable.icon_blue_two,
            R.drawable.icon_blue_three, R.drawable.icon_blue_four, R.drawable.icon_blue_five,
            R.drawable.icon_blue_six, R.drawable.icon_blue_seven, R.drawable.icon_blue_eight, R.drawable.icon_blue_nine};
    private int[] org_num = {R.drawable.icon_org_zero, R.drawable.icon_org_one, R.drawable.icon_org_two,
            R.drawable.icon_org_three, R.drawable.icon_org_four, R.drawable.icon_org_five,
            R.drawable.icon_org_six, R.drawable.icon_org_seven, R.drawable.icon_org_eight, R.drawable.icon_org_nine};
    private HighBloodControllerApi api = new HighBloodControllerApi(BaseApplication.headers);

    @Override
    public int setRootViewId() {
        return R.layout.activity_gaoxy;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        findViewById(R.id.iv_jl).setOnClickListener(this);
        findViewById(R.id.tv_manage).setOnClickListener(this);
        tv_jkd = (TextView) findViewById(R.id.tv_jkd);
        // Shows the label with no balance until getData fills it in.
        tv_jkd.setText("健康豆余额：");
        layout_org_div = (LinearLayout) findViewById(R.id.layout_org_div);
        layout_blue_div = (LinearLayout) findViewById(R.id.layout_blue_div);
    }


    /**
     * Loading here rather than in initView means the counts refresh each time the screen comes
     * back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Rebuilds the blue row with one inflated image per value from StringUtils.stringToInts. Each
     * value is used as an index into blue_num, so it must be between 0 and 9. removeAllViews stops
     * repeated refreshes from stacking rows.
     */
    private void setBlueDay(String totalnumber) {
        int[] numbers = StringUtils.stringToInts(totalnumber);
        layout_blue_div.removeAllViews();
        for (int i = 0; i < numbers.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_blue_num, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_blue_num);
            iv.setBackgroundResource(blue_num[numbers[i]]);
            layout_blue_div.addView(view);
        }
    }

    /**
     * Same as setBlueDay, but fills the orange row for the streak using org_num.
     */
    private void setOrgDay(String continuenumber) {
        int[] numbers = StringUtils.stringToInts(continuenumber);
        layout_org_div.removeAllViews();
        for (int i = 0; i < numbers.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_org_num, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_org_num);
            iv.setBackgroundResource(org_num[numbers[i]]);
            layout_org_div.addView(view);
        }
    }


    @Override
    public void initTitle() {
        setTitle("高血压打卡");
        setLeftIvClick();
        setRightIvClick(R.drawable.icon_share);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_iv_click:
                finish();
                break;
            case R.id.right_iv_click:
                GetSharePost();
                break;
            case R.id.iv_jl:
                Intent intent = new Intent(this, GaoXyRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_manage:
                Intent intent1 = new Intent(this, GaoXyInputActivity.class);
                // Passes the cached int streak from the last successful getData.
                intent1.putExtra("continuenumber", continuenumber);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }


    /**
     * Loads the summary and draws both digit rows. The loading indicator is closed on success, on
     * other error codes and on failure.
     */
    private void getData() {
        showH5Loding();
        try {
            api.highBloodsshowUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfReturnBloodShow>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnBloodShow result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result.getHttpCode() == 200) {
                                setBlueDay(result.getData().getTotalnumber());
                                setOrgDay(result.getData().getContinuenumber());
                                // The streak string is drawn as digits and also parsed once into
                                // the int field.
                                continuenumber= Integer.parseInt(result.getData().getContinuenumber());
                                tv_jkd.setText("健康豆余额：" + result.getData().getBeannumber());
                            } else if(result.getHttpCode()==401){
                                // On 401 the user data is cleared and the screen closes. The
                                // return skips closeH5Loding below.
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                                return;
                            } else {
                                ToastUtils.show(GaoXyActivity.this, result.getMsg());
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
                            ToastUtils.show(GaoXyActivity.this, Constant.ERROR_MSG);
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
     * Builds its own ShareControllerApi, separate from the blood-pressure api field.
     */
    private void GetSharePost() {

        ShareControllerApi api = new ShareControllerApi(BaseApplication.headers);
        // Falls back to 1 when the intent has no "id" extra.
        Long id = getIntent().getLongExtra("id", 1);
        try {
            api.shareUsingGETAsync(id, new DefaultApiCallback<BaseResponseModelOfShare>() {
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
                                // umengShare takes its arguments in the order url, desc, title,
                                // imageUrl, which differs from the order they are read above.
                                umengShare(url, desc, title, imageUrl);
                            } else {
                                ToastUtils.show(GaoXyActivity.this, result.getMsg());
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
                            ToastUtils.show(GaoXyActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });

                }
            });
        } catch (ApiException e) {
            // A request-building exception is only logged, so nothing is shown to the user.
            e.printStackTrace();
        }

    }
}
