/*
 * Drives a diabetes check-in screen. Each onResume fetches figures from the diabetes API and draws
 * the total count and the consecutive count as rows of digit images, then appends the bean balance
 * to its label. The consecutive count is also parsed into continuenumber, which is handed to
 * TangNbInputActivity when the manage button is tapped. The share icon fetches share data for the
 * Intent's id and passes it to umengShare. Replies are handled on the UI thread, and a body code
 * of 401 clears the stored user and closes the screen.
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
import cn.evlenia.api.BaseResponseModelOfReturnDiabetesShow;
import cn.evlenia.api.BaseResponseModelOfShare;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.DiabetesControllerApi;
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

public class TangNbActivity extends BaseActivity {
    /**
     * These containers get one inflated image view per digit and are emptied before each redraw.
     */
    private LinearLayout layout_blue_div;
    private LinearLayout layout_org_div;
    //健康豆余额
    private TextView tv_jkd;

    /**
     * Digit drawables indexed by value, from icon_blue_zero at 0 to icon_blue_nine at 9, so every
     * value used as an index must lie in 0..9.
     */
    private int[]blue_num =new int[]{R.drawable.icon_blue_zero,R.drawable.icon_blue_one,R.drawable.icon_blue_two,R.drawable.icon_blue_three,R.drawable.icon_blue_four,
            R.drawable.icon_blue_five,R.drawable.icon_blue_six,R.drawable.icon_blue_seven,R.drawable.icon_blue_eight,R.drawable.icon_blue_nine,};
    /**
     * A second set of ten digit drawables in the same index order, used for the continuenumber
     * row.
     */
    private int[]org_num = new int[]{R.drawable.icon_org_zero,R.drawable.icon_org_one,R.drawable.icon_org_two,R.drawable.icon_org_three,R.drawable.icon_org_four,
            R.drawable.icon_org_five,R.drawable.icon_org_six,R.drawable.icon_org_seven,R.drawable.icon_org_eight,R.drawable.icon_org_nine};
           //连续打卡天数
    private int continuenumber = 0;
    //接口请求类
    private DiabetesControllerApi api= new DiabetesControllerApi(BaseApplication.headers);
    @Override
    public int setRootViewId() {
        return R.layout.activity_tangnb;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        findViewById(R.id.iv_jl).setOnClickListener(this);
        findViewById(R.id.tv_manage).setOnClickListener(this);
        layout_blue_div = findViewById(R.id.layout_blue_div);
        layout_org_div = findViewById(R.id.layout_org_div);
        tv_jkd= findViewById(R.id.tv_jkd);
        // Shows only the label until a successful getData appends the balance.
        tv_jkd.setText("健康豆余额：");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume refreshes the counts each time the screen returns to the front, for
        // example after TangNbInputActivity closes.
        getData();
    }

    /**
     * Converts the total string to an int array with StringUtils.stringToInts and adds one image
     * per entry. The entries must be 0..9 to index blue_num; for example, entries {1, 2} show
     * icon_blue_one and then icon_blue_two.
     */
    private void setBlueDay(String totalnumber){


        int[] numbers=StringUtils.stringToInts(totalnumber);
        // Clearing first keeps repeated onResume fetches from appending a second copy of the
        // digits.
        layout_blue_div.removeAllViews();
        for(int i=0;i<numbers.length;i++){
            // Inflated with a null parent, so the view is added with the container's default
            // layout params instead of the item root's attributes.
            View view = LayoutInflater.from(this).inflate(R.layout.view_blue_num, null);
            ImageView iv = view.findViewById(R.id.iv_blue_num);
            iv.setBackgroundResource(blue_num[numbers[i]]);
            layout_blue_div.addView(view);
        }
    }
    /**
     * Draws the continuenumber string the same way as setBlueDay, but into layout_org_div with the
     * org_num images.
     */
    private void setOrgDay(String continuenumber){
        int[] numbers=StringUtils.stringToInts(continuenumber);
        layout_org_div.removeAllViews();
        for(int i=0;i<numbers.length;i++){
            View view = LayoutInflater.from(this).inflate(R.layout.view_org_num, null);
            ImageView iv = view.findViewById(R.id.iv_org_num);
            iv.setBackgroundResource(org_num[numbers[i]]);
            layout_org_div.addView(view);
        }
    }
    @Override
    public void initTitle() {
        setTitle("糖尿病打卡");
        setLeftIvClick();
        // Adds the share icon; its click id right_iv_click leads to GetSharePost.
        setRightIvClick(R.drawable.icon_share);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.tv_manage://科学管理
                Intent intent = new Intent(TangNbActivity.this,TangNbInputActivity.class);
                // Passes the last fetched consecutive count, which is still 0 if no successful
                // reply has arrived yet.
                intent.putExtra("continuenumber",continuenumber);
                startActivity(intent);
                break;
            case R.id.iv_jl://记录
                Intent intent1 = new Intent(TangNbActivity.this,TangNbRecordActivity.class);
                startActivity(intent1);
                break;
            case R.id.left_iv_click://返回
                finish();
                break;
            case R.id.right_iv_click://分享
                GetSharePost();
                break;
            default:
                break;
        }
    }
   //获取数据
    private void getData() {
        // The failure callback and the end of the success handler close this loader, but the 401
        // branch returns before that point and finishes the activity instead.
        showH5Loding();
        try {
            api.diabetesshowUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfReturnDiabetesShow>() {
                @Override
                public void onSuccess(final BaseResponseModelOfReturnDiabetesShow baseResponseModelOfReturnDiabetesShow, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(baseResponseModelOfReturnDiabetesShow.getHttpCode()==200){
                                // The continuenumber string is drawn and then parsed into the
                                // field, so it must be a plain decimal integer for
                                // Integer.parseInt.
                                setBlueDay(baseResponseModelOfReturnDiabetesShow.getData().getTotalnumber());
                                setOrgDay(baseResponseModelOfReturnDiabetesShow.getData().getContinuenumber());
                                tv_jkd.setText("健康豆余额："+baseResponseModelOfReturnDiabetesShow.getData().getBeannumber());
                                continuenumber = Integer.parseInt(baseResponseModelOfReturnDiabetesShow.getData().getContinuenumber());
                            }else {
                        // A 401 clears the stored user data through BaseApplication and closes
                        // this screen; any other non-200 code shows the server's message.
                        if(baseResponseModelOfReturnDiabetesShow.getHttpCode()==401){
                            BaseApplication.getInstance().clearUserMsg();
                            finish();
                            return;
                            }
                            ToastUtils.show(TangNbActivity.this, baseResponseModelOfReturnDiabetesShow.getMsg());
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
                            ToastUtils.show(TangNbActivity.this, Constant.ERROR_MSG);
                            closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }
    private void GetSharePost() {
        // A local ShareControllerApi built from the same shared headers; inside this method it
        // shadows the diabetes api field.
        ShareControllerApi api = new ShareControllerApi(BaseApplication.headers);
        // Falls back to id 1 when the launching Intent has no id extra, and the value is boxed to
        // Long for the call.
        Long id = getIntent().getLongExtra("id", 1);
        try {
            api.shareUsingGETAsync(id, new DefaultApiCallback<BaseResponseModelOfShare>() {
                @Override
                public void onSuccess(final BaseResponseModelOfShare baseResponseModelOfShare, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Logs the whole response before the code is checked.
                            LogUtils.net(baseResponseModelOfShare.toString());
                            if(baseResponseModelOfShare.getHttpCode()==200){
                                String url = baseResponseModelOfShare.getData().getFileurl();
                                String title = baseResponseModelOfShare.getData().getTitle();
                                String desc = baseResponseModelOfShare.getData().getDesc();
                                String imageUrl = baseResponseModelOfShare.getData().getImgurl();
                                // On 200, the file url, description, title and image url are
                                // passed to umengShare in that order, which differs from the order
                                // they were read.
                                umengShare(url,desc,title,imageUrl);
                            }else{
                                ToastUtils.show(TangNbActivity.this,baseResponseModelOfShare.getMsg());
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
                            // Failures show the shared generic error text and close the loader on
                            // the UI thread.
                            ToastUtils.show(TangNbActivity.this, Constant.ERROR_MSG);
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
