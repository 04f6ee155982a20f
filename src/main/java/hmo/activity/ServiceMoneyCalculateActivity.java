/*
 * Prices a service for the user and collects the insured person's birthday before moving on to the
 * next form. The service bean comes from the "bean" intent extra. onDoneLayout builds one row per
 * insurance project into layout_div, keeping only projects with a sub-item for the chosen sex, and
 * records each numeric project's unit step in map. getLayout then copies every numeric row's shown
 * amount into mapShow, and money joins both maps with sub-item prices to show the total, so these
 * three must run in that order. A picker choice (onRefresh) or a sex checkbox change repeats part
 * or all of this chain, and the next button routes on the bean's flags.
 */
package hmo.activity;

import InterfaceListenter.SelectOptionsListenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.evlenia.api.BaseResponseModelOfHMservice;
import cn.evlenia.api.HMserviceInsuranceProSubpro;
import cn.evlenia.api.HMserviceInsuranceProject;

import com.bigkoo.pickerview.TimePickerView;
import com.quatelor.tj.hmo.R;

import hmo.base.BaseActivity;
import hmo.utils.DataTools;
import hmo.utils.SelectBrithDayUtils;
import hmo.utils.SelectStringTwoUtils;
import hmo.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceMoneyCalculateActivity extends BaseActivity implements SelectOptionsListenter {

    /**
     * Birthday date picker; created in setTime at the end of initView, so it is null until then,
     * and it is dismissed in onDestroy.
     */
    public TimePickerView pvTime;

    private LinearLayout layout_div, layout_sex;
    private TextView tv_z_pirce, tv_brithday;
    private CheckBox cb_man, cb_woman;

    private BaseResponseModelOfHMservice bean;
    /**
     * Project id to unit step (getUnitMoney) for numeric projects only; cleared and refilled on
     * each onDoneLayout.
     */
    private Map<Long, Integer> map = new HashMap<>();
    /**
     * Project id to the amount text shown in that project's row; money parses each value as an
     * int.
     */
    Map<Long, String> mapShow = new HashMap<>();

    @Override
    public int setRootViewId() {
        return R.layout.activity_service_money_calculate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        bean = (BaseResponseModelOfHMservice) getIntent().getSerializableExtra("bean");

        layout_sex = (LinearLayout) findViewById(R.id.layout_sex);
        // The sex row is shown only when the bean says sex is required; onDoneLayout and money
        // read the same flag to pick sub-items.
        if (bean.getData().getIsNeedSex() == 1) {
            layout_sex.setVisibility(View.VISIBLE);
        } else {
            layout_sex.setVisibility(View.GONE);
        }

        findViewById(R.id.tv_next).setOnClickListener(this);

        tv_z_pirce = (TextView) findViewById(R.id.tv_z_pirce);
        tv_brithday = (TextView) findViewById(R.id.tv_brithday);
        tv_brithday.setOnClickListener(this);

        cb_man = (CheckBox) findViewById(R.id.cb_man);
        cb_woman = (CheckBox) findViewById(R.id.cb_woman);

        cb_man.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check event acts: it unchecks the other box and rebuilds the rows. The
                // other box's resulting uncheck event fails this test, so the rebuild runs once,
                // and every row's amount resets to its least amount.
                if (isChecked) {
                    cb_woman.setChecked(false);

                    try {
                        onDoneLayout(bean.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        cb_woman.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of the man checkbox: checking woman unchecks man and rebuilds the rows
                // for sex 0.
                if (isChecked) {
                    cb_man.setChecked(false);

                    try {
                        onDoneLayout(bean.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        layout_div = (LinearLayout) findViewById(R.id.layout_div);

        List<HMserviceInsuranceProject> list = bean.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList();

        // Placeholder only; onDoneLayout below ends with money(), which writes the real total.
        tv_z_pirce.setText("-");

        onDoneLayout(list);

        setTime();
    }


    private void setTime() {
        // The picker allows years from 100 before the current year up to the current year and
        // opens on today.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        pvTime.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR));
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setTitle("选择日期");
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tv_brithday.setText(SelectBrithDayUtils.getTime(date));
                // Validates as soon as a date is picked so an out-of-range birthday shows a toast
                // at once; the result is ignored here and checked again on the next button.
                verifyData();
            }
        });

    }

    @Override
    public void initTitle() {
        setTitle("服务费用测算");
        setLeftIvClick();
    }


    public void setIns() {

    }


    /**
     * Checks the birthday against the service's least and most age bounds, showing a toast and
     * returning false on the first failure. When a bound's suffix equals the literal tested here,
     * it is compared with DataTools.getAge; any other suffix compares it with
     * DataTools.getTwoDateNum of the birthday. Birthday text that does not parse as yyyy-MM-dd
     * ends in the ParseException catch and returns true.
     */
    public boolean verifyData() {

        try {
            String birthday = tv_brithday.getText().toString();
            if (birthday.isEmpty()) {
                ToastUtils.show(this, "请选择您的出生日期");
                return false;
            } else {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(birthday);

                int age = DataTools.getAge(date);

                String leastAge = bean.getData().getHMserviceInsurance().getLeastAge();
                int int_leastAge = 0;
                try {
                    // A least age that is not an integer stays 0, so any age passes the lower
                    // bound.
                    int_leastAge = Integer.parseInt(leastAge);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (bean.getData().getHMserviceInsurance().getLeastAgeSuffix().equals("年")) {
                    if (int_leastAge > age) {
                        Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    int birth_day = Integer.parseInt("" + DataTools.getTwoDateNum(date));
                    if (int_leastAge > birth_day) {
                        Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

                String mostAge = bean.getData().getHMserviceInsurance().getMostAge();
                int int_mostAge = 0;
                try {
                    // A most age that is not an integer skips the upper check and accepts the
                    // birthday.
                    int_mostAge = Integer.parseInt(mostAge);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return true;
                }

                if (bean.getData().getHMserviceInsurance().getMostAgeSuffix().equals("年")) {
                    if (int_mostAge < age) {
                        Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else {
                    int birth_day = Integer.parseInt("" + DataTools.getTwoDateNum(date));
                    if (int_mostAge < birth_day) {
                        Toast.makeText(this, "被保险人超出年龄范围。", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }


            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return true;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            // Proceeds only after verifyData passes. With no insurance object the bean goes to
            // BfrMessageActivity, when an insured user is needed to TbrMessageActivity, and
            // otherwise to BtbrMessageActivity.
            case R.id.tv_next:
                if (verifyData()) {
                    if (bean.getData().getHMserviceInsurance() == null) {
                        intent = new Intent(this, BfrMessageActivity.class);
                        intent.putExtra("bean", bean);
                    } else if (bean.getData().getHMserviceInsurance().getIsNeedInsUser() == 1) {
                        intent = new Intent(this, TbrMessageActivity.class);
                        intent.putExtra("bean", bean);
                    } else {
                        intent = new Intent(this, BtbrMessageActivity.class);
                        intent.putExtra("bean", bean);

                    }

                    startActivity(intent);
                }

                break;
            case R.id.tv_brithday:
                pvTime.show();
                break;
            case R.id.left_iv_click:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // pvTime is dismissed so the picker does not outlive the activity; any exception here
            // is only logged.
            pvTime.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 总费用
     */
    private void money() {
        // For each project in mapShow, units is the chosen amount divided by the unit step, using
        // integer division. Each unit is priced by that project's first sub-item matching the
        // chosen sex. Example: amount 30, step 10 gives 3 units; a matching sub-item priced 5.0
        // adds 15.0. Amount 25 with step 10 gives 2.
        float countMoney = 0;
        for (Long key_id : mapShow.keySet()) {
            int amount = Integer.parseInt(mapShow.get(key_id));
            int units = amount / map.get(key_id);

            List<HMserviceInsuranceProject> oneFloor = bean.getData().getHMserviceInsurance().getHMserviceInsuranceProjectList();
            for (int index = 0; index < oneFloor.size(); index++) {
                // Project ids are Long objects, so equals compares their values where == would
                // compare references.
                if (key_id.equals(oneFloor.get(index).getId())) {
                    List<HMserviceInsuranceProSubpro> twoFloor = oneFloor.get(index).getHMserviceInsuranceProSubproList();
                    for (int postion = 0; postion < twoFloor.size(); ++postion) {

                        // A sub-item with sex 2 applies to everyone. With man checked, or sex
                        // required and neither checked (the rows are built for a man then), only
                        // sex 1 (or 2) matches; with woman checked only sex 0 (or 2); with sex not
                        // required any sub-item matches. Only the first matching sub-item is
                        // priced, because each branch breaks.
                        if (twoFloor.get(postion).getSex() == 2 || ((cb_man.isChecked() || bean.getData().getIsNeedSex() == 1 && !cb_woman.isChecked()) ? (twoFloor.get(postion).getSex() == 1) :
                                (!cb_woman.isChecked() || twoFloor.get(postion).getSex() == 0))) {
                            if (twoFloor.get(postion).getSex() == 2) {

                                countMoney += twoFloor.get(postion).getPrice() * units;
                                break;
                            } else if (twoFloor.get(postion).getSex() == 1) {

                                countMoney += twoFloor.get(postion).getPrice() * units;
                                break;
                            } else if (twoFloor.get(postion).getSex() == 0) {

                                countMoney += twoFloor.get(postion).getPrice() * units;
                                break;
                            }
                        }
                    }
                }
            }


        }
        tv_z_pirce.setText("" + countMoney);

    }


    private void getLayout() {
        // Rebuilt from the rows on every call, so projects removed by a sex change drop out of the
        // total. Rows whose project is not numeric are skipped and so add nothing to money.
        mapShow.clear();
        // Each row carries its project as its tag, since projects with no sub-item for the chosen
        // sex have no row.
        for (int i = 0; i < layout_div.getChildCount(); i++) {
            HMserviceInsuranceProject project = (HMserviceInsuranceProject) layout_div.getChildAt(i).getTag();

            if (project.getIsNumValue() == 1) {
                Long id = project.getId();

                TextView tv = (TextView) layout_div.getChildAt(i).findViewById(R.id.tv_div_value);
                String value = tv.getText().toString();

                mapShow.put(id, value);

            }
        }

    }

    /**
     * 动态创建节点
     */
    private void onDoneLayout(List<HMserviceInsuranceProject> list) {
        // Clearing both the rows and map first means a rebuild after a sex change never keeps rows
        // or unit steps from the old sex.
        layout_div.removeAllViews();
        map.clear();
        for (int i = 0; i < list.size(); i++) {

            View item = LayoutInflater.from(this).inflate(R.layout.view_service_money_calculate_item, null);
            item.setTag(list.get(i));
            TextView tv_div_name = (TextView) item.findViewById(R.id.tv_div_name);
            TextView tv_div_value = (TextView) item.findViewById(R.id.tv_div_value);

            // Each row label gets a fixed suffix after the project name.
            tv_div_name.setText(list.get(i).getName() + "(万)");

            if (list.get(i).getIsNumValue() != 1) {
                // Non-numeric projects only display their money scope text and get no picker.
                tv_div_value.setText(list.get(i).getMoneyScope());
            } else {

                // A numeric row starts at its least amount, so the first total after a build
                // prices every numeric project at its minimum.
                tv_div_value.setText(list.get(i).getLeastMoney() + "");

                List<String> lists = new ArrayList<>();
                String value = "";

                Integer unitMoney = list.get(i).getUnitMoney();


                // The picker options run from least to most amount in steps of the unit amount.
                // For example, least 10, most 50 and unit 10 give 10, 20, 30, 40, 50. A most
                // amount that is not on the step is left out.
                for (int pos = list.get(i).getLeastMoney(); pos <= list.get(i).getMostMoney(); pos += unitMoney) {
                    lists.add(pos + "");

                    value += pos + "#";
                }

                map.put(list.get(i).getId(), unitMoney);

                final SelectStringTwoUtils twoUtils = new SelectStringTwoUtils();

                // This activity is passed as the listener, so a choice in this row's picker writes
                // into tv_div_value and arrives in onRefresh.
                twoUtils.select(this, tv_div_value, lists, "", this);


                tv_div_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        twoUtils.pvOptions.show();
                    }
                });
            }

            // Sex 1 matches man sub-items and 0 woman ones. When sex is required and neither box
            // is checked, the default 1 builds rows for a man. Code 2 means any sub-item
            // qualifies.
            int show_sex = 1;
            if (bean.getData().getIsNeedSex() == 1) {

                if (cb_man.isChecked())
                    show_sex = 1;
                else if (cb_woman.isChecked())
                    show_sex = 0;
            } else {
                show_sex = 2;
            }

            boolean isShow = false;
            // The row is added once, for the first sub-item that matches the chosen sex. When sex
            // does not matter, any project with a non-empty sub-item list is shown.
            for (int index = 0; index < list.get(i).getHMserviceInsuranceProSubproList().size(); index++) {
                if (show_sex == 2) {
                    isShow = true;
                    try {
                        layout_div.addView(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                        layout_div.removeViewAt(i);
                    }
                    break;

                } else {
                    if (show_sex == list.get(i).getHMserviceInsuranceProSubproList().get(index).getSex()) {
                        isShow = true;
                        try {
                            layout_div.addView(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                            layout_div.removeViewAt(i);
                        }
                        break;

                    } else {
                        isShow = false;
                    }
                }
            }

        }
        getLayout();
        money();

    }


    @Override
    public void onRefresh(String value) {
        getLayout();
        money();
    }
}
