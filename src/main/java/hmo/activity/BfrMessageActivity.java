/*
 * Collects the details of the person a service is ordered for, checks them, and passes them on to
 * the order confirmation screen. On start, initView reads the service from the intent, wires the
 * views and calls getData, which fetches the user's saved people and the list of card types and
 * builds the pickers from them. Picking a saved person fills the form through setBfr, and typing a
 * 15 or 18 character ID number fills sex and birth date through the text watcher. Tapping next
 * runs initBtbr, which checks each field in turn, fills bfrBean and orderBean, and starts
 * SureOrderMsgActivity.
 */
package hmo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfHMservice;
import cn.evlenia.api.BaseResponseModelOfHMserviceCommonUser;
import cn.evlenia.api.CodeItemBean;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMserviceControllerApi;
import cn.evlenia.api.HMserviceOrder;
import cn.evlenia.api.HMserviceUserBFR;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.CardUtil;
import hmo.utils.EditTextUtils;
import hmo.utils.HideSoftUtils;
import hmo.utils.RegexUtils;
import hmo.utils.SelectBrithDayUtils;
import hmo.utils.SelectSexUtils;
import hmo.utils.SelectStringTwoUtils;
import hmo.utils.ToastUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BfrMessageActivity extends BaseActivity {
    private EditText et_car_num, et_name, et_phone, et_email;
    private TextView tv_card_type, tv_select_person, tv_usually_per, tv_sex, tv_birth;
    private CheckBox cb;
    private RelativeLayout rl_email;
    /**
     * The service being ordered, read from the "bean" intent extra; initBtbr takes the order
     * title, price and service id from it.
     */
    private BaseResponseModelOfHMservice beans;
    /**
     * Built fresh in initBtbr on every tap of next and sent as the "hMserviceOrder" extra.
     */
    private HMserviceOrder orderBean = new HMserviceOrder();
    private LinearLayout lin_bck;
    /**
     * Receives the checked form values in initBtbr. setBfr replaces it with the picked saved
     * record, so later writes go onto that record object.
     */
    private HMserviceUserBFR bfrBean = new HMserviceUserBFR();
    /**
     * 证件
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The text is read from et_car_num rather than from s; the watcher is only attached to
            // that field, so both hold the same text.
            String carNum = et_car_num.getText().toString();
            // Only 18 and 15 character numbers are parsed; any other length leaves sex and birth
            // date as they are. The map keys are "sex" and "age", and the "age" value is shown as
            // the birth date.
            if (carNum.length() == 18) {
                try {
                    Map<String, String> map = CardUtil.getCarInfo(carNum);
                    tv_sex.setText(map.get("sex"));
                    tv_birth.setText(map.get("age"));
                } catch (Exception e) {
                    // A number that CardUtil cannot parse is only logged, so the sex and birth
                    // date fields keep their earlier values.
                    e.printStackTrace();
                }
            } else if (carNum.length() == 15) {
                try {
                    Map<String, String> map = CardUtil.getCarInfo15W(carNum);
                    tv_sex.setText(map.get("sex"));
                    tv_birth.setText(map.get("age"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Names of the saved people, in the same order as the server's list, so a picker index also
     * indexes HMserviceUserBFRList.
     */
    private List<String> listName = new ArrayList<>();
    /**
     * Card type names in server order; the code for a name is looked up again in bean when the
     * form is submitted.
     */
    private List<String> listCard = new ArrayList<>();
    /**
     * The server response holding the saved people and the card list. It is set only on a 200
     * reply, and initBtbr, selectBtbr and setBfr all read from it.
     */
    private BaseResponseModelOfHMserviceCommonUser bean;
    private SelectStringTwoUtils card = new SelectStringTwoUtils();
    private String Gx;
    /**
     * A single client built with the application's shared headers and used for the getData
     * request.
     */
    private HMserviceControllerApi api = new HMserviceControllerApi(BaseApplication.headers);


    @Override
    public int setRootViewId() {
        return R.layout.activity_btbr_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Can be null if the screen is started without a "bean" extra; initBtbr reads it only
        // after every field has passed its check.
        this.beans = (BaseResponseModelOfHMservice) getIntent().getSerializableExtra("bean");
        tv_select_person = (TextView) findViewById(R.id.tv_select_person);//被服务人选择
        tv_usually_per = (TextView) findViewById(R.id.tv_usually_per);//作为常用被服务人
        rl_email = (RelativeLayout) findViewById(R.id.rl_email);

        et_name = (EditText) findViewById(R.id.et_name);
        EditTextUtils.setEdInput(et_name);
        et_car_num = (EditText) findViewById(R.id.et_car_num);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_email = (EditText) findViewById(R.id.et_email);
        tv_card_type = (TextView) findViewById(R.id.tv_card_type);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        cb = (CheckBox) findViewById(R.id.cb);
        setTitle("被服务人信息");
        et_name.setHint("请输入被服务人姓名");
        tv_select_person.setText("选择常用被服务人");
        tv_usually_per.setText("作为常用被服务人");
        rl_email.setVisibility(View.GONE);
        tv_card_type.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        tv_birth.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        tv_select_person.setOnClickListener(this);
        lin_bck = (LinearLayout) findViewById(R.id.lin_bck);
        lin_bck.setOnClickListener(this);

        // The sex and birth date pickers live in static fields of these helpers, which onClick and
        // onDestroy use later.
        SelectSexUtils.selectSex(this, tv_sex);
        SelectBrithDayUtils.selectTime(this, tv_birth);
        et_car_num.addTextChangedListener(textWatcher);
        getData();
    }

    @Override
    public void initTitle() {
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first. The soft keyboard is then hidden for every
        // click, so it does not cover the pickers.
        super.onClick(v);
        hideSoft();
        // The card type is read once for the sex and birth date cases. For an ID card, those two
        // values come from the number through the text watcher, so their pickers stay locked.
        String cards = tv_card_type.getText().toString();
        switch (v.getId()) {
            case R.id.tv_card_type:
                // The card type picker exists only once getData has succeeded.
                if (card.pvOptions != null) {
                    card.pvOptions.show();
                }
                break;
            case R.id.tv_sex:
                if (cards.equals("身份证")) {
                    ToastUtils.show(BfrMessageActivity.this, "性别由身份证号计算不可修改");
                } else {
                    SelectSexUtils.pvOptionsSex.show();
                }
                break;
            case R.id.tv_birth:
                if (cards.equals("身份证")) {
                    ToastUtils.show(BfrMessageActivity.this, "出生日期由身份证号计算不可修改");
                } else {
                    SelectBrithDayUtils.pvTime.show();
                }
                break;
            case R.id.tv_select_person:
                // listName is empty until getData succeeds with at least one saved person, and in
                // that case pvOptionsTbr has never been created.
                if (listName.size() != 0) {
                    pvOptionsTbr.show();
                } else {
                    ToastUtils.show(BfrMessageActivity.this, "没有常用被服务人");
                }
                break;
            case R.id.tv_next:
                try {
                    // ParseException is declared by initBtbr and only logged, so the screen stays
                    // open without a message.
                    initBtbr();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.left_iv_click:
                finish();
                break;
        }
    }

    /**
     * Hides the keyboard through each of the four input fields, since any one of them may have
     * focus.
     */
    private void hideSoft() {
        HideSoftUtils.hideSoftInput(this, et_name);
        HideSoftUtils.hideSoftInput(this, et_car_num);
        HideSoftUtils.hideSoftInput(this, et_phone);
        HideSoftUtils.hideSoftInput(this, et_email);
    }

    /**
     * 判断
     * ---被服务人信息
     */
    private void initBtbr() throws ParseException {
        //姓名
        String name = et_name.getText().toString();
        // Each check runs only if the one before it passed. The first failing field shows a toast
        // and nothing is sent, so for example an empty name hides any error in the phone number.
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入被服务人姓名", Toast.LENGTH_SHORT).show();
        } else {
            bfrBean.setName(name);
            //证件类型
            String cardType = tv_card_type.getText().toString();
            if (cardType.isEmpty()) {
                Toast.makeText(this, "请选择您的证件类型", Toast.LENGTH_SHORT).show();
            } else {
                // Every entry is compared, so if two card types shared a name the last one's code
                // would win. If none matches, the card type already in bfrBean is kept.
                for (int i = 0; i < bean.getData().getCardList().size(); i++) {
                    if (cardType.equals(bean.getData().getCardList().get(i).getName())) {
                        bfrBean.setCardType(Integer.parseInt(bean.getData().getCardList().get(i).getCode()));
                    }
                }
                //证件号码
                String cardNo = et_car_num.getText().toString();
                if (cardNo.isEmpty()) {
                    Toast.makeText(this, "请输入您的证件号码", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the ID card type gets format checks: the length must be 15 or 18 and
                    // the number must match one of the two patterns. Other card types accept any
                    // non-empty text.
                    if (cardType.equals("身份证")) {
                        if (cardNo.length() != 15 && cardNo.length() != 18) {
                            Toast.makeText(this, "证件号码填写错误", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (!RegexUtils.isIDCard15(cardNo) && !RegexUtils.isIDCard18(cardNo)) {
                            ToastUtils.show(this, "请输入正确的身份证号");
                            return;
                        }
                    }
                    bfrBean.setCardNo(cardNo);
                    //性别
                    String sex = tv_sex.getText().toString();
                    if (sex.isEmpty()) {
                        Toast.makeText(this, "请选择您的性别", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any text other than "男" is stored as 0; setBfr uses the reverse mapping,
                        // 1 for "男" and 0 for "女".
                        bfrBean.setSex(sex.equals("男") ? 1 : 0);
                        // 出生日期
                        String birthday = tv_birth.getText().toString();
                        if (birthday.isEmpty()) {
                            Toast.makeText(this, "请选择您的出生日期", Toast.LENGTH_SHORT).show();
                        } else {
                            bfrBean.setBirthday(birthday);
                            // 手机号
                            String tel = et_phone.getText().toString();
                            if (tel.isEmpty()) {
                                Toast.makeText(this, "请输入您的手机号", Toast.LENGTH_SHORT).show();
                            } else {
                                // The length check comes first so that a short number gets the
                                // same message before the full pattern test runs.
                                if (tel.length() != 11) {
                                    Toast.makeText(this, "手机号填写错误", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (!RegexUtils.isMobileExact(tel)) {
                                    Toast.makeText(this, "手机号填写错误", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                bfrBean.setMobile(tel);
                                //是否常用被服务人
                                String commonState = "0";
                                if (cb.isChecked()) {
                                    commonState = "1";
                                }
                                // The checkbox maps to 1 when checked and 0 when not.
                                bfrBean.setIsUsual(Integer.parseInt(commonState));
                                orderBean.setHealthybeanFee(0);
                                orderBean.setTitle(beans.getData().getName());
                                // The price is multiplied by 100 and rounded to whole cents, so 12.5
                                // becomes 1250 and 16.8 becomes 1680.
                                orderBean.setSettlementTotalFee(Math.round(beans.getData().getPrice() * 100));
                                // The cash fee is worked out the same way as the settlement total,
                                // so the two are always equal here, for example 1250 each for a
                                // price of 12.5.
                                orderBean.setCashFee(Math.round(beans.getData().getPrice() * 100));
                                orderBean.setServiceId(beans.getData().getId());
                                //进入订单信息
                                Intent intent = new Intent(this, SureOrderMsgActivity.class);
                                // All of this screen's incoming extras, including the service
                                // "bean", are passed on, and three more extras are added: the
                                // person, the card type name and the order.
                                intent.putExtras(getIntent().getExtras());
                                intent.putExtra("bfrBean", bfrBean);
                                intent.putExtra("b_cardType", cardType);
                                intent.putExtra("hMserviceOrder", orderBean);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 隐藏
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing is wrapped in a single try, so an exception from one picker, such as
        // pvOptionsTbr when no saved person was loaded, skips the dismiss calls that follow it.
        try {
            SelectSexUtils.pvOptionsSex.dismiss();
            SelectBrithDayUtils.pvTime.dismiss();
            card.pvOptions.dismiss();
            pvOptionsTbr.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取常用被服务人和证件类型
     */
    public void getData() {
        // The loading view is closed on every path of both callbacks, success or failure.
        showH5Loding();
        try {
            api.hmuserBFRByUserIdUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfHMserviceCommonUser>() {
                @Override
                public void onSuccess(final BaseResponseModelOfHMserviceCommonUser baseResponseModelOfHMserviceCommonUser, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The callback touches views and activity fields, so its work is posted to the
                    // UI thread.
                    BfrMessageActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (baseResponseModelOfHMserviceCommonUser.getHttpCode() == 200) {
                                bean = baseResponseModelOfHMserviceCommonUser;//被服务人对象
                                for (int i = 0; i < baseResponseModelOfHMserviceCommonUser.getData().getHMserviceUserBFRList().size(); i++) {
                                    listName.add(baseResponseModelOfHMserviceCommonUser.getData().getHMserviceUserBFRList().get(i).getName());
                                    // This runs once per saved person, each time building a new
                                    // picker over the whole list so far; the picker left in place
                                    // covers every name.
                                    selectBtbr(et_name, listName, "常用被服务人");
                                }
                                for (int i = 0; i < baseResponseModelOfHMserviceCommonUser.getData().getCardList().size(); i++) {
                                    listCard.add(baseResponseModelOfHMserviceCommonUser.getData().getCardList().get(i).getName());
                                }
                                // The card type picker is set up only on success. Until then,
                                // tapping tv_card_type does nothing.
                                card.select(BfrMessageActivity.this, tv_card_type, listCard, "证件类型");
                            } else if (baseResponseModelOfHMserviceCommonUser.getHttpCode() == 401) {
                                // A 401 reply clears the stored user data and closes the screen.
                                BaseApplication.getInstance().clearUserMsg();
                                finish();
                            } else {
                                ToastUtils.show(BfrMessageActivity.this,baseResponseModelOfHMserviceCommonUser.getMsg());
                                // Any other status shows the server's message and closes the
                                // screen, because without card types the form cannot be submitted.
                                finish();
                            }
                            closeH5Loding();
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    BfrMessageActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeH5Loding();
                            // On a transport failure the screen stays open with a general error
                            // message, and neither list is filled.
                            ToastUtils.show(BfrMessageActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    //选择被服务人
    public OptionsPickerView pvOptionsTbr;

    public void selectBtbr(final TextView textView, final List<String> value, String title) {
        pvOptionsTbr = new OptionsPickerView(this);
        // The raw cast is needed because setPicker takes an ArrayList; value is always listName
        // here.
        pvOptionsTbr.setPicker((ArrayList) value);
        pvOptionsTbr.setTitle(title);
        pvOptionsTbr.setCyclic(false);
        pvOptionsTbr.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // options1 is a position in listName, which follows the order of
                // HMserviceUserBFRList, so the same index picks the matching full record.
                textView.setText(value.get(options1));
                setBfr(bean.getData().getHMserviceUserBFRList().get(options1));
            }
        });
    }

    /**
     * Copies a saved person into the form. The card number is set before sex and birth date, so
     * values that the text watcher derives from the number are then replaced by the record's own
     * values.
     */
    private void setBfr(HMserviceUserBFR hMserviceUserBFR) {
        et_name.setText(hMserviceUserBFR.getName());
        et_car_num.setText(hMserviceUserBFR.getCardNo());
        String sexs = hMserviceUserBFR.getSex()==1?"男":"女";
        tv_sex.setText(sexs);
        et_phone.setText(hMserviceUserBFR.getMobile());
        tv_birth.setText(hMserviceUserBFR.getBirthday());
        // The box follows the picked record.
        cb.setChecked(hMserviceUserBFR.getIsUsual()==1);
        // The int card type is turned into a string to compare with the string codes in the card
        // list, for example 1 becomes "1". If no code matches, the card type field keeps its old
        // text.
        String cardtype = hMserviceUserBFR.getCardType()+"";
        for (int i = 0; i < bean.getData().getCardList().size(); i++) {
            if (bean.getData().getCardList().get(i).getCode().equals(cardtype)) {
                tv_card_type.setText(bean.getData().getCardList().get(i).getName());
            }
        }
        this.bfrBean = hMserviceUserBFR;
    }

}
