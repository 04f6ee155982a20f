/*
 * Collects and checks the insured person's details for a service order, then asks the server for a
 * price and opens the order confirmation screen. initView reads the service and an optional
 * applicant from the intent, wires the pickers and starts getData, which loads saved insured
 * persons and card types into bean and builds both pickers. The next button runs initBtbr, a chain
 * of checks where each failure shows a toast and stops; passing them all fills btbrBean and calls
 * getCalculate. getCalculate builds orderBean from the server's reply and passes it, with the
 * intent's extras, to SureOrderMsgActivity. Picking a saved person through setBtbr fills the form
 * and replaces btbrBean.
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
import cn.evlenia.api.BaseResponseModelOfstring;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMserviceControllerApi;
import cn.evlenia.api.HMserviceInsUserBBR;
import cn.evlenia.api.HMserviceInsUserTBR;
import cn.evlenia.api.HMserviceOrder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.CardUtil;
import hmo.utils.DataTools;
import hmo.utils.EditTextUtils;
import hmo.utils.HideSoftUtils;
import hmo.utils.RegexUtils;
import hmo.utils.SelectBrithDayUtils;
import hmo.utils.SelectSexUtils;
import hmo.utils.SelectStringTwoUtils;
import hmo.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every action goes through the shared onClick handler. Clicks on the saved-person field only show
 * a toast until getData has answered.
 */
public class BtbrMessageActivity extends BaseActivity {

    private TextView tv_select_person,tv_usually_per,tv_card_type,tv_sex,tv_birth;
    private EditText et_name,et_phone,et_car_num,et_email;
    /**
     * Service data from the "bean" extra. initBtbr and getCalculate read its price, age limits,
     * insurance id and project list.
     */
    private BaseResponseModelOfHMservice beans;
    private HMserviceOrder orderBean=new HMserviceOrder();
    /**
     * Holds the DataTools.getTwoDateNum value for the last birth date that passed the age checks.
     * It is cast to int and sent as the calculation input.
     */
    private long birth_day=0;
    /**
     * Insured person sent on to the next screen. initBtbr fills it field by field, and setBtbr
     * swaps in the chosen saved person's object, so later edits land on that object.
     */
    private HMserviceInsUserBBR btbrBean=new HMserviceInsUserBBR();
    private HMserviceControllerApi api;
    private LinearLayout lin_bck;
    /**
     * Relationship extra. When it equals "本人", the applicant's details from tbrBean prefill the
     * form.
     */
    private String Gx;
    /**
     * Applicant from the "tbrBean" extra, read only by inputData.
     */
    private HMserviceInsUserTBR tbrBean;
    /**
     * Sent as isUsual 1 when checked and 0 otherwise.
     */
    private CheckBox cb;

    /**
     * Email row, made visible in initView because initBtbr requires an email.
     */
    private RelativeLayout rl_email;
    @Override
    public int setRootViewId() {
        return R.layout.activity_btbr_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read first because the age checks and pricing depend on it.
        beans= (BaseResponseModelOfHMservice) getIntent().getSerializableExtra("bean");
        tv_select_person= (TextView) findViewById(R.id.tv_select_person);
        tv_usually_per= (TextView) findViewById(R.id.tv_usually_per);
        rl_email= (RelativeLayout) findViewById(R.id.rl_email);
        et_name= (EditText) findViewById(R.id.et_name);
        EditTextUtils.setEdInput(et_name);

        et_car_num= (EditText) findViewById(R.id.et_car_num);
        et_phone= (EditText) findViewById(R.id.et_phone);
        et_email= (EditText) findViewById(R.id.et_email);
        tv_card_type= (TextView) findViewById(R.id.tv_card_type);
        tv_sex= (TextView) findViewById(R.id.tv_sex);
        tv_birth= (TextView) findViewById(R.id.tv_birth);
        cb= (CheckBox) findViewById(R.id.cb);
        // Read before the relationship check below, because inputData copies its fields.
        tbrBean= (HMserviceInsUserTBR) getIntent().getSerializableExtra("tbrBean");
        setTitle("被保险人信息");
        rl_email.setVisibility(View.VISIBLE);
        // A missing "gx" extra leaves Gx null. The exception from equals is caught and the form
        // stays empty.
        try {
            Gx=getIntent().getStringExtra("gx");
            if (Gx.equals("本人")){
                inputData();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        tv_card_type.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        tv_birth.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        tv_select_person.setOnClickListener(this);
        lin_bck = (LinearLayout) findViewById(R.id.lin_bck);
        lin_bck.setOnClickListener(this);
        // These utilities keep their pickers in static fields, which onClick and onDestroy reach
        // directly.
        SelectSexUtils.selectSex(this,tv_sex);
        SelectBrithDayUtils.selectTime(this,tv_birth);
        // Added after inputData has run, so a number prefilled there does not trigger the watcher.
        // Later edits and setBtbr do trigger it.
        et_car_num.addTextChangedListener(textWatcher);
        // Starts the async load. The saved-person picker exists only after its reply.
        getData();
    }

    /**
     * Copies the applicant into the form. Sex code 1 shows as "男" and any other value as "女". The
     * card type label comes from the "cardType" extra rather than from a code.
     */
    private void inputData() {
        et_name.setText(tbrBean.getName());
        tv_card_type.setText(getIntent().getStringExtra("cardType"));
        et_car_num.setText(tbrBean.getCardNo());
        tv_sex.setText(tbrBean.getSex()==1?"男":"女");
        tv_birth.setText(tbrBean.getBirthday());
        et_phone.setText(tbrBean.getMobile());
        if (tbrBean.getIsUsual()==1){
            cb.setChecked(true);
        }
    }

    @Override
    public void initTitle() {
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The keyboard is hidden first so it does not cover a picker opened below.
        hideSoft();
        // Read on every click because sex and birth date are locked while the card type is "身份证";
        // the watcher derives both from the number instead.
        String cardType=tv_card_type.getText().toString();
        switch (v.getId()){
            case R.id.tv_card_type:
                if (card.pvOptions != null) {
                    card.pvOptions.show();
                }
                break;
            case R.id.tv_sex:
                if (cardType.equals("身份证")){
                    ToastUtils.show(this,"性别由身份证号计算不可修改");
                }else {
                    SelectSexUtils.pvOptionsSex.show();
                }
                break;
            case R.id.tv_birth:
                if (cardType.equals("身份证")){
                    ToastUtils.show(this,"出生日期由身份证号计算不可修改");
                }else {
                    SelectBrithDayUtils.pvTime.show();
                }
                break;
            case R.id.tv_select_person:
                // listName fills only after getData succeeds, which is also when pvOptionsTbr is
                // built, so an empty list means the picker may not exist yet.
                if (listName.size()!=0){
                    pvOptionsTbr.show();
                }else{
                    ToastUtils.show(this,"没有常用被服务人");
                }
                break;
            case R.id.tv_next:
                // A birth date that cannot be parsed throws ParseException here. It ends
                // validation with no toast.
                try {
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
    private TextWatcher textWatcher=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Reads the field rather than s. An 18-character number goes through CardUtil.getCarInfo
        // and a 15-character one through getCarInfo15W; both return "sex" and "age" entries, shown
        // in the sex and birth fields. Any other length leaves those fields alone, and parse
        // errors are printed and ignored.
        @Override
        public void afterTextChanged(Editable s) {
            String carNum=et_car_num.getText().toString();
            if (carNum.length()==18){
                try {
                    Map<String,String> map=CardUtil.getCarInfo(carNum);
                    tv_sex.setText(map.get("sex"));
                    tv_birth.setText(map.get("age"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (carNum.length()==15){
                try {
                    Map<String,String> map=CardUtil.getCarInfo15W(carNum);
                    tv_sex.setText(map.get("sex"));
                    tv_birth.setText(map.get("age"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 隐藏软键盘
     */
    private void hideSoft() {
        // Each edit field is released so the keyboard closes whichever one had focus.
        HideSoftUtils.hideSoftInput(this,et_name);
        HideSoftUtils.hideSoftInput(this,et_car_num);
        HideSoftUtils.hideSoftInput(this,et_phone);
        HideSoftUtils.hideSoftInput(this,et_email);

    }

    /**
     * 验证被保人信息
     */
    private void initBtbr() throws ParseException {
        // Fields are checked in screen order: name, card type, number, sex, birth date with age
        // range, phone, email. A failure shows one toast and leaves btbrBean partly filled. Only a
        // full pass calls getCalculate.
        String name=et_name.getText().toString();
        if(name.isEmpty()) {
            Toast.makeText(this, "请输入被保险人姓名", Toast.LENGTH_SHORT).show();
        }else {
            btbrBean.setName(name);
            String cardType=tv_card_type.getText().toString();
            if (cardType.isEmpty()){
                Toast.makeText(this, "请选择您的证件类型", Toast.LENGTH_SHORT).show();
            }else {
                // bean is only assigned once getData has succeeded; until then next does nothing.
                // If no card name matches, the card type from any earlier selection stays
                // unchanged.
                if (bean == null) {
                    return;
                }
                // Maps the shown name back to its code. The last matching entry wins, and the code
                // must parse as an integer.
                for (int i = 0; i <bean.getData().getCardList().size() ; i++) {
                    if (cardType.equals(bean.getData().getCardList().get(i).getName())){
                        btbrBean.setCardType(Integer.parseInt(bean.getData().getCardList().get(i).getCode()));
                    }
                }
                String cardNo=et_car_num.getText().toString();
                if (cardNo.isEmpty()){
                    Toast.makeText(this, "请输入您的证件号码", Toast.LENGTH_SHORT).show();
                }else {
                    // Only the "身份证" type gets a format check: the length must be 15 or 18 and at
                    // least one of the two ID patterns must match. Other types accept any
                    // non-empty number.
                    if (cardType.equals("身份证")) {
                        if (cardNo.length() == 15 || cardNo.length() == 18) {
                            if (!RegexUtils.isIDCard15(cardNo)&&!RegexUtils.isIDCard18(cardNo)){
                                ToastUtils.show(this,"请输入正确的身份证号");
                                return;
                            }
                        } else {
                            Toast.makeText(this, "证件号码填写错误", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    btbrBean.setCardNo(cardNo);
                    String sex=tv_sex.getText().toString();
                    if (sex.isEmpty()){
                        Toast.makeText(this, "请选择您的性别", Toast.LENGTH_SHORT).show();
                    }else {
                        // Any label other than "男" is stored as 0.
                        btbrBean.setSex(sex.equals("男")?1:0);
                        String birthday=tv_birth.getText().toString();
                        if (birthday.isEmpty()){
                            Toast.makeText(this, "请选择您的出生日期", Toast.LENGTH_SHORT).show();
                        }else {
                            // The birth text must be in yyyy-MM-dd form, as the picker, watcher or
                            // saved person sets it.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = sdf.parse(birthday);
                            int age = DataTools.getAge(date);
                            // With suffix "年", the lower limit is compared with DataTools.getAge.
                            // Otherwise it is compared with the getTwoDateNum value for the birth
                            // date. For example, a least age of 18 with suffix "年" rejects a
                            // person whose getAge result is 17.
                            int int_leastAge = Integer.parseInt(beans.getData().getHMserviceInsurance().getLeastAge());
                            String leastAgeSuffix = beans.getData().getHMserviceInsurance().getLeastAgeSuffix();
                            if (leastAgeSuffix.equals("年")) {
                                if (int_leastAge > age) {
                                    Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                int birth_day=Integer.parseInt(DataTools.getTwoDateNum(date)+"");
                                if (int_leastAge > birth_day) {
                                    Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // Mirrors the lower limit. Both ends are inclusive, so a value equal
                            // to either limit passes.
                            int int_mostAge = Integer.parseInt(beans.getData().getHMserviceInsurance().getMostAge());
                            String mostAgeSuffix = beans.getData().getHMserviceInsurance().getMostAgeSuffix();
                            if (mostAgeSuffix.equals("年")) {
                                if (int_mostAge < age) {
                                    Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                int birth_day=Integer.parseInt(DataTools.getTwoDateNum(date)+"");
                                if (int_mostAge < birth_day) {
                                    Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            // Assigns the field, not the block-local values above, so the number
                            // sent for pricing is kept on the activity.
                            birth_day = DataTools.getTwoDateNum(date);
                            btbrBean.setBirthday(birthday);
                            String tel=et_phone.getText().toString();
                            if (tel.isEmpty()){
                                Toast.makeText(this, "请输入您的手机号", Toast.LENGTH_SHORT).show();
                            }else {
                                // A phone needs exactly 11 characters and must pass
                                // RegexUtils.isMobileExact. Both failures show the same toast.
                                if (tel.length() == 11) {
                                    if (RegexUtils.isMobileExact(tel)) {
                                        btbrBean.setMobile(tel);
                                    } else {
                                        Toast.makeText(this, "手机号填写错误", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else {
                                    Toast.makeText(this, "手机号填写错误", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String email = et_email.getText().toString();
                                // Both an empty email and a rejected one return without pricing.
                                if (email.isEmpty()) {
                                    Toast.makeText(this, "请输入您的邮箱", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (RegexUtils.isEmail(email)) {
                                        btbrBean.setEmail(email);
                                    } else {
                                        Toast.makeText(this, "邮箱填写错误", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    String commonState = "0";
                                    if (cb.isChecked()) {
                                        commonState = "1";
                                    }
                                    btbrBean.setIsUsual(Integer.parseInt(commonState));
                                    // The card type label is passed along so the confirmation
                                    // screen can show it.
                                    getCalculate((int) birth_day, btbrBean.getSex(), cardType);
                                }
                            }


                        }
                    }
                }
            }
        }
    }

    /**
     * 获取险种的价格
     * @param birth_day
     * @param sex
     */
    private void getCalculate(int birth_day, Integer sex,String cardType) {
        // Joins the sub-project ids with "@". Ids 3 and 7 give "3@7@", and the trailing "@" is cut
        // below to give "3@7".
        String subId="";
        for (int i = 0; i <beans.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList().size() ; i++) {
            subId+=beans.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList().get(i).getId()+"@";
        }
        try {
            // The loading view is closed by the reply handlers.
            showH5Loding();
            // With no projects the substring end is -1. The exception is caught and an empty id
            // string is sent.
            String subid="";
            try {
                subid=subId.substring(0,subId.length()-1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reply arrives off the main thread, so each handler posts its work with
            // runOnUiThread before touching views or starting activities.
            api.calculateUsingPOSTAsync(birth_day, beans.getData().getPrice(), sex, subid, new DefaultApiCallback<BaseResponseModelOfstring>() {
                @Override
                public void onSuccess(final BaseResponseModelOfstring baseResponseModelOfstring, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A non-200 code shows the server's message and closes the loading view.
                            if (baseResponseModelOfstring.getHttpCode() == 200) {
                                if (baseResponseModelOfstring.getData() == null) {
                                    ToastUtils.show(BtbrMessageActivity.this, Constant.ERROR_MSG);
                                    // A 200 code with empty data is treated as an error and closes
                                    // this screen.
                                    finish();
                                } else {
                                    // 返回格式：价格***子项目id
                                    String []sqlt = baseResponseModelOfstring.getData().split("\\*\\*\\*");
                                    // The health bean fee is fixed at 0. Id, title and service id
                                    // come from beans.
                                    orderBean.setInsId(beans.getData().getHMserviceInsurance().getId());
                                    orderBean.setHealthybeanFee(0);
                                    try {
                                        // A reply without the separator has no second part. The
                                        // index error is caught and the sub-project ids stay
                                        // unset.
                                        orderBean.setSubProIds(sqlt[1]);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    orderBean.setTitle(beans.getData().getName());
                                    orderBean.setServiceId(beans.getData().getId());
                                    try {
                                        // The price is stored in hundredths, rounded. "12.5" becomes 1250.
                                        orderBean.setSettlementTotalFee(Math.round(Float.parseFloat(sqlt[0])*100));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                    // Every extra that opened this screen travels on. The insured
                                    // person, its card type label and the priced order are added.
                                    Intent intent=new Intent(BtbrMessageActivity.this,SureOrderMsgActivity.class);
                                    intent.putExtras(getIntent().getExtras());
                                    intent.putExtra("btbrBean",btbrBean);
                                    intent.putExtra("b_cardType",cardType);
                                    intent.putExtra("hMserviceOrder",orderBean);
                                    startActivity(intent);
                                    closeH5Loding();
                                }
                            } else {
                                ToastUtils.show(BtbrMessageActivity.this, baseResponseModelOfstring.getMsg());
                                closeH5Loding();
                            }
                        }
                    });
                }
                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    // The default callback runs first, then the generic error toast is shown and
                    // the loading view closed.
                    super.onFailure(e, statusCode, responseHeaders);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(BtbrMessageActivity.this, Constant.ERROR_MSG);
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
     * The card type picker is set up by card.select only after getData succeeds, so card.pvOptions
     * stays null until then and tv_card_type clicks do nothing.
     */
    SelectStringTwoUtils card=new SelectStringTwoUtils();
    @Override
    protected void onDestroy() {
        // The pickers are dismissed in order inside one try. The first null picker throws, and the
        // catch skips the dismisses after it.
        super.onDestroy();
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
     * Saved insured persons and card types from getData. It stays null until a 200 reply, and its
     * person list order matches listName.
     */
    private BaseResponseModelOfHMserviceCommonUser bean;
    /**
     * Saved-person picker, built by selectBtbr once getData has names.
     */
    public OptionsPickerView pvOptionsTbr;
    public BtbrMessageActivity() {
        // The api uses the shared headers as they are when this activity object is built.
        api = new HMserviceControllerApi(BaseApplication.headers);
    }
    /**
     * Names of saved insured persons in server order, so an index picked from this list is also an
     * index into bean's list.
     */
    private List<String> listName=new ArrayList<>();
    /**
     * Card type names for the card picker, in the order of bean's card list.
     */
    private List<String> listCard=new ArrayList<>();
    public void getData(){
        showH5Loding();
        try {
            api.hminsUserBBRByUserIdUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfHMserviceCommonUser>() {
                @Override
                public void onSuccess(final BaseResponseModelOfHMserviceCommonUser result, int statusCode, Map<String, List<String>> responseHeaders) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The lists are appended to, not cleared, so each successful call adds
                            // entries. initView calls it once.
                            if (result.getHttpCode()==200){
                                bean=result;
                                for (int i = 0; i < result.getData().getHMserviceInsUserBBRList().size(); i++) {
                                    listName.add(result.getData().getHMserviceInsUserBBRList().get(i).getName());
                                    selectBtbr(et_name,listName,"常用被保险人");
                                }
                                for (int i = 0; i < result.getData().getCardList().size(); i++) {
                                    listCard.add(result.getData().getCardList().get(i).getName());
                                }
                                // Builds the card picker even when there are no saved persons.
                                card.select(BtbrMessageActivity.this,tv_card_type,listCard,"证件类型");
                            }else{
                                // After a non-200 code, bean stays null, so initBtbr returns once
                                // the name and card type checks pass.
                                ToastUtils.show(BtbrMessageActivity.this,result.getMsg());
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
                            // A network failure also leaves bean null, as in the non-200 case.
                            closeH5Loding();
                            ToastUtils.show(BtbrMessageActivity.this,Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }

    }

    /**
     * 选择常用被保险人
     *
     * @param textView
     */
    public void selectBtbr(final TextView textView, final List<String> value, String title) {
        // Each call creates a new picker over the given list. The selected index also picks the
        // same entry from bean's saved list, so value must keep the server order.
        pvOptionsTbr = new OptionsPickerView(this);
        pvOptionsTbr.setPicker((ArrayList<String>) value);
        pvOptionsTbr.setTitle(title);
        pvOptionsTbr.setCyclic(false);
        pvOptionsTbr.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                textView.setText(value.get(options1));
                setBtbr(bean.getData().getHMserviceInsUserBBRList().get(options1));
            }
        });
    }

    /**
     * Fills every field from a saved person. Because et_car_num changes, the watcher may overwrite
     * sex and birth date from a 15- or 18-character number. The numeric card type is matched as a
     * string against the card codes to find its label; a code with no match leaves the label as it
     * was.
     */
    private void setBtbr(HMserviceInsUserBBR bean){
        et_name.setText(bean.getName());
        et_car_num.setText(bean.getCardNo());
        tv_sex.setText(bean.getSex()==1?"男":"女");
        et_phone.setText(bean.getMobile());
        tv_birth.setText(bean.getBirthday());
        cb.setChecked(bean.getIsUsual()==1);
        String cardType=bean.getCardType()+"";
        for (int i = 0; i <this.bean.getData().getCardList().size() ; i++) {
            if (this.bean.getData().getCardList().get(i).getCode().equals(cardType)){
                tv_card_type.setText(this.bean.getData().getCardList().get(i).getName());
            }
        }
        et_email.setText(bean.getEmail());
        // From here btbrBean is the saved object itself, and initBtbr overwrites its fields before
        // sending.
        btbrBean=bean;
    }
}
