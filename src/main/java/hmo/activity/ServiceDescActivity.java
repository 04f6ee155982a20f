/*
 * Shows the detail screen for one service, whose id arrives as the "serviceId" intent extra.
 * initView binds the views and starts a single asynchronous fetch; the success callback stores the
 * response in bean and fills the header image, price, page images and, when the service includes
 * insurance, the insurance tab. Tab clicks show one of three page layouts and call switcBg, which
 * recolors the labels and slides the tv_div indicator from the previous tab (before) to the new
 * one. The buy button opens a purchase screen chosen from the insurance flags in bean. Tab
 * listeners and the indicator width are set only after a successful response, because initSwitch
 * runs inside the callback.
 */
package hmo.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfHMservice;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMserviceControllerApi;

import com.quatelor.tj.hmo.R;

import hmo.adapter.ServiceDescTwoAdapter;
import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.ImageLoaderUtils;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;
import hmo.view.ScrollViewListView;

import java.util.List;
import java.util.Map;

/**
 * @Description: 服务详情界面
 */
public class ServiceDescActivity extends BaseActivity {
    /**
     * Sliding indicator under the tabs; initSwitch sets its width to one tab's share of the
     * screen, and startPropertyAnim moves it horizontally.
     */
    private TextView tv_div;
    /**
     * Full display width in pixels, set in initSwitch and used as the base for every indicator
     * offset; it stays 0 until a successful response arrives.
     */
    private int div_with = 0;
    private ImageView iv_title;//标题图片
    private ImageView iv_page_one;//页面一的图
    private ImageView iv_page_three;//页面三的图
    private RadioButton rb_one;
    private RadioButton rb_two;
    private RadioButton rb_three;
    private LinearLayout layout_page_one;
    private LinearLayout layout_page_two;
    private LinearLayout layout_page_three;

    private TextView tv_money;//金额
    private TextView tv_go_buy;//购买入口
    private TextView tv_gone;

    private ImageView tv_top_iv;// 购买页 -> 第二个tab页 -> 头部保险公司logo
    private TextView tv_top_title;//购买页 -> 第二个tab页 -> 头部投保说明
    private TextView tv_ageScope;//购买页 -> 第二个tab页 -> 投保年龄
    private TextView tv_deadline;//购买页 -> 第二个tab页 -> 保障期限
    private TextView tv_tbxz;// 购买页 -> 第二个tab页 -> 投保须知&保险条款

    private ScrollViewListView sLv;
    private ServiceDescTwoAdapter sLvAdapter;

    /**
     * Null until the first success callback runs; it is then assigned even when the response has
     * no data. onClick and startPropertyAnim read it afterwards.
     */
    private volatile BaseResponseModelOfHMservice bean = null;

    private Long serviceId = 0L;
    /**
     * Stays empty unless setPageTwoData runs, so a tap on the terms link does nothing for services
     * without insurance or before data loads.
     */
    private String itemUrl = "";

    /**
     * Built once when the field is initialized, using the shared request headers from
     * BaseApplication.
     */
    private HMserviceControllerApi api = new HMserviceControllerApi(BaseApplication.headers);

    @Override
    public int setRootViewId() {
        return R.layout.activity_service_desc;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getLongExtra returns 0 when the extra is missing, and that 0 is still sent to the
        // request in getData.
        serviceId = this.getIntent().getLongExtra("serviceId", 0);

        iv_page_one = (ImageView) findViewById(R.id.iv_page_one);
        iv_page_three = (ImageView) findViewById(R.id.iv_page_three);

        tv_money = (TextView) findViewById(R.id.tv_money);
        tv_gone = (TextView) findViewById(R.id.tv_gone);
        tv_go_buy = (TextView) findViewById(R.id.tv_go_buy);
        // The buy listener is registered here, unlike the tab buttons, so it exists before data
        // loads; onSuccess removes it again for a delisted service.
        tv_go_buy.setOnClickListener(this);

        layout_page_one = (LinearLayout) findViewById(R.id.layout_page_one);
        layout_page_two = (LinearLayout) findViewById(R.id.layout_page_two);
        layout_page_three = (LinearLayout) findViewById(R.id.layout_page_three);

        //获取到标题头图的代码在这里
        iv_title = (ImageView) findViewById(R.id.iv_title);

        // Views must be bound before getData, because the callback writes to them as soon as the
        // response arrives.
        initPageOne();
        initPageTwo();
        initPageThree();

        getData();
    }

    /**
     * 初始化滑动条和选项卡
     */
    private void initSwitch(int count) {
        tv_div = (TextView) findViewById(R.id.tv_div);
        WindowManager wm = this.getWindowManager();
        // Example: on a 1080-pixel-wide display div_with becomes 1080, and each tab's indicator
        // width is derived from it.
        div_with = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams p = tv_div.getLayoutParams();
        // Integer division: 1080 / 3 gives 360 for three tabs, and 1080 / 2 gives 540 for two.
        p.width = div_with / count;
        tv_div.setLayoutParams(p);
        // Tab listeners are attached here, so tab clicks are ignored until initSwitch has run
        // after a 200 response.
        initGroup();
    }

    /**
     * 初始化页面1
     */
    private void initPageOne() {
    }

    /**
     * 初始化页面2
     */
    private void initPageTwo() {
        tv_top_iv = (ImageView) findViewById(R.id.tv_top_iv);
        tv_top_title = (TextView) findViewById(R.id.tv_top_title);
        tv_ageScope = (TextView) findViewById(R.id.tv_ageScope);
        tv_deadline = (TextView) findViewById(R.id.tv_deadline);
        tv_tbxz = (TextView) findViewById(R.id.tv_tbxz);
        // Clicks on this label are handled in onClick, which opens itemUrl in H5Activity.
        tv_tbxz.setOnClickListener(this);
        tv_tbxz.setText("投保须知&保险条款");

        sLv = (ScrollViewListView) findViewById(R.id.sLv);
        sLvAdapter = new ServiceDescTwoAdapter(this);
        // The adapter starts empty and is filled only by setPageTwoData through onRefresh.
        sLv.setAdapter(sLvAdapter);
    }

    /**
     * 设置页面2数据
     */
    private void setPageTwoData(BaseResponseModelOfHMservice result) {
        // Runs only from onSuccess after it has checked that the insurance object is non-null;
        // trim is called on the returned strings, so they must be non-null too.
        itemUrl = result.getData().getHMserviceInsurance().getItemUrl().trim();

        String top_iv_url = result.getData().getHMserviceInsurance().getComLogo().trim();
        ImageLoaderUtils.load(this, tv_top_iv, top_iv_url, R.drawable.bg_four_big, R.drawable.bg_four_big);
        // Builds the underwriter sentence around the company name, for example "本保险由X承保并负责理赔".
        tv_top_title.setText("本保险由" + result.getData().getHMserviceInsurance().getComName() + "承保并负责理赔");
        tv_ageScope.setText(result.getData().getHMserviceInsurance().getScope());
        tv_deadline.setText(result.getData().getHMserviceInsurance().getDeadline());


        // Hands the insurance project list to the list adapter, which redraws the second page's
        // rows.
        sLvAdapter.onRefresh(result.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList());
    }

    /**
     * 初始化页面3
     */
    private void initPageThree() {
    }

    @Override
    public void initTitle() {
        // onClick handles R.id.left_iv_click by finishing the activity.
        setLeftIvClick();
    }

    /**
     * 初始化radiogroup
     */
    private void initGroup() {
        // Called through initSwitch on each successful response; looking the buttons up again is
        // harmless.
        rb_one = (RadioButton) findViewById(R.id.rb_one);
        rb_two = (RadioButton) findViewById(R.id.rb_two);
        rb_three = (RadioButton) findViewById(R.id.rb_three);
        rb_one.setOnClickListener(this);
        rb_two.setOnClickListener(this);
        rb_three.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; the cases below add this screen's own handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rb_one:
                // Each tab case makes exactly one of the three layouts visible, then passes a
                // 1-based tab index to switcBg.
                layout_page_one.setVisibility(View.VISIBLE);
                layout_page_two.setVisibility(View.GONE);
                layout_page_three.setVisibility(View.GONE);
                switcBg(1);
                break;
            case R.id.rb_two:
                layout_page_one.setVisibility(View.GONE);
                layout_page_two.setVisibility(View.VISIBLE);
                layout_page_three.setVisibility(View.GONE);
                switcBg(2);
                break;
            case R.id.rb_three:
                layout_page_one.setVisibility(View.GONE);
                layout_page_two.setVisibility(View.GONE);
                layout_page_three.setVisibility(View.VISIBLE);
                switcBg(3);
                break;
            case R.id.tv_go_buy:
                // Every branch below reads bean, which is only assigned in onSuccess, so a tap
                // before the response arrives does nothing.
                if (bean != null && onActivityLogin()) {
                    //注意：判断是否包含保险也要同时判断保险不为空！
                    if (0 == bean.getData().getIsIncludeInsurance() || bean.getData().getHMserviceInsurance() == null) {//不包含保险的就直接进入到填写投保人信息页面
                        // Without insurance, or when the insurance object is missing, the flow
                        // goes straight to the policyholder information screen.
                        Intent intent = new Intent(ServiceDescActivity.this, BfrMessageActivity.class);
                        intent.putExtra("bean", bean);
                        this.startActivity(intent);
                    } else {
                        // With insurance, a health-notification flag of 1 opens
                        // HealthToldActivity; any other value goes to the price calculation
                        // screen.
                        if (1 == bean.getData().getHMserviceInsurance().getIsNeedHealthNotification()) {
                            Intent intent = new Intent(ServiceDescActivity.this, HealthToldActivity.class);
                            intent.putExtra("bean", bean);
                            this.startActivity(intent);
                        } else {//不需要健康告知，直接算钱
                            if (bean.getData().getHMserviceInsurance() != null) {
                                Intent intent = new Intent(ServiceDescActivity.this, ServiceMoneyCalculateActivity.class);
                                intent.putExtra("bean", bean);
                                this.startActivity(intent);
                            } else {
                                if (1 == bean.getData().getHMserviceInsurance().getIsNeedHealthNotification()) {
                                    Intent intent = new Intent(ServiceDescActivity.this, TbrMessageActivity.class);
                                    intent.putExtra("bean", bean);
                                    this.startActivity(intent);
                                } else {//不需要健康告知
                                    Intent intent = new Intent(ServiceDescActivity.this, BfrMessageActivity.class);
                                    intent.putExtra("bean", bean);
                                    this.startActivity(intent);
                                }
                            }
                        }
                    }
                }
                break;
            case R.id.left_iv_click:
                this.finish();
                break;
            case R.id.tv_tbxz:
                // Trimmed before checking, so a whitespace-only URL is treated like an empty one
                // and nothing opens.
                if (!itemUrl.trim().isEmpty()) {
                    Intent intent = new Intent(ServiceDescActivity.this, H5Activity.class);
                    intent.putExtra("title", "投保须知&保险条款");
                    intent.putExtra("url", itemUrl);
                    this.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        try {
            // The loading view is closed in onFailure, or in onSuccess once the response has data.
            this.showH5Loding();
            api.hMserviceUsingGETAsync(serviceId, new DefaultApiCallback<BaseResponseModelOfHMservice>() {
                @Override
                public void onSuccess(final BaseResponseModelOfHMservice result, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The callback posts its work with runOnUiThread, so every view update below
                    // happens on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            //这里的bean是为了方便只去获取一次数据
                            bean = result;
                            // A response with no data shows the generic error message and closes
                            // the screen.
                            if (result.getData() == null) {
                                ToastUtils.show(ServiceDescActivity.this, Constant.ERROR_MSG);
                                ServiceDescActivity.this.finish();
                            } else {
                                //200才是正常消息,其他都是错误消息
                                if (result.getHttpCode() == 200) {
                                    // Only the 200 branch fills the screen; any other code just
                                    // shows the server message.
                                    setTitle(result.getData().getName());

                                    //针对已下架的需要做特殊处理
                                    if (0 == result.getData().getSignOff()) {
                                        // A signOff value of 0 greys the button, relabels it and
                                        // removes its listener, so taps do nothing; the else
                                        // branch restores the orange background and the buy label.
                                        tv_go_buy.setBackgroundColor(Color.rgb(0x9d, 0x9d, 0x9d));
                                        tv_go_buy.setText("已下架");
                                        tv_go_buy.setOnClickListener(null);
                                    } else {
                                        tv_go_buy.setBackground(getResources().getDrawable(R.drawable.tv_org_bg));
                                        tv_go_buy.setText("立即购买");
                                    }

                                    //标题
                                    String url = result.getData().getTopPic().trim();
                                    // The same drawable serves as both the placeholder and the
                                    // error image for every image on this screen.
                                    ImageLoaderUtils.load(ServiceDescActivity.this, iv_title, url, R.drawable.bg_four_big, R.drawable.bg_four_big);
                                    //页面1
                                    String pageOne = result.getData().getServicePic().trim();
                                    ImageLoaderUtils.load(ServiceDescActivity.this, iv_page_one, pageOne, R.drawable.bg_four_big, R.drawable.bg_four_big);
                                    //如果包含保险就显示保险页
                                    if (1 == result.getData().getIsIncludeInsurance() && result.getData().getHMserviceInsurance() != null) {
                                        // The insurance layout uses three tabs and a price suffix
                                        // of "元/年起"; the second page is filled from the insurance
                                        // data.
                                        tv_money.setText(result.getData().getShowPrice() + "元/年起");
                                        //初始化滑动条,3个页面
                                        initSwitch(3);
                                        //页面2数据
                                        setPageTwoData(result);
                                    } else {
                                        // Without insurance the second tab is hidden, the two
                                        // remaining tabs are relabelled, and the indicator spans
                                        // half the screen.
                                        tv_money.setText(result.getData().getShowPrice() + "元");
                                        //初始化滑动条,2个页面
                                        initSwitch(2);
                                        layout_page_two.setVisibility(View.GONE);
                                        rb_two.setVisibility(View.GONE);
                                        tv_gone.setVisibility(View.GONE);
                                        rb_one.setText("服务介绍");
                                        rb_three.setText("服务说明");

                                    }

                                    //页面3
                                    String pagethree = result.getData().getHospitalPic().trim();
                                    // Page three always loads the hospital image, whichever tab
                                    // layout was chosen.
                                    ImageLoaderUtils.load(ServiceDescActivity.this, iv_page_three, pagethree, R.drawable.bg_four_big, R.drawable.bg_four_big);
                                } else {
                                    // The views keep their defaults when the code is not 200; the
                                    // loading view is still closed after this.
                                    ToastUtils.show(ServiceDescActivity.this, result.getMsg());
                                }
                                ServiceDescActivity.this.closeH5Loding();
                            }

                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The base callback runs first, then the error message and loading close are
                    // posted to the UI thread.
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(ServiceDescActivity.this, Constant.ERROR_MSG);
                            ServiceDescActivity.this.closeH5Loding();
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // An ApiException thrown while the request is being set up is only printed.
            e.printStackTrace();
        }
    }

    //切换选项卡文字颜色并移动滑动条
    void switcBg(int index) {
        // Index 1 to 3 highlights that tab and greys the others; any other index leaves the colors
        // unchanged.
        if (1 == index) {
            rb_one.setTextColor(getResources().getColor(R.color.color_44aeff));
            rb_two.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            rb_three.setTextColor(getResources().getColor(R.color.color_bcbcbc));
        } else if (2 == index) {
            rb_one.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            rb_two.setTextColor(getResources().getColor(R.color.color_44aeff));
            rb_three.setTextColor(getResources().getColor(R.color.color_bcbcbc));
        } else if (3 == index) {
            rb_one.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            rb_two.setTextColor(getResources().getColor(R.color.color_bcbcbc));
            rb_three.setTextColor(getResources().getColor(R.color.color_44aeff));
        }

        // The old position is passed before it is updated, so the next call animates from the tab
        // chosen now.
        startPropertyAnim(index, before);
        before = index;
    }

    /**
     * Starts at 1 because page one is the first one shown.
     */
    private int before = 1;//默认位置在第一个

    /**
     * 根据当前和之前选中的选项移动滑动条
     */
    private void startPropertyAnim(int index, int before) {
        // Reads bean without a null check; it is reached only from tab clicks, whose listeners
        // exist only after a successful response set bean.
        float translationX = 0.0f;
        float translationToX = 0.0f;
        // Two-tab case: tab 1 slides from half the width to 0 (540 to 0 on a 1080 display), and
        // any other tab slides from 0 to 540.
        if (0 == bean.getData().getIsIncludeInsurance() || bean.getData().getHMserviceInsurance() == null) {
            //这个表示不包含保险,偏移量要改变
            if (index == 1) {
                //从第二个页面过来
                translationX = div_with / 2;
                translationToX = 0;
            } else {
                //回到指定页面
                translationX = 0;
                translationToX = div_with / 2;
            }
        } else {
            //正常的包含保险的页面偏移量设置
            if (index == 1) {
                //从第二个页面过来
                translationX = div_with / 2;
                translationToX = 0;
            } else {
                //回到指定页面
                translationX = 0;
                translationToX = div_with / 2;
            }

            // Tapping the tab that is already selected causes no animation in the three-tab
            // layout.
            if (index == before) {
                return;
            }

            if (index < before) {
                //说明是从后往前退啊
                if (before == 2) {
                    // Offsets are multiples of a third of the width; with 1080 pixels, going from
                    // tab 2 back to tab 1 slides 360 to 0.
                    translationX = (div_with / 3) * 1;
                    translationToX = 0;
                }

                if (before == 3) {
                    // From tab 3 the default target is tab 2 (720 to 360); when the target is tab
                    // 1 it slides 720 to 0.
                    translationX = (div_with / 3) * 2;
                    translationToX = (div_with / 3) * 1;
                    if (index == 1) {
                        translationX = (div_with / 3) * 2;
                        translationToX = 0;
                    }
                }
            }

            if (index > before) {
                //说明是从前往后进啊
                if (before == 1) {
                    // From tab 1 the default target is tab 2 (0 to 360); when the target is tab 3
                    // it slides 0 to 720.
                    translationX = 0;
                    translationToX = (div_with / 3) * 1;
                    if (index == 3) {
                        translationX = 0;
                        translationToX = (div_with / 3) * 2;
                    }

                }

                if (before == 2) {
                    // From tab 2 forward to tab 3 slides 360 to 720.
                    translationX = (div_with / 3) * 1;
                    translationToX = (div_with / 3) * 2;
                }
            }
        }


        // Logs both offsets at verbose level under the "-mkg-" tag.
        Log.v("-mkg-", "translationX = " + translationX);
        Log.v("-mkg-", "translationToX = " + translationToX);
        // translationX is an offset from the view's laid-out position; ending on the same value
        // twice keeps the indicator at the target for the last part of the run.
        ObjectAnimator anim = ObjectAnimator // 属性动画（Property）
                .ofFloat(tv_div, // 操作的控件
                        "translationX",
                        // 取值，从起点到终点
                        translationX, translationToX, translationToX);

        // Each slide lasts 500 ms.
        anim.setDuration(500); // 动画执行时间
        anim.start();
    }
}
