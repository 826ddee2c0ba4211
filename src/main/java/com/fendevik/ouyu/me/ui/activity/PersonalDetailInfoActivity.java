/*
 * Shows a user's detail profile and friend-seeking conditions and lets the user change them.
 * initData reads the user from the intent, requests the saved conditions from /user/myCondition,
 * parses two raw JSON configs that map ids to display names, and fills the views. Each row click
 * in onViewClicked opens a wheel dialog whose save listener sets both the row text and an id field
 * in this activity. Tapping tvMore sends the changed ids through doSubmitMyMore and doSubmitMyjy,
 * and the page finishes with result 104 when the success flags add up to the number of requests
 * sent.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.data.BaseCityConfig;
import com.fendevik.ouyu.data.BaseConfig;
import com.fendevik.ouyu.data.BaseConfigInfo;
import com.fendevik.ouyu.data.CityConfig;
import com.fendevik.ouyu.data.Job;
import com.fendevik.ouyu.data.MyConditionInfo;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.view.EducationSelectDialog;
import com.fendevik.ouyu.view.TwoSelectDialog;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 详细资料
 */
public class PersonalDetailInfoActivity extends BaseActivity {

    @BindView(R.id.tx_hunyin)
    TextView txHunyin;
    @BindView(R.id.tx_house)
    TextView txHouse;
    @BindView(R.id.tx_shouru)
    TextView txShouru;
    @BindView(R.id.tx_smoke)
    TextView txSmoke;
    @BindView(R.id.tx_drink)
    TextView txDrink;
    @BindView(R.id.tx_height)
    TextView txHeight;
    @BindView(R.id.tx_xueli)
    TextView txXueli;
    @BindView(R.id.rl_hunyin)
    RelativeLayout rlHunyin;
    @BindView(R.id.rl_house)
    RelativeLayout rlHouse;
    @BindView(R.id.rl_shouru)
    RelativeLayout rlShouru;
    @BindView(R.id.rl_smoke)
    RelativeLayout rlSmoke;
    @BindView(R.id.rl_drink)
    RelativeLayout rlDrink;
    @BindView(R.id.rl_height)
    RelativeLayout rlHeight;
    @BindView(R.id.rl_xueli)
    RelativeLayout rlXueli;
    @BindView(R.id.tx_szd)
    TextView txSzd;
    @BindView(R.id.rl_szd)
    RelativeLayout rlSzd;
    @BindView(R.id.tx_zdxl)
    TextView txZdxl;
    @BindView(R.id.rl_zdxl)
    RelativeLayout rlZdxl;
    @BindView(R.id.tx_jyheight)
    TextView txJyheight;
    @BindView(R.id.rl_jyheight)
    RelativeLayout rlJyheight;
    @BindView(R.id.tx_jyshouru)
    TextView txJyshouru;
    @BindView(R.id.rl_jyshouru)
    RelativeLayout rlJyshouru;
    @BindView(R.id.tx_jysmoke)
    TextView txJysmoke;
    @BindView(R.id.rl_jysmoke)
    RelativeLayout rlJysmoke;
    @BindView(R.id.tx_jydrink)
    TextView txJydrink;
    @BindView(R.id.rl_jydrink)
    RelativeLayout rlJydrink;
    @BindView(R.id.tx_age)
    TextView txAge;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tx_job)
    TextView txJob;
    @BindView(R.id.rl_job)
    RelativeLayout rlJob;
    /**
     * Parsed from R.raw.config in getBaseConfig; its lists pair ids with display names, and the
     * dialogs and their save listeners index them by wheel position.
     */
    BaseConfigInfo baseConfigInfo;
    /**
     * Backing list shared by the single-wheel dialogs; each such row click clears and refills it
     * from config names before the dialog opens.
     */
    List<String> datas;
    /**
     * Left, right and right-id lists shared by the two-wheel dialogs; the job and city wheel
     * listeners refill datasright in place, and the job one also datasrightId.
     */
    List<String> datasleft;
    List<String> datasright;
    List<String> datasrightId;
    /**
     * Created in initData, so it posts to the looper of the thread that ran initData; network
     * callbacks use it to touch views.
     */
    Handler handler;
    /**
     * Parsed from R.raw.citysshow; its data lists provinces, each with its own cities.
     */
    BaseCityConfig baseCityConfig;
    /**
     * User passed in the intent extra "data"; it is null if the extra is absent, and bindData's
     * per-row try blocks absorb that.
     */
    UserInfoBean.DataBean userData;

    private static JoinPoint.StaticPart onCreateStaticPart;

    static {
        initStaticParts();
    }

    /**
     * Built once; each onCreate join point reuses this static part.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("PersonalDetailInfoActivity.java", PersonalDetailInfoActivity.class);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.PersonalDetailInfoActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 449);
    }

    /**
     * onCreate only builds the join point and hands the closure to TraceAspect.pageOpen;
     * super.onCreate and view binding run only if that advice proceeds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] objArray = new Object[]{this, savedInstanceState, joinPoint};
            traceAspect.pageOpen(new PersonalDetailInfoActivity$OnCreateClosure(objArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Exposes super.onCreate to the closure class, since Java allows a super call only inside this
     * class.
     */
    void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rethrows any Throwable unwrapped, checked ones included; the RuntimeException return type
     * only lets onCreate write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void initView() {
        setTvTitle("详细资料");
    }

    @Override
    public void initData() {
        userData = (UserInfoBean.DataBean) getIntent().getSerializableExtra("data");
        handler = new Handler();
        datas = new ArrayList<>();
        datasleft = new ArrayList<>();
        datasright = new ArrayList<>();
        datasrightId = new ArrayList<>();
        // getMyCondition only starts a request; its views are set through handler.post, which runs
        // after the current work on this thread, and by then getBaseConfig has filled the
        // baseConfigInfo that bindConditionInfo needs. bindData also reads baseConfigInfo, so it
        // must follow getBaseConfig.
        getMyCondition();
        getBaseConfig();
        bindData();
    }

    /**
     * Parses both raw JSON resources with one Gson; a parse failure throws out of this method,
     * while close failures are only printed.
     */
    private void getBaseConfig() {
        InputStream inputStream = this.getResources().openRawResource(R.raw.config);
        InputStreamReader isr = new InputStreamReader(inputStream);
        JsonReader reader = new JsonReader(isr);
        Gson gson = new Gson();
        baseConfigInfo = gson.fromJson(reader, BaseConfigInfo.class);
        try {
            inputStream.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Same steps for the city file, reusing the local variables.
        inputStream = this.getResources().openRawResource(R.raw.citysshow);
        isr = new InputStreamReader(inputStream);
        reader = new JsonReader(isr);
        baseCityConfig = gson.fromJson(reader, BaseCityConfig.class);
        try {
            inputStream.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_personal_detail_info;
    }

    /**
     * Fetches the saved friend-seeking conditions; a failed call is ignored and leaves those rows
     * as laid out.
     */
    private void getMyCondition() {
        OkUtils.PostOk("/user/myCondition", null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                try {
                    // Parsing happens on the callback's thread and only view binding is posted to
                    // handler; a null result or null data binds nothing, and exceptions are only
                    // printed.
                    String ss = response.body().string();
                    Out.out("个人信息返回==" + ss);
                    final MyConditionInfo myConditionInfo = new Gson().fromJson(ss, MyConditionInfo.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (myConditionInfo != null && myConditionInfo.getData() != null) {
                                bindConditionInfo(myConditionInfo.getData());
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Turns saved condition ids into names with findValue, while city is shown as stored. Only
     * text views change, not the jy*, age or city fields, so MoreClickListener treats these
     * conditions as unedited until the user picks again.
     */
    private void bindConditionInfo(MyConditionInfo.MyCondition myCondition) {
        txAge.setText(findValue(myCondition.getAge(), baseConfigInfo.getAgeCondition()));
        txSzd.setText(myCondition.getCity());
        txJyheight.setText(findValue(myCondition.getHeight(), baseConfigInfo.getHeightCondition()));
        txZdxl.setText(findValue(myCondition.getEducation(), baseConfigInfo.getEducation()));
        txJyshouru.setText(findValue(myCondition.getIncome(), baseConfigInfo.getIncome()));
        txJysmoke.setText(findValue(myCondition.getSmoke(), baseConfigInfo.getSmoke()));
        txJydrink.setText(findValue(myCondition.getDrink(), baseConfigInfo.getDrink()));
    }

    /**
     * Each row has its own try, so an exception, for example from a null userData, skips only that
     * row's setText.
     */
    private void bindData() {
        try {
            // A stored height of "0" shows blank; "172" shows as "172cm".
            txHeight.setText(filterZero(userData.getHeight(), "cm"));
        } catch (Exception e) {
        }
        try {
            txXueli.setText(findValue(userData.getEducation(), baseConfigInfo.getEducation()));
        } catch (Exception e) {
        }
        try {
            // occupation is shown as stored, without a config lookup.
            txJob.setText(userData.getOccupation());
        } catch (Exception e) {
        }
        try {
            txHunyin.setText(findValue(userData.getMarriage(), baseConfigInfo.getAffection()));
        } catch (Exception e) {
        }
        try {
            txHouse.setText(findValue(userData.getHousing(), baseConfigInfo.getHouse()));
        } catch (Exception e) {
        }
        try {
            txShouru.setText(findValue(userData.getIncome(), baseConfigInfo.getIncome()));
        } catch (Exception e) {
        }
        try {
            txDrink.setText(findValue(userData.getDrink(), baseConfigInfo.getDrink()));
        } catch (Exception e) {
        }
        try {
            txSmoke.setText(findValue(userData.getSmoke(), baseConfigInfo.getSmoke()));
        } catch (Exception e) {
        }
    }

    /**
     * Returns an empty string for exactly "0"; any other value gets flg appended.
     */
    private String filterZero(String s, String flg) {
        if (TextUtils.equals(s, "0")) {
            return "";
        }
        return s + flg;
    }

    @Override
    public void setListener() {

        // The picker rows are bound through @OnClick; only tvMore gets a listener here, and
        // MoreClickListener reads the fields below.
        tvMore.setOnClickListener(new MoreClickListener(this));
    }

    /**
     * Ids picked for the user's own profile; height holds a summed centimetre number from
     * TwoSaveListener and occupation a job id. Empty means unchanged, and such a field is left out
     * of /user/updateOtherInfo.
     */
    String occupation, marriage, housing, income, smoking, drink, height, education;
    /**
     * Condition ids picked in the dialogs, except city, which holds the city name from
     * CitySaveListener; empty ones are left out of /user/condition.
     */
    String city, jyeducation, jysmoking, jyincome, jyheight, jydrink, age;


    /**
     * Sends only the non-empty condition fields, so a page where only age was picked posts just
     * age.
     */
    final void doSubmitMyjy() {
        HashMap<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(jyheight)) {
            params.put("height", jyheight);
        }
        if (!TextUtils.isEmpty(jyeducation)) {
            params.put("education", jyeducation);
        }
        if (!TextUtils.isEmpty(jyincome)) {
            params.put("income", jyincome);
        }
        if (!TextUtils.isEmpty(jysmoking)) {
            params.put("smoking", jysmoking);
        }
        if (!TextUtils.isEmpty(jydrink)) {
            params.put("drink", jydrink);
        }
        if (!TextUtils.isEmpty(city)) {
            params.put("city", city);
        }
        if (!TextUtils.isEmpty(age)) {
            params.put("age", age);
        }
        Out.out("设置修改交友条件参数==" + params.toString());
        // Success and failure both post their work to handler, so views and flags change on
        // handler's thread.
        OkUtils.PostOk("/user/condition", params, new MyOkCallback(this, this, handler) {
            @Override
            public void onFailure(Call call, IOException e) {
                PersonalDetailInfoActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PersonalDetailInfoActivity.this.dismissLoading();
                        Out.toastShort(PersonalDetailInfoActivity.this, "网络异常，请重试");
                    }
                });
            }

            @Override
            public void SucessResponse(String ss) {
                super.SucessResponse(ss);
                PersonalDetailInfoActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PersonalDetailInfoActivity.this.dismissLoading();
                        // Marks this request done; the page finishes with result 104 only when the
                        // done flags add up to falgoverzs, e.g. 1 + 1 == 2 when both requests were
                        // sent, or 0 + 1 == 1 when only this one was.
                        falgoverjy = 1;
                        if (falgovermymore + falgoverjy == falgoverzs) {
                            Out.toastShort(PersonalDetailInfoActivity.this, "修改成功！");
                            PersonalDetailInfoActivity.this.setResult(104);
                            PersonalDetailInfoActivity.this.finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Done flags for the profile and condition requests, and the number of requests
     * MoreClickListener sent; a flag goes to 1 only on that request's success.
     */
    int falgovermymore = 0;
    int falgoverjy = 0;
    int falgoverzs = 0;

    /**
     * Sends only the non-empty profile fields to /user/updateOtherInfo; for example, with only
     * height "175" set the body holds just height.
     */
    final void doSubmitMyMore() {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(height)) {
            params.put("height", height);
        }
        if (!TextUtils.isEmpty(education)) {
            params.put("education", education);
        }
        if (!TextUtils.isEmpty(occupation)) {
            params.put("occupation", occupation);
        }
        if (!TextUtils.isEmpty(marriage)) {
            params.put("marriage", marriage);
        }
        if (!TextUtils.isEmpty(housing)) {
            params.put("housing", housing);
        }
        if (!TextUtils.isEmpty(income)) {
            params.put("income", income);
        }
        if (!TextUtils.isEmpty(smoking)) {
            params.put("smoking", smoking);
        }
        if (!TextUtils.isEmpty(drink)) {
            params.put("drink", drink);
        }

        Out.out("修改上次参数==" + params.toString());
        OkUtils.PostOk("/user/updateOtherInfo", params, new MyOkCallback(this, this, handler) {
            @Override
            public void onFailure(Call call, IOException e) {
                PersonalDetailInfoActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PersonalDetailInfoActivity.this.dismissLoading();
                        Out.toastShort(PersonalDetailInfoActivity.this, "网络异常，请重试");
                    }
                });
            }

            @Override
            public void SucessResponse(String ss) {
                super.SucessResponse(ss);
                PersonalDetailInfoActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        PersonalDetailInfoActivity.this.dismissLoading();
                        // Same completion check as in doSubmitMyjy, seen from the profile request.
                        falgovermymore = 1;
                        if (falgovermymore + falgoverjy == falgoverzs) {
                            Out.toastShort(PersonalDetailInfoActivity.this, "修改成功！");
                            PersonalDetailInfoActivity.this.setResult(104);
                            PersonalDetailInfoActivity.this.finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Maps an id to its display name by scanning the list; the last entry whose id equals ppp
     * wins. With no match, an empty or "0" id gives "" and any other id comes back unchanged. A
     * null ppp throws inside the loop and the caught exception leaves "". Example: "2" with
     * entries (1, A) and (2, B) gives "B"; "9" gives "9".
     */
    private String findValue(String ppp, List<BaseConfig> baseConfigList) {
        String aaa = ppp;
        if (TextUtils.isEmpty(ppp) || TextUtils.equals(ppp, "0")) {
            aaa = "";
        }
        try {
            for (int i = 0; i < baseConfigList.size(); i++) {
                if (ppp.equals(baseConfigList.get(i).getId())) {
                    aaa = baseConfigList.get(i).getName();
                }
            }
        } catch (Exception e) {
        }
        return aaa;
    }

    /**
     * Each case fills its list from config names in config order, so the wheel index the save
     * listener reads is also the config index.
     */
    @OnClick({R.id.rl_hunyin, R.id.rl_house, R.id.rl_shouru, R.id.rl_smoke, R.id.rl_drink,
            R.id.rl_height, R.id.rl_xueli, R.id.rl_szd, R.id.rl_zdxl, R.id.rl_jyshouru,
            R.id.rl_jysmoke, R.id.rl_jydrink, R.id.rl_jyheight, R.id.rl_age, R.id.rl_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_hunyin:
                try {
                    datas.clear();
                } catch (Exception e) {
                }
                try {
                    for (int i = 0; i < baseConfigInfo.getAffection().size(); i++) {
                        datas.add(baseConfigInfo.getAffection().get(i).getName());
                    }
                    showChooseSigleDialog("感情状况", datas, txHunyin);
                } catch (Exception e) {

                }
                break;
            case R.id.rl_house:
                try {
                    datas.clear();
                } catch (Exception e) {
                }
                try {
                    for (int i = 0; i < baseConfigInfo.getHouse().size(); i++) {
                        datas.add(baseConfigInfo.getHouse().get(i).getName());
                    }
                    showChooseSigleDialog("住房", datas, txHouse);
                    break;
                } catch (Exception e) {
                    // on failure, falls through to the income picker
                }
            // Own and condition income share this case; the clicked id picks which text view the
            // dialog updates.
            case R.id.rl_shouru:
            case R.id.rl_jyshouru:
                try {
                    datas.clear();
                } catch (Exception e) {
                }
                for (int i = 0; i < baseConfigInfo.getIncome().size(); i++) {
                    datas.add(baseConfigInfo.getIncome().get(i).getName());
                }
                if (view.getId() == R.id.rl_jyshouru) {
                    showChooseSigleDialog("收入", datas, txJyshouru);
                } else {
                    showChooseSigleDialog("收入", datas, txShouru);
                }
                break;
            case R.id.rl_smoke:
            case R.id.rl_jysmoke:
                try {
                    datas.clear();
                } catch (Exception e) {
                }
                for (int i = 0; i < baseConfigInfo.getSmoke().size(); i++) {
                    datas.add(baseConfigInfo.getSmoke().get(i).getName());
                }
                if (view.getId() == R.id.rl_smoke) {
                    showChooseSigleDialog("吸烟情况", datas, txSmoke);
                } else {
                    showChooseSigleDialog("吸烟情况", datas, txJysmoke);
                }
                break;
            case R.id.rl_drink:
            case R.id.rl_jydrink:
                try {
                    datas.clear();
                } catch (Exception e) {
                }
                for (int i = 0; i < baseConfigInfo.getDrink().size(); i++) {
                    datas.add(baseConfigInfo.getDrink().get(i).getName());
                }
                if (view.getId() == R.id.rl_drink) {
                    showChooseSigleDialog("饮酒情况", datas, txDrink);
                } else {
                    showChooseSigleDialog("饮酒情况", datas, txJydrink);
                }
                break;
            case R.id.rl_height:
                try {
                    datasright.clear();
                    datasleft.clear();
                } catch (Exception e) {
                }
                // Height is picked as a tens value on the left and a unit digit 0 to 9 on the
                // right; TwoSaveListener adds them, e.g. 170 + 5 = 175.
                datasleft.add("150");
                datasleft.add("160");
                datasleft.add("170");
                datasleft.add("180");
                datasleft.add("190");
                datasleft.add("200");
                for (int i = 0; i < 10; i++) {
                    datasright.add(i + "");
                }
                showChooseTwoDialog("身高", datasleft, datasright, txHeight, true);
                break;
            case R.id.rl_xueli:
                try {
                    datas.clear();
                } catch (Exception e) {
                }
                for (int i = 0; i < baseConfigInfo.getEducation().size(); i++) {
                    datas.add(baseConfigInfo.getEducation().get(i).getName());
                }
                showChooseSigleDialog("学历", datas, txXueli);
                break;
            case R.id.rl_szd:
                try {
                    datasright.clear();
                    datasleft.clear();
                } catch (Exception e) {
                }
                // The left wheel lists provinces and the right starts with the first province's
                // cities. An empty data list makes get(0) throw here, since nothing catches it.
                List<CityConfig> configList = baseCityConfig.getData();
                for (int i = 0; i < configList.size(); i++) {
                    datasleft.add(configList.get(i).getProvince());
                }
                for (int i = 0; i < configList.get(0).getCitys().size(); i++) {
                    datasright.add(configList.get(0).getCitys().get(i));
                }
                showCityDialog("城市", datasleft, datasright, txSzd);
                break;
            // Own education and condition education use the same config list but target txXueli or
            // txZdxl, which SingleSaveListener maps to different fields.
            case R.id.rl_zdxl:
                try {
                    datas.clear();
                } catch (Exception e) {
                }
                for (int i = 0; i < baseConfigInfo.getEducation().size(); i++) {
                    datas.add(baseConfigInfo.getEducation().get(i).getName());
                }
                showChooseSigleDialog("学历", datas, txZdxl);
                break;
            // Condition height uses the named ranges from getHeightCondition, not the two-wheel
            // sum, so its save stores an id.
            case R.id.rl_jyheight:
                try {
                    datas.clear();
                } catch (Exception e) {
                }

                for (int i = 0; i < baseConfigInfo.getHeightCondition().size(); i++) {
                    datas.add(baseConfigInfo.getHeightCondition().get(i).getName());
                }
                showChooseSigleDialog("身高", datas, txJyheight);

                break;
            case R.id.rl_age:
                try {
                    datas.clear();
                } catch (Exception e) {
                }

                for (int i = 0; i < baseConfigInfo.getAgeCondition().size(); i++) {
                    datas.add(baseConfigInfo.getAgeCondition().get(i).getName());
                }
                showChooseSigleDialog("年龄", datas, txAge);

                break;
            case R.id.rl_job:
                try {
                    datasright.clear();
                    datasleft.clear();
                    datasrightId.clear();
                } catch (Exception e) {
                }
                // Same shape as the city case: job types on the left, the first type's names on
                // the right, with their ids kept aligned in datasrightId.
                List<Job> jobs = baseConfigInfo.getProfession();
                for (int i = 0; i < jobs.size(); i++) {
                    datasleft.add(jobs.get(i).getType());
                }
                for (int i = 0; i < jobs.get(0).getList().size(); i++) {
                    datasright.add(jobs.get(0).getList().get(i).getName());
                    datasrightId.add(jobs.get(0).getList().get(i).getId());
                }
                showChooseJobDialog("职业", datasleft, datasright, txJob);
                break;
        }
    }

    /**
     * The dialog is shown first, and its title and save button are set 200 ms later by
     * SingleChooseRunnable on handler; the list passed on is the same one the wheel shows.
     */
    private void showChooseSigleDialog(String title, List<String> datas, TextView showTextView) {
        EducationSelectDialog marriageDialog = new EducationSelectDialog(this, datas);
        new XPopup.Builder(this).asCustom(marriageDialog).show();
        handler.postDelayed(new SingleChooseRunnable(this, marriageDialog, title, showTextView, datas)
                , 200);
    }

    /**
     * isShowPlus makes TwoChooseRunnable show the plus rows and TwoSaveListener sum the two
     * wheels.
     */
    private void showChooseTwoDialog(String title, List<String> left, List<String> right, TextView showTextView,
                                     boolean isShowPlus) {
        TwoSelectDialog marriageDialog = new TwoSelectDialog(this, left, right);
        new XPopup.Builder(this).asCustom(marriageDialog).show();
        handler.postDelayed(new TwoChooseRunnable(this, marriageDialog, title, isShowPlus,
                left, right, showTextView)
                , 200);
    }

    /**
     * right goes both to the dialog and to the runnable, so JobWheelListener refills the very list
     * the wheel shows.
     */
    private void showChooseJobDialog(String title, List<String> left, List<String> right, TextView showTextView) {
        TwoSelectDialog marriageDialog = new TwoSelectDialog(this, left, right);
        new XPopup.Builder(this).asCustom(marriageDialog).show();
        handler.postDelayed(new JobChooseRunnable(this, marriageDialog, title, right, showTextView)
                , 200);
    }

    /**
     * Same sharing of right as in the job dialog, here for CityWheelListener.
     */
    private void showCityDialog(String title, List<String> left, List<String> right, TextView showTextView) {
        TwoSelectDialog marriageDialog = new TwoSelectDialog(this, left, right);
        new XPopup.Builder(this).asCustom(marriageDialog).show();
        handler.postDelayed(new CityChooseRunnable(this, marriageDialog, title, right, showTextView)
                , 200);
    }
}
