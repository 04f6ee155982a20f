/*
 * Collects a policyholder's details on a form and forwards them, with this screen's own extras, to
 * BtbrMessageActivity. initView wires the click targets and the ID-number watcher, then getData
 * fetches relation types, saved policyholders and certificate types. On success it keeps the
 * response in bean and builds three pickers from lists of display names. Picking a saved
 * policyholder fills the form through setTbr. Tapping next runs initTbr, which checks the fields
 * one by one, maps the shown names back to numeric codes through bean, and starts the next screen.
 * The literal "身份证" decides whether sex and birth date come from the ID number or from the
 * pickers.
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
import android.widget.TextView;
import android.widget.Toast;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfHMserviceCommonUser;
import cn.evlenia.api.CodeItemBean;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.HMserviceControllerApi;
import cn.evlenia.api.HMserviceInsUserTBR;

import com.bigkoo.pickerview.OptionsPickerView;
import com.quatelor.tj.hmo.R;

import hmo.app.BaseApplication;
import hmo.app.Constant;
import hmo.base.BaseActivity;
import hmo.utils.CardUtil;
import hmo.utils.HideSoftUtils;
import hmo.utils.RegexUtils;
import hmo.utils.SelectBrithDayUtils;
import hmo.utils.SelectSexUtils;
import hmo.utils.SelectStringTwoUtils;
import hmo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 投保人信息
 */

public class TbrMessageActivity extends BaseActivity {

    private EditText et_name;
    private EditText et_car_num;
    private EditText et_phone;
    private TextView tv_card_type;
    private TextView tv_sex;
    private TextView tv_birth;
    private TextView tv_about;
    private CheckBox cb;

    /**
     * Pickers for relation and certificate type. Their pvOptions only exist after select() runs,
     * which happens when the fetch succeeds; until then tapping their fields does nothing.
     */
    private SelectStringTwoUtils about = new SelectStringTwoUtils();
    private SelectStringTwoUtils card = new SelectStringTwoUtils();
    /**
     * Display names copied from the response in getData, in response order. The listName index
     * lines up with the saved-policyholder list, and selectTbr relies on that.
     */
    private List<String> listGx = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private List<String> listCard = new ArrayList<>();

    /**
     * This is the last successful response. initTbr and setTbr read it to map names to codes, so
     * both need getData to have succeeded first, and next does nothing before.
     */
    private BaseResponseModelOfHMserviceCommonUser bean;
    /**
     * Created only by selectTbr after a successful fetch. onClick shows it only when listName is
     * non-empty, which never holds before that fetch.
     */
    public OptionsPickerView pvOptionsTbr;
    /**
     * Filled field by field in initTbr. setTbr swaps it for the picked saved record, so a later
     * next writes into that same record object.
     */
    private HMserviceInsUserTBR tbrBean = new HMserviceInsUserTBR();
    private LinearLayout lin_ck;
    /**
     * Built once, with the shared header map as it stands when the activity is constructed.
     */
    private HMserviceControllerApi api = new HMserviceControllerApi(BaseApplication.headers);

    @Override
    public int setRootViewId() {
        return R.layout.activity_tbr_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        et_name = (EditText) findViewById(R.id.et_name);
        et_car_num = (EditText) findViewById(R.id.et_car_num);
        et_phone = (EditText) findViewById(R.id.et_phone);
        tv_card_type = (TextView) findViewById(R.id.tv_card_type);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        tv_about = (TextView) findViewById(R.id.tv_about);
        cb = (CheckBox) findViewById(R.id.cb);
        tv_card_type.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        tv_birth.setOnClickListener(this);
        tv_about.setOnClickListener(this);
        findViewById(R.id.tv_next).setOnClickListener(this);
        findViewById(R.id.tv_select_person).setOnClickListener(this);

        // These helpers keep their pickers in static fields (pvOptionsSex, pvTime). onClick and
        // onDestroy reach the pickers through those fields.
        SelectSexUtils.selectSex(this, tv_sex);
        SelectBrithDayUtils.selectTime(this, tv_birth);
        // Fills sex and birth date whenever the number reaches 15 or 18 characters.
        et_car_num.addTextChangedListener(textWatcher);

        getData();
    }

    @Override
    public void initTitle() {
        setTitle("投保人信息");
        setLeftIvClick();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Closes the keyboard before any picker opens, so the picker is not covered.
        hideSoft();

        // Read once per click. The sex and birth cases use it to block manual edits when the type
        // is the ID card, because the watcher supplies those values.
        String cardType = tv_card_type.getText().toString();

        switch (v.getId()) {
            case R.id.tv_card_type:
                if (card.pvOptions != null) {
                    card.pvOptions.show();
                }
                break;
            case R.id.tv_sex://性别
                if (cardType.equals("身份证")) {
                    ToastUtils.show(this, "性别由身份证号计算不可修改");
                } else {
                    SelectSexUtils.pvOptionsSex.show();
                }
                break;

            case R.id.tv_birth://出生日期

                if (cardType.equals("身份证")) {
                    ToastUtils.show(this, "出生日期由身份证号计算不可修改");
                } else {
                    SelectBrithDayUtils.pvTime.show();
                }
                break;
            case R.id.tv_select_person://选择常用投保人
                // listName is also empty when the fetch failed, so this check keeps pvOptionsTbr
                // from being shown while it is still null.
                if (listName.size() == 0) {
                    ToastUtils.show(this, "没有常用投保人");
                } else {
                    pvOptionsTbr.show();
                }
                break;
            case R.id.tv_next:

                initTbr();
                break;
            case R.id.tv_about:

                if (about.pvOptions != null) {
                    about.pvOptions.show();
                }
                break;
            case R.id.left_iv_click:

                finish();
                break;
        }

    }

    private void hideSoft() {
        HideSoftUtils.hideSoftInput(this, et_name);
        HideSoftUtils.hideSoftInput(this, et_car_num);
        HideSoftUtils.hideSoftInput(this, et_phone);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Reads the field rather than s, but the content is the same. At other lengths, such
            // as 17, sex and birth are left as they are.
            String carNum = et_car_num.getText().toString();
            if (carNum.length() == 18) {
                //18位
                try {
                    // The map's "age" entry is written into the birth-date field. If the parser
                    // throws, the catch leaves both fields unchanged.
                    Map<String, String> map = CardUtil.getCarInfo(carNum);
                    tv_sex.setText(map.get("sex"));
                    tv_birth.setText(map.get("age"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (carNum.length() == 15) {
                //15位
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


    //获取常用投保人
    private void getData() {
        try {
            // The loading indicator is closed on both the success and the failure path below.
            showH5Loding();
            api.hminsUserTBRByUserIdUsingGETAsync(new DefaultApiCallback<BaseResponseModelOfHMserviceCommonUser>() {
                @Override
                public void onSuccess(final BaseResponseModelOfHMserviceCommonUser result, int statusCode, Map<String, List<String>> responseHeaders) {

                    // View updates and list edits are posted to the UI thread, since the callback
                    // may arrive on another thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The status is read from the response body, not from statusCode. Any
                            // value other than 200 shows the server message and closes the screen.
                            if (result.getHttpCode() == 200) {
                                bean = result;

                                //关系
                                for (int i = 0; i < result.getData().getRelationList().size(); i++) {
                                    listGx.add(result.getData().getRelationList().get(i).getName());
                                }
                                about.select(TbrMessageActivity.this, tv_about, listGx, "与被保人关系");

                                //常用的投保人信息
                                for (int i = 0; i < result.getData().getHMserviceInsUserTBRList().size(); i++) {
                                    listName.add(result.getData().getHMserviceInsUserTBRList().get(i).getName());
                                }
                                // Picking a saved policyholder writes the name into et_name, and
                                // setTbr then fills the rest of the form.
                                selectTbr(et_name, listName, "常用投保人");

                                //证件
                                for (int i = 0; i < result.getData().getCardList().size(); i++) {
                                    listCard.add(result.getData().getCardList().get(i).getName());
                                }
                                card.select(TbrMessageActivity.this, tv_card_type, listCard, "证件类型");

                            } else {
                                ToastUtils.show(TbrMessageActivity.this, result.getMsg());
                                finish();
                            }
                            // Runs on both branches, including after finish on the error branch.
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
                            closeH5Loding();
                            ToastUtils.show(TbrMessageActivity.this, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            // Only a synchronous failure while issuing the request arrives here, and it is just
            // printed.
            e.printStackTrace();
        }
    }

    //投保人信息
    private void initTbr() {
        // Fields are checked in this order: name, certificate type, number, sex, birth date,
        // phone, relation. The first problem shows a toast and stops. Earlier setters have already
        // written to tbrBean by then.
        String name = et_name.getText().toString();
        if (name.isEmpty()) {
            Toast.makeText(this, "请输入投保人姓名", Toast.LENGTH_SHORT).show();
        } else {
            tbrBean.setName(name);

            String cardType = tv_card_type.getText().toString();
            // A null bean means no successful fetch yet, so next silently does nothing, after the
            // name has been stored.
            if (bean == null) {
                return;
            }
            // Finds the shown type name in the card list and stores its code as an int. If nothing
            // matches, the earlier card type on tbrBean stays. A code that is not numeric makes
            // parseInt throw.
            for (int i = 0; i < bean.getData().getCardList().size(); i++) {
                if (cardType.equals(bean.getData().getCardList().get(i).getName())) {
                    tbrBean.setCardType(Integer.parseInt(bean.getData().getCardList().get(i).getCode()));
                }
            }

            String cardNo = et_car_num.getText().toString();
            if (cardNo.isEmpty()) {
                Toast.makeText(this, "请输入证件号码", Toast.LENGTH_SHORT).show();
            } else {

                // Only the ID card type gets a format check. For example, 16 characters gives
                // "证件号码填写错误", and 18 characters that fail both regexes gives "请输入正确的身份证号".
                if (cardType.equals("身份证")) {

                    if (cardNo.length() == 15 || cardNo.length() == 18) {
                        if (RegexUtils.isIDCard15(cardNo) || RegexUtils.isIDCard18(cardNo)) {

                        } else {
                            ToastUtils.show(this, "请输入正确的身份证号");
                            return;
                        }
                    } else {
                        Toast.makeText(this, "证件号码填写错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                tbrBean.setCardNo(cardNo);

                String sex = tv_sex.getText().toString();
                if (sex.isEmpty()) {
                    Toast.makeText(this, "请选择您的性别", Toast.LENGTH_SHORT).show();
                } else {
                    // "男" maps to 1, and any other text maps to 0.
                    tbrBean.setSex(sex.equals("男") ? 1 : 0);

                    String birthday = tv_birth.getText().toString();
                    if (birthday.isEmpty()) {
                        Toast.makeText(this, "请选择您的出生日期", Toast.LENGTH_SHORT).show();
                    } else {
                        tbrBean.setBirthday(birthday);

                        String tel = et_phone.getText().toString();
                        if (tel.isEmpty()) {
                            Toast.makeText(this, "请输入您的手机号码", Toast.LENGTH_SHORT).show();
                        } else {
                            // The phone must be exactly 11 characters and also pass isMobileExact.
                            // Both failures show the same toast.
                            if (tel.length() == 11) {
                                if (RegexUtils.isMobileExact(tel)) {

                                    tbrBean.setMobile(tel);
                                    String relation = tv_about.getText().toString();
                                    if (relation.isEmpty()) {
                                        Toast.makeText(this, "请选择您与被保险人关系", Toast.LENGTH_SHORT).show();
                                    } else {

                                        // Maps the relation name to its code, the same way the
                                        // card type was mapped. If nothing matches, the earlier
                                        // value stays.
                                        for (int i = 0; i < bean.getData().getRelationList().size(); i++) {
                                            if (relation.equals(bean.getData().getRelationList().get(i).getName())) {
                                                tbrBean.setRelationWithBbr(Integer.parseInt(bean.getData().getRelationList().get(i).getCode()));
                                            }
                                        }
                                        String cbStr = "0";
                                        if (cb.isChecked()) {
                                            cbStr = "1";
                                        }
                                        // Stored as 1 when checked and 0 otherwise.
                                        tbrBean.setIsUsual(Integer.parseInt(cbStr));

                                        Intent intent = new Intent(this, BtbrMessageActivity.class);
                                        // Copies the extras this screen was started with, so the
                                        // next screen receives them too.
                                        intent.putExtras(getIntent().getExtras());
                                        intent.putExtra("tbrBean", tbrBean);
                                        // The relation and certificate-type display names travel
                                        // alongside their codes in tbrBean.
                                        intent.putExtra("gx", relation);
                                        intent.putExtra("cardType", cardType);
                                        startActivity(intent);
                                    }

                                } else {
                                    Toast.makeText(this, "手机号填写错误", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "手机号填写错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These static pickers were created in initView, so they exist whenever this runs.
        SelectSexUtils.pvOptionsSex.dismiss();
        SelectBrithDayUtils.pvTime.dismiss();
        // pvOptionsTbr and the two list pickers are null if the fetch never succeeded. The try
        // keeps that from failing the destroy.
        try {
            pvOptionsTbr.dismiss();
            about.pvOptions.dismiss();
            card.pvOptions.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a single-level picker over value. The selection listener fills textView and then
     * loads the matching saved record.
     */
    public void selectTbr(final TextView textView, final List<String> value, String title) {

        pvOptionsTbr = new OptionsPickerView(this);
        // The raw cast works because value is listName, which is an ArrayList.
        pvOptionsTbr.setPicker((ArrayList) value); //一级选择器
        pvOptionsTbr.setTitle(title);
        pvOptionsTbr.setCyclic(false);

        //监听确定选择按钮
        pvOptionsTbr.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx = value.get(options1);
                textView.setText(tx);

                //设置数据
                setTbr(bean.getData().getHMserviceInsUserTBRList().get(options1));
            }
        });
    }

    private void setTbr(HMserviceInsUserTBR hMserviceInsUserTBR) {
        et_name.setText(hMserviceInsUserTBR.getName());
        // Setting the number fires the watcher, which for 15 or 18 characters derives sex and
        // birth date. The next lines then overwrite both with the record's own values.
        et_car_num.setText(hMserviceInsUserTBR.getCardNo());
        tv_sex.setText(hMserviceInsUserTBR.getSex() == 1 ? "男" : "女");
        et_phone.setText(hMserviceInsUserTBR.getMobile());
        tv_birth.setText(hMserviceInsUserTBR.getBirthday());

        // The checkbox follows the picked policyholder.
        cb.setChecked(hMserviceInsUserTBR.getIsUsual() == 1);

        // The int code is turned into a string to compare with the list codes; for example 1
        // becomes "1". If nothing matches, the previously shown type stays.
        String cardType = "" + hMserviceInsUserTBR.getCardType();
        for (int i = 0; i < bean.getData().getCardList().size(); i++) {
            if (bean.getData().getCardList().get(i).getCode().equals(cardType)) {
                tv_card_type.setText(bean.getData().getCardList().get(i).getName());
            }
        }

        String about = "" + hMserviceInsUserTBR.getRelationWithBbr();
        for (int i = 0; i < bean.getData().getRelationList().size(); i++) {
            if (bean.getData().getRelationList().get(i).getCode().equals(about)) {
                tv_about.setText(bean.getData().getRelationList().get(i).getName());
            }
        }

        // Keeps a reference to the record held inside bean's list, not a copy. The setters in
        // initTbr therefore change that list entry.
        tbrBean = hMserviceInsUserTBR;
    }
}
