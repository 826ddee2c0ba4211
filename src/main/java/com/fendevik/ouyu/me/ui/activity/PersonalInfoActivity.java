/*
 * Edits the signed-in user's profile: nickname, ID, gender, birthday, city, signature, custom and
 * liked tags, and an album of up to six photos. On open it disables the ID, gender and birthday
 * rows, asks /user/config which of them may be edited, and fetches storage credentials. It takes
 * the profile from the "data" intent extra or, failing that, from /user/userinfo, and loads tag
 * and city choices from raw JSON resources. Gender, birthday and city are posted from here and
 * shown at once, while nickname, ID and signature are edited in other activities whose results
 * trigger a reload. Photos are picked, uploaded to object storage, and then the whole ordered path
 * list is posted to /user/updatePicture, after which the profile is fetched and bound again.
 * Network callbacks reach the views only through the shared handler.
 */
package com.fendevik.ouyu.me.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fendevik.ouyu.R;
import com.fendevik.ouyu.activity.BaseActivity;
import com.fendevik.ouyu.adapter.TagsShowAdapter;
import com.fendevik.ouyu.application.MyApplication;
import com.fendevik.ouyu.bean.OSSBean;
import com.fendevik.ouyu.bean.UserInfoBean;
import com.fendevik.ouyu.common.UserInfo;
import com.fendevik.ouyu.data.BaseCityConfig;
import com.fendevik.ouyu.data.CityConfig;
import com.fendevik.ouyu.data.TagsConfig;
import com.fendevik.ouyu.data.UserCOnfigDataInfo;
import com.fendevik.ouyu.data.UserConfigData;
import com.fendevik.ouyu.data.UserPics;
import com.fendevik.ouyu.oss.Config;
import com.fendevik.ouyu.request.GetOSSRequest;
import com.fendevik.ouyu.utils.DeviceUuidUtils;
import com.fendevik.ouyu.utils.GlideEngine;
import com.fendevik.ouyu.utils.MyOkCallback;
import com.fendevik.ouyu.utils.OkUtils;
import com.fendevik.ouyu.utils.Out;
import com.fendevik.ouyu.utils.PickerSetUtils;
import com.fendevik.ouyu.view.GenderSelectDialog;
import com.fendevik.ouyu.view.ImgChooseDialog;
import com.fendevik.ouyu.view.PersonTagView;
import com.fendevik.ouyu.view.TagSelectDialog;
import com.fendevik.ouyu.view.TwoSelectDialog;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.sdk.utils.CustomBuriedPoint;
import com.socks.library.KLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.sensorsdata.analytics.android.sdk.listener.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/*
* 个人信息页面
* */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tx_flag_head)
    TextView txFlagHead;
    @BindView(R.id.rl_nickname)
    RelativeLayout rl_nickname;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.iv_nick_arrow)
    ImageView ivNickArrow;
    @BindView(R.id.rl_id)
    RelativeLayout rl_id;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.iv_id_arrow)
    ImageView ivIdArrow;
    @BindView(R.id.rl_gender)
    RelativeLayout rl_gender;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.iv_gender_arrow)
    ImageView ivGenderArrow;
    @BindView(R.id.rl_birthday)
    RelativeLayout rl_birthday;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.iv_birthday_arrow)
    ImageView ivBirthdayArrow;
    @BindView(R.id.rl_city)
    RelativeLayout rl_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_city_arrow)
    ImageView ivCityArrow;
    @BindView(R.id.rl_note)
    RelativeLayout rl_note;
    @BindView(R.id.tv_note_title)
    TextView tvNoteTitle;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.iv_note_arrow)
    ImageView ivNoteArrow;
    @BindView(R.id.rl_tag)
    RelativeLayout rl_tag;
    @BindView(R.id.tv_tag_title)
    TextView tvTagTitle;
    /**
     * Set to this activity in initData; used as the context for Glide loads, new tag views, toasts
     * and requests.
     */
    Context mContext;
    @BindView(R.id.label_view)
    LinearLayout label_view;
    @BindView(R.id.label_view_my_like)
    LinearLayout labelLike;
    @BindView(R.id.iv_tag_arrow)
    ImageView ivTagArrow;
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;

    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_pic3)
    ImageView ivPic3;
    @BindView(R.id.iv_pic4)
    ImageView ivPic4;
    @BindView(R.id.iv_pic5)
    ImageView ivPic5;
    @BindView(R.id.iv_pic6)
    ImageView ivPic6;
    @BindView(R.id.rl_pic1)
    RelativeLayout rlPic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rlPic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rlPic3;
    @BindView(R.id.rl_pic4)
    RelativeLayout rlPic4;
    @BindView(R.id.rl_pic5)
    RelativeLayout rlPic5;
    @BindView(R.id.rl_pic6)
    RelativeLayout rlPic6;

    /**
     * Profile currently shown. It is replaced whole by each /user/userinfo response, and its sex
     * code is read when the gender dialog opens.
     */
    UserInfoBean.DataBean userData;

    /**
     * Local path of the compressed image chosen in the picker. upLoadAvatar uploads this file and
     * deletes it once the album request has been sent.
     */
    private String avatar;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.rl_my_like)
    RelativeLayout rlMyLike;
    @BindView(R.id.ll_picmore)
    LinearLayout llPicmore;

    List<String> tags = new ArrayList<>();
    /**
     * Custom tags as last saved. Seeded from the intent profile, replaced after each successful
     * /user/updateLabel, and used to pre-check the tag dialog.
     */
    List<String> tagslinshi = new ArrayList<>();
    List<String> likesTag = new ArrayList<>();
    /**
     * Liked tags as last saved, playing the same role for /user/updateLikes and the like dialog.
     */
    List<String> likeTemp = new ArrayList<>();
    /**
     * flagimg is the album slot (0 to 5) last tapped; upLoadAvatar uses it to decide whether a new
     * key is appended or overwrites an entry. replaceindex is the slot open in the action dialog,
     * set to -1 when "change picture" is chosen.
     */
    private int flagimg = 0, replaceindex = -1;

    /**
     * Display URLs of the album in server order, with index 0 as the first photo. Its size
     * decides, per tapped slot, whether the action dialog or the picker opens.
     */
    LinkedList<String> mypics = new LinkedList<>();
    /**
     * Server paths parallel to mypics, with the same length and order. These, not the URLs, are
     * what doUploadImgURl sends; a freshly uploaded object key is put into both lists at the same
     * index.
     */
    LinkedList<String> mypics2 = new LinkedList<>();

    /**
     * Action dialog last opened by showImgDialog; its buttons edit the two lists, and a successful
     * album update dismisses it.
     */
    ImgChooseDialog imgChooseDialog;

    /**
     * Province names and the cities of the first province. Both are refilled on each city-row tap
     * and handed to the city dialog.
     */
    List<String> datasleft;
    List<String> datasright;


    TagsShowAdapter tagsShowAdapter;
    /**
     * Created in initData before any request starts. Every network and storage callback posts its
     * UI work through it, so view changes run on the thread that created it.
     */
    Handler handler;
    /**
     * Parsed once from R.raw.tagsshow; its data is the option list for both tag dialogs.
     */
    TagsConfig tagsConfig;
    /**
     * Parsed once from R.raw.citysshow as a list of provinces, each with its cities.
     */
    BaseCityConfig baseCityConfig;


    @Override
    public int getLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        setTvTitle("修改资料");
    }

    /**
     * Starts the page's loading. tagslinshi and likeTemp are seeded only when the profile arrives
     * through the intent; a profile fetched from the server fills the views but not these two
     * lists.
     */
    @Override
    public void initData() {
        // The callbacks of getUserConfig and getOSS post through handler, so it is assigned
        // before they start.
        handler = new Handler();
        // These rows stay locked until CHeckConfig enables them. If the config request fails or
        // cannot be parsed, they remain locked.
        rl_birthday.setEnabled(false);
        rl_gender.setEnabled(false);
        rl_id.setEnabled(false);
        getUserConfig();
        mContext = this;
        getOSS();
        // The opening screen may pass the profile as a Serializable extra under "data". Without
        // it, the views are filled only when /user/userinfo answers.
        userData = (UserInfoBean.DataBean) getIntent().getSerializableExtra("data");
        if (userData == null) {
            getUserBasicInfo();
        } else {
            tagslinshi.addAll(userData.getCustomLabels());
            likeTemp.addAll(userData.getLikes());
            bindUserInfo();
        }
        // Both lists must exist before the city row is tapped, since clickPage clears and refills
        // them.
        datasleft = new ArrayList<>();
        datasright = new ArrayList<>();
        // Reads the tag and city options from bundled JSON synchronously, before the page is
        // shown.
        getBaseConfig();

    }

    /**
     * Asks /user/config for the edit flags and applies them on the handler's thread. A network
     * failure is ignored, and any exception from reading or parsing the body is swallowed, so the
     * rows keep their current state. doPostBaseInfo and the ID result call this again after a
     * change.
     */
    private void getUserConfig() {
        OkUtils.PostOk("/user/config", null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 返回结果
                String body = response.body().string();
                Out.out("CONFIG+BODY==" + body);
                try {
                    // Json转对象
                    UserCOnfigDataInfo userCOnfigDataInfo = new Gson().fromJson(body, UserCOnfigDataInfo.class);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Gson returns null for an empty body; in that case the rows are left
                            // untouched.
                            if (userCOnfigDataInfo == null) {
                                return;
                            }
                            CHeckConfig(userCOnfigDataInfo.getData());
                        }
                    });
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * "0" means the field is not editable: the arrow is hidden and the row disabled. Any other
     * value enables the row. Each check is wrapped in try, so a missing response or edit flag
     * leaves that row as it was.
     */
    private void CHeckConfig(UserConfigData data) {
        try {
            if (data.getEditBirthday().equals("0")) {
                ivBirthdayArrow.setVisibility(View.INVISIBLE);
                rl_birthday.setEnabled(false);
            } else {
                ivBirthdayArrow.setVisibility(View.VISIBLE);
                rl_birthday.setEnabled(true);
            }
        } catch (Exception e) {

        }

        try {
            // The account flag controls the ID row, which opens the ID editing page from
            // clickPage.
            if (data.getEditAccount().equals("0")) {
                ivIdArrow.setVisibility(View.INVISIBLE);
                rl_id.setEnabled(false);
            } else {
                ivIdArrow.setVisibility(View.VISIBLE);
                rl_id.setEnabled(true);
            }
        } catch (Exception e) {

        }
        try {
            // The sex flag controls the gender row, which opens the gender popup.
            if (data.getEditSex().equals("0")) {
                ivGenderArrow.setVisibility(View.INVISIBLE);
                rl_gender.setEnabled(false);
            } else {
                ivGenderArrow.setVisibility(View.VISIBLE);
                rl_gender.setEnabled(true);
            }
        } catch (Exception e) {

        }

    }


    /**
     * Loads both option sets with Gson's streaming reader on the calling thread. A failure while
     * closing is only printed, and the parsed configs are kept.
     */
    private void getBaseConfig() {
        Resources res = getResources();
        InputStream inputStream = res.openRawResource(R.raw.tagsshow);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        JsonReader reader = new JsonReader(inputStreamReader);
        Gson gson = new Gson();
        // Gson consumes the whole stream here, before the stream and reader are closed.
        tagsConfig = gson.fromJson(reader, TagsConfig.class);
        try {
            inputStream.close();
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        InputStream inputStream1 = res.openRawResource(R.raw.citysshow);
        InputStreamReader inputStreamReader1 = new InputStreamReader(inputStream1);
        JsonReader reader1 = new JsonReader(inputStreamReader1);
        // The same Gson instance is reused for the city list.
        baseCityConfig = gson.fromJson(reader1, BaseCityConfig.class);
        try {
            inputStream1.close();
            reader1.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears mypics, mypics2 and both label containers, then fills them again from userData.
     */
    private void bindUserInfo() {
        // Publishes the profile app-wide through MyApplication before the views are filled.
        MyApplication.getInstance().setDataBean(userData);
        tv_nickname.setText(userData.getNickname());
        tv_city.setText(userData.getCity());
        tv_id.setText(userData.getAccount());
        tv_birthday.setText(userData.getBirthday());
        tvNote.setText(userData.getSignature());
        // Sex code "1" shows 男 and every other value shows 女. The gender dialog posts "1" or "0",
        // matching this mapping.
        if (userData.getSex().equals("1")) {
            tv_gender.setText("男");
        } else {
            tv_gender.setText("女");
        }
        ArrayList<UserPics> pictures = userData.getPictures();
        mypics.clear();
        mypics2.clear();
        // Fills the two lists in step, with the URL for display and the path for sending back, so
        // index i in both always refers to the same photo.
        for (int i = 0; i < pictures.size(); i++) {
            mypics.add(pictures.get(i).getUrl());
            mypics2.add(pictures.get(i).getPath());
        }
        RelativeLayout[] imglayouts = {rlPic1, rlPic2, rlPic3, rlPic4, rlPic5, rlPic6};
        ImageView[] images = {ivPic1, ivPic2, ivPic3, ivPic4, ivPic5, ivPic6};
        // Collapsed here and shown again below only when there are four or more photos.
        llPicmore.setVisibility(View.GONE);
        // Both tag rows are emptied before being refilled, so binding again does not duplicate tag
        // views.
        label_view.removeAllViews();
        labelLike.removeAllViews();
        setLables(userData.getCustomLabels());
        setLablesLike(userData.getLikes());
        // With an empty album the header text is hidden; if reading the size throws, it is hidden
        // as well.
        try {
            if (pictures.size() == 0) {
                txFlagHead.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            txFlagHead.setVisibility(View.GONE);
        }

        // Hides slots 2 to 6. Slot 1 is left visible, so it serves either as the first photo or as
        // the add slot.
        for (int i = 0; i < 6; i++) {
            if (i > 0) {
                imglayouts[i].setVisibility(View.INVISIBLE);
            }
        }
        // Example: four, five or six photos show llPicmore; three or fewer leave it hidden.
        if (pictures.size() >= 4) {
            llPicmore.setVisibility(View.VISIBLE);

        }
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
        // Worked example: with two photos, slots 1 and 2 are made visible with their images, slot
        // 3 is shown below as the empty add slot, slots 4 to 6 stay invisible, and the label reads
        // (2/6).
        for (int i = 0; i < pictures.size(); i++) {
            imglayouts[i].setVisibility(View.VISIBLE);
            Glide.with(mContext).load(pictures.get(i).getUrl())
                    .placeholder(R.mipmap.loading)
                    .into(images[i]);
        }

        // With six photos there is no add slot, since index 6 is past the end of the six-slot
        // arrays.
        if (pictures.size() < 6) {
            imglayouts[pictures.size()].setVisibility(View.VISIBLE);
        }
        tvImageCount.setText(String.format("背景相册（%d/6）", pictures.size()));
    }

    /**
     * Appends one PersonTagView per label to label_view without clearing it first; callers remove
     * the old views beforehand. An empty list adds nothing.
     */
    final void setLables(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            PersonTagView personTagView = new PersonTagView(mContext);
            personTagView.getTxtag().setVisibility(View.VISIBLE);
            personTagView.getTxtag().setText(labels.get(i));
            label_view.addView(personTagView);
        }
    }

    /**
     * Same as setLables, but fills the liked-tags row labelLike.
     */
    final void setLablesLike(List<String> labels) {
        for (int i = 0; i < labels.size(); i++) {
            PersonTagView personTagView = new PersonTagView(mContext);
            personTagView.getTxtag().setVisibility(View.VISIBLE);
            personTagView.getTxtag().setText(labels.get(i));
            labelLike.addView(personTagView);
        }

    }

    @Override
    public void setListener() {
        rl_nickname.setOnClickListener(this);
        rl_id.setOnClickListener(this);
        rl_gender.setOnClickListener(this);
        rl_birthday.setOnClickListener(this);
        rl_note.setOnClickListener(this);
        rl_tag.setOnClickListener(this);
        rlMyLike.setOnClickListener(this);
        rl_city.setOnClickListener(this);
    }

    /**
     * Runs only when Out.isFastClick() returns true; otherwise the tap does nothing. Request codes
     * 100, 103 and 90 are not checked afterwards, because onActivityResult reacts to the result
     * codes alone.
     */
    private void clickPage(View v) {
        if (!Out.isFastClick()) return;
        switch (v.getId()) {
            case R.id.rl_nickname://修改昵称
                // The editing page receives the current text, trimmed, as its starting value.
                Intent intent1 = new Intent(this, ChangeNicknameActivity.class);
                intent1.putExtra("nickname", tv_nickname.getText().toString().trim());
                startActivityForResult(intent1, 100);
                break;
            case R.id.rl_id://修改ID
                Intent intent2 = new Intent(this, ChangeIDActivity.class);
                intent2.putExtra("id", tv_id.getText().toString().trim());
                startActivityForResult(intent2, 103);
                break;
            case R.id.rl_gender://选择性别
                showSelectGender();
                break;
            case R.id.rl_birthday://选择生日
                showBirthdaySelect();
                break;
            case R.id.rl_city://选择城市
                try {
                    // Cleared first so that repeated taps do not pile duplicate provinces and
                    // cities into the lists.
                    datasright.clear();
                    datasleft.clear();
                } catch (Exception e) {

                }
                // The left column lists every province; the right column starts with the cities of
                // the first province in the config.
                ArrayList<CityConfig> cityConfigArrayList = baseCityConfig.getData();
                for (int i = 0; i < cityConfigArrayList.size(); i++) {
                    datasleft.add(cityConfigArrayList.get(i).getProvince());
                }
                for (int i = 0; i < cityConfigArrayList.get(0).getCitys().size(); i++) {
                    datasright.add(cityConfigArrayList.get(0).getCitys().get(i));
                }
                // tv_city is passed in as the view whose text is compared with the choice and then
                // updated.
                showCityDialog("城市", datasleft, datasright, tv_city);
                break;
            case R.id.rl_my_like://选择喜好标签
                showTagDialogLike();
                break;
            case R.id.rl_note://签名
                Intent intent5 = new Intent(this, PersonalNoteActivity.class);
                intent5.putExtra("note", tvNote.getText().toString().trim());
                startActivityForResult(intent5, 90);
                break;
            case R.id.rl_tag://标签
                showTagDialog();
                break;
        }
    }

    /**
     * Opens a date picker whose custom header holds the confirm button. Example: a stored
     * "1995-03-07" is handed to PickerSetUtils as "1995.03.07" to set the initial selection.
     */
    private void showBirthdaySelect() {
        View viewhead = View.inflate(this, R.layout.birthday_select_head_layout, null);
        TextView tvConfirm = viewhead.findViewById(R.id.tv_confirm);

        DatePicker picker = new DatePicker(this, 0);

        picker.setLabel("", "", "");
        String oldBirth = tv_birthday.getText().toString().trim();
        String replace = oldBirth.replaceAll("-", ".");
        picker.setHeaderView(viewhead);

        PickerSetUtils.setDatePicker(picker, this, replace);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the selected year, month and day with dashes. If the result equals the
                // text shown, the picker just closes. Otherwise the text is replaced before the
                // request goes out, and flag 0 sends it to /user/modifyBirthday.
                String newBirth = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay();
                if (newBirth.equals(oldBirth)) {
                    picker.dismiss();
                } else {
                    // Shown before the server answers. If the request fails at the network level,
                    // doPostBaseInfo reloads the profile, which puts the stored value back.
                    tv_birthday.setText(newBirth);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("birthday", newBirth);
                    doPostBaseInfo(params, 0);
                    picker.dismiss();
                }

            }
        });
        picker.show();
    }

    /**
     * Opens the gender popup with the current sex code preselected and posts the choice.
     */
    private void showSelectGender() {
        GenderSelectDialog genderSelectDialog = new GenderSelectDialog(this, userData.getSex());
        genderSelectDialog.setOnOkListener(new GenderSelectDialog.OnOkListener() {
            @Override
            public void onOk(String sex) {
                HashMap<String, String> params = new HashMap<>();

                // Maps the label to the code bindUserInfo reads: "男" becomes "1" and anything else
                // becomes "0". Flag 2 routes the request to /user/modifySex.
                if (sex.equals("男")) {
                    params.put("sex", "1");
                } else {
                    params.put("sex", "0");
                }
                doPostBaseInfo(params, 2);
                tv_gender.setText(sex);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCustom(genderSelectDialog).show();
    }

    private void createPage(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Slot i (0-based in flagimg) opens the action dialog when photo i exists, and the picker
     * otherwise. Example: with two photos, tapping slot 2 (flagimg 1) opens the dialog, while
     * tapping slot 3 (flagimg 2) opens the picker, and upLoadAvatar then appends because flagimg
     * equals the list size.
     */
    @OnClick({R.id.rl_pic1, R.id.rl_pic2, R.id.rl_pic3, R.id.rl_pic4, R.id.rl_pic5, R.id.rl_pic6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pic1:
                flagimg = 0;
                if (mypics.size() >= 1) {
                    showImgDialog(flagimg);
                } else {
                    pickPhoto();
                }
                break;
            case R.id.rl_pic2:
                flagimg = 1;
                if (mypics.size() >= 2) {
                    showImgDialog(flagimg);
                } else {
                    pickPhoto();
                }
                break;
            case R.id.rl_pic3:
                flagimg = 2;
                if (mypics.size() >= 3) {
                    showImgDialog(flagimg);
                } else {
                    pickPhoto();
                }

                break;
            case R.id.rl_pic4:
                flagimg = 3;
                if (mypics.size() >= 4) {
                    showImgDialog(flagimg);
                } else {
                    pickPhoto();
                }

                break;
            case R.id.rl_pic5:
                flagimg = 4;
                if (mypics.size() >= 5) {
                    showImgDialog(flagimg);
                } else {
                    pickPhoto();
                }

                break;
            case R.id.rl_pic6:
                flagimg = 5;
                if (mypics.size() >= 6) {
                    showImgDialog(flagimg);
                } else {
                    pickPhoto();
                }
                break;
        }
    }

    /**
     * Shows the action dialog for one slot; it cannot be closed by back or by an outside touch.
     * The first post hides options that do not apply, and the post 200 ms later stores the slot
     * and attaches the button listeners. Every action edits mypics and mypics2 in place, then
     * sends the whole remaining path list.
     */
    private void showImgDialog(int flag) {
        imgChooseDialog = new ImgChooseDialog(this, flag);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(imgChooseDialog).show();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {

                    // Slot 0 is already first, so "set as first" is hidden. If it is also the only
                    // photo, delete is hidden too.
                    if (flag == 0) {
                        imgChooseDialog.getRlSethead().setVisibility(View.GONE);
                        if (mypics.size() == 1) {
                            imgChooseDialog.getRlDelete().setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    Out.out("BBB");
                }
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flagimg = flag;
                // replaceindex records the slot this dialog acts on; the set-first, delete and
                // change handlers below read it.
                replaceindex = flag;
                flagimg = flag;
                imgChooseDialog.getCharts1().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < 6; i++) {
                            Out.out("ADADA----" + mypics.toString());
                            Out.out("ADADA---/////-" + mypics2.toString());

                        }

                        // Removes the entry at the index the dialog itself reports, then sends the
                        // rest with flag 0, which gives the delete toast.
                        mypics.remove(imgChooseDialog.getReplaceindex());
                        mypics2.remove(imgChooseDialog.getReplaceindex());
                        for (int i = 0; i < 6; i++) {
                            Out.out("ADADA----" + mypics.toString());
                            Out.out("ADADA----///@@@@@@//" + mypics2.toString());

                        }
                        Out.out("SIZEEEEEEE=" + mypics.size());
                        String[] strings = new String[mypics.size()];
                        for (int i = 0; i < mypics.size(); i++) {
                            strings[i] = mypics2.get(i);
                        }
                        doUploadImgURl(strings, 0);
                    }
                });

                imgChooseDialog.getSethead().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 把选中的图片移到第一位作为头像
                        LinkedList<String> linshi = new LinkedList<>();
                        LinkedList<String> linshi2 = new LinkedList<>();
                        // Worked example: mypics [a,b,c] with replaceindex 2 gives temp c and copy
                        // [a,b,c]; after clearing, the list becomes [c], then [c,a,b,c], and
                        // removing index 3 leaves [c,a,b]. The chosen photo moves to the front and
                        // the others keep their order.
                        String temp = mypics.get(replaceindex);
                        String temp2 = mypics2.get(replaceindex);
                        linshi.addAll(mypics);
                        linshi2.addAll(mypics2);
                        mypics.clear();
                        mypics2.clear();
                        mypics.addFirst(temp);
                        mypics2.addFirst(temp2);
                        mypics.addAll(linshi);
                        mypics2.addAll(linshi2);
                        // After the prepend, the old copy sits one place further right, hence
                        // replaceindex + 1.
                        mypics.remove(replaceindex + 1);
                        mypics2.remove(replaceindex + 1);
                        String[] datas = new String[mypics.size()];
                        for (int i = 0; i < mypics.size(); i++) {
                            datas[i] = mypics2.get(i);
                        }
                        // Flag 1 gives the "设置成功" toast once the server accepts the new order.
                        doUploadImgURl(datas, 1);
                    }
                });

                imgChooseDialog.getHaved().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                imgChooseDialog.getRlDelete().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Deletes by slot. Example: paths [a,b,c] with replaceindex 1 send [a,c].
                        mypics.remove(replaceindex);
                        mypics2.remove(replaceindex);
                        String[] strings = new String[mypics.size()];
                        for (int i = 0; i < mypics.size(); i++) {
                            strings[i] = mypics2.get(i);
                            Out.out("ADADA" + strings[i]);
                            Out.out("ADADA" + mypics2.get(i));
                        }
                        doUploadImgURl(strings, 0);
                    }
                });
                // Closes the dialog and opens the picker. flagimg still names the slot, so
                // upLoadAvatar overwrites that entry instead of appending.
                imgChooseDialog.getChangepic().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imgChooseDialog.dismiss();
                        replaceindex = -1;
                        pickPhoto();
                    }
                });

            }
        }, 200);
    }


    /**
     * Posts the album as it should be after the change: the full ordered path list under
     * "pictures" to /user/updatePicture. flagdelete only picks the toast: 0 for delete, 1 for set
     * first, and any other value for an upload, which also logs an analytics event. ReTry resends
     * the same array with the same flag.
     */
    final void doUploadImgURl(String[] strings, int flagdelete) {

        LinkedHashMap<String, Object> builder = new LinkedHashMap<>();
        builder.put("pictures", strings);

        OkUtils.performByJsonArray(mContext, "/user/updatePicture", builder, 2, new MyOkCallback(this, this, handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    PersonalInfoActivity.this.dismissLoading();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // All six slots are reset and both lists are cleared before getUserBasicInfo.
                // bindUserInfo starts from slot 1 only, so this keeps stale slots from showing.
                RelativeLayout[] layoutshow = {rlPic1, rlPic2, rlPic3, rlPic4, rlPic5, rlPic6};
                ImageView[] imgviewshow = {ivPic1, ivPic2, ivPic3, ivPic4, ivPic5, ivPic6};
                for (int i = 0; i < 6; i++) {
                    layoutshow[i].setVisibility(View.GONE);
                    imgviewshow[i].setImageDrawable(getResources().getDrawable(R.mipmap.add_pic));
                }
                llPicmore.setVisibility(View.GONE);
                mypics.clear();
                mypics2.clear();
                // The album views are rebuilt from the fresh profile once /user/userinfo answers.
                getUserBasicInfo();
                try {
                    if (flagdelete == 0) {
                        Out.toastShort(mContext, "删除成功！");
                    } else if (flagdelete == 1) {
                        Out.toastShort(mContext, "设置成功！");
                    } else {
                        CustomBuriedPoint.eventActivity("UserInfo_UpLoad_Picture_Succeed", "UNKNOWN");
                        Out.toastShort(mContext, "上传成功！");
                    }
                    // Inside the try, so an exception while closing the dialog does not undo the
                    // refresh already started.
                    imgChooseDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                doUploadImgURl(strings, flagdelete);
            }
        });
    }

    /**
     * Opens the custom tag dialog; the options and checked state are set in a post 200 ms after
     * show. On finish, the chosen names are sent to /user/updateLabel, and only on success are
     * tagslinshi and label_view replaced. ReTry opens a fresh dialog rather than resending.
     */
    private void showTagDialog() {
        TagSelectDialog preOrderDialog = new TagSelectDialog(this);
        XPopup.Builder builder = new XPopup.Builder(this);


        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(preOrderDialog).show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preOrderDialog.setOnFinishLister(new TagSelectDialog.OnFinishLister() {
                    @Override
                    public void OnFinish(List<String> strings) {
                        HashMap<String, String> builder = new HashMap<>();

                        // Turns the chosen list into JSON-array text. Example: names A and B are
                        // sent as the string ["A","B"] under "names".
                        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(strings));

                        builder.put("names", String.valueOf(jsonArray));
                        Out.out("JSONARRAYYYYYY==" + jsonArray);
                        OkUtils.performByJsonArray(mContext, "/user/updateLabel", builder, 2, new MyOkCallback(PersonalInfoActivity.this, PersonalInfoActivity.this, handler) {
                            @Override
                            public void SucessResponse(String response) {
                                tagslinshi.clear();
                                tagslinshi.addAll(strings);
                                label_view.removeAllViews();
                                setLables(tagslinshi);

                                preOrderDialog.dismiss();

                            }

                            @Override
                            public void ReTry() {
                                super.ReTry();
                                showTagDialog();
                            }
                        });

                    }
                });
                // Pre-checks the saved tags and passes the tag options with true; the like dialog
                // passes false.
                preOrderDialog.setCheckedFormList(tagslinshi);
                preOrderDialog.setTagList(tagsConfig.getData(), true);
                preOrderDialog.setTitle("选择标签");
            }
        }, 200);

    }

    /**
     * Liked-tags version of showTagDialog: same flow against /user/updateLikes, updating likeTemp
     * and labelLike on success.
     */
    private void showTagDialogLike() {
        TagSelectDialog preOrderDialog = new TagSelectDialog(this);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(preOrderDialog).show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {


                preOrderDialog.setOnFinishLister(new TagSelectDialog.OnFinishLister() {
                    @Override
                    public void OnFinish(List<String> temp) {
                        HashMap<String, String> builder = new HashMap<>();
                        JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(temp));
                        builder.put("names", String.valueOf(jsonArray));
                        Out.out("JSONARRAYYYYYY==" + jsonArray);
                        OkUtils.performByJsonArray(mContext, "/user/updateLikes", builder, 2, new MyOkCallback(PersonalInfoActivity.this, PersonalInfoActivity.this, handler) {
                            @Override
                            public void SucessResponse(String response) {
                                Out.out("TEMPPP==" + temp.size());
                                likeTemp.clear();
                                likeTemp.addAll(temp);
                                labelLike.removeAllViews();
                                setLablesLike(likeTemp);
                                preOrderDialog.dismiss();

                            }

                            @Override
                            public void ReTry() {
                                super.ReTry();
                                showTagDialogLike();
                            }
                        });
                    }
                });
                Out.out("LIKETEMMMED==" + likeTemp.toString());
                preOrderDialog.setCheckedFormList(likeTemp);
                preOrderDialog.setTagList(tagsConfig.getData(), false);
                preOrderDialog.setTitle("选择喜好");
            }
        }, 200);

    }

    /**
     * Two-column picker whose choice is joined as province/city. Example: "A" and "B" give "A/B".
     * If that equals the view's text, the dialog's cancel callback runs and nothing is sent.
     * Otherwise flag 1 posts it to /user/modifyCity and the view shows it at once.
     */
    private void showCityDialog(String title, List<String> datasleft, List<String> datasright, TextView view) {
        TwoSelectDialog TwoSelectDialog = new TwoSelectDialog(this, datasleft, datasright);
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.asCustom(TwoSelectDialog).show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                TwoSelectDialog.setOnFinishLister(new TwoSelectDialog.OnFinishLister() {
                    @Override
                    public void OnFinish(String left, String right, int[] location) {
                        String newCity = left + "/" + right;
                        if (view.getText().toString().trim().equals(newCity)) {
                            TwoSelectDialog.onSelectResult.onCancle();
                        } else {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("city", newCity);
                            doPostBaseInfo(params, 1);
                            view.setText(newCity);
                        }

                    }
                });
                TwoSelectDialog.setTitle(title);
            }
        }, 200);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Fetches the profile, copies its nickname and avatar into the static UserInfo fields, and
     * binds the page again. Parse or bind errors are printed and leave the views as they were;
     * ReTry repeats the request.
     */
    private void getUserBasicInfo() {
        OkUtils.PostOk("/user/userinfo", null, new MyOkCallback(PersonalInfoActivity.this, this, handler) {
            @Override
            public void SucessResponse(String response) {
                super.SucessResponse(response);
                try {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(response, UserInfoBean.class);//转成对象
                    userData = userInfoBean.getData();
                    UserInfo.nickname = userInfoBean.getData().getNickname();
                    UserInfo.avatar = userInfoBean.getData().getAvatar();
                    bindUserInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void ReTry() {
                super.ReTry();
                getUserBasicInfo();
            }
        });
    }

    /**
     * Posts one base field chosen by flag: 0 for birthday, 1 for city, and anything else for sex
     * (callers pass 2). Loading is shown until a response. A 200 answer re-reads /user/config so
     * the row edit states follow the server after the change. Other codes toast, and a network
     * failure toasts and reloads the profile to restore the shown values.
     */
    void doPostBaseInfo(HashMap params, int flag) {
        String uri;
        if (flag == 0) {
            uri = "/user/modifyBirthday";
        } else if (flag == 1) {
            uri = "/user/modifyCity";
        } else {
            uri = "/user/modifySex";
        }
        showLoading();
        OkUtils.PostOk(uri, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        Out.toastShort(PersonalInfoActivity.this, "网络繁忙请稍后再试！");
                        getUserBasicInfo();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 返回结果
                try {
                    // The body is read and closed, though its content is not used; only the status
                    // code decides the branch.
                    String body = response.body().string();
                    String code = response.code() + "";
                    if (code.equals("200")) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                getUserConfig();
                            }
                        });

                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                Out.toastShort(PersonalInfoActivity.this, "网络繁忙请稍后再试！");
                            }
                        });

                    }

                } catch (Exception e) {

                }

            }
        });
    }


    /**
     * Result codes 101, 102 and 104 reload the profile. 103 takes the new ID from the "newid"
     * extra and refreshes the edit flags. These checks look only at resultCode, whatever the
     * request code was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 101) {
            getUserBasicInfo();
        }
        if (resultCode == 102) {
            getUserBasicInfo();
        }
        if (resultCode == 103) {
            tv_id.setText(data.getStringExtra("newid"));
            getUserConfig();
        }
        if (resultCode == 104) {
            getUserBasicInfo();
        }

        // Only the first item of a picker result is used. A compressed file is uploaded, while an
        // uncompressed pick is only logged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            if (media.isCompressed()) {
                avatar = media.getCompressPath();
                showLoading();
                // Loading is shown first, and the upload starts from a post on the handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        upLoadAvatar();
                        Out.out("是压缩的！");
                    }
                });

            } else {
                Out.out("原图！");
            }
        }

    }

    /**
     * Logs an analytics event, then opens the gallery for one image, cropped square (1:1) and
     * compressed. The result arrives in onActivityResult under CHOOSE_REQUEST.
     */
    final void pickPhoto() {
        CustomBuriedPoint.eventActivity("UserInfo_UpLoad_Picture", "UNKNOWN");
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isEnableCrop(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .isGif(false)
                .withAspectRatio(1, 1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Requests storage credentials with argument "0", retrying every 2 seconds until an answer
     * arrives. On success, each non-empty field overwrites a static Config value, the domain goes
     * to both the STS server URL and the endpoint, and the expiry time is stored as given.
     * upLoadAvatar reads these values, so an upload started earlier uses whatever Config held
     * then.
     */
    private void getOSS() {
        new GetOSSRequest().getOSSInfo("0", new GetOSSRequest.OnResultListener() {
            @Override
            public void retry() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getOSS();
                    }
                }, 2000);
            }

            @Override
            public void onSuccess(OSSBean response) {
                OSSBean.DataBean data = response.getData();
                if (data != null) {
                    String ossKey = data.getAccessKey();
                    String ossSecret = data.getAccessSecret();
                    String bucketName = data.getBucket();
                    String stsUrl = data.getDomain();
                    long ossTime = data.getOvertime();
                    String token = data.getToken();
                    if (!TextUtils.isEmpty(ossKey)) {
                        Config.OSS_ACCESS_KEY_ID = ossKey;
                    }
                    if (!TextUtils.isEmpty(ossSecret)) {
                        Config.OSS_ACCESS_KEY_SECRET = ossSecret;
                    }
                    if (!TextUtils.isEmpty(bucketName)) {
                        Config.BUCKET_NAME = bucketName;
                    }
                    if (!TextUtils.isEmpty(stsUrl)) {
                        Config.STS_SERVER_URL = stsUrl;
                        Config.OSS_ENDPOINT = stsUrl;
                    }
                    if (!TextUtils.isEmpty(token)) {
                        Config.TOKEN = token;
                    }
                    Config.TIME = ossTime;
                }
            }
        });
    }

    /**
     * Uploads the avatar file into Config.BUCKET_NAME using the STS key, secret and token from
     * Config. The endpoint comes from the "ouyu.server" system property or its default, not from
     * Config.OSS_ENDPOINT. On success the object key goes into the album at flagimg, and the whole
     * path list is sent with flag 2.
     */
    private void upLoadAvatar() {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Config.OSS_ACCESS_KEY_ID, Config.OSS_ACCESS_KEY_SECRET, Config.TOKEN);
        OSS oss = new OSSClient(getApplicationContext(), System.getProperty("ouyu.server", "https://oss-cn-hangzhou.aliyuncs.com"), credentialProvider);
        String androidId = new DeviceUuidUtils(this).getDeviceUuid();
        // The object key is "img/" + device UUID + current milliseconds + ".jpg", so two uploads
        // from one device differ as long as the clock has moved on.
        String imgUrl = "img/" + androidId + System.currentTimeMillis() + ".jpg";
        Out.out("imgUrl==" + imgUrl);
        Out.out("avatar==" + avatar);
        PutObjectRequest put = new PutObjectRequest(Config.BUCKET_NAME, imgUrl, avatar);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Out.out("currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                KLog.e("PutObject", "UploadSuccess");
                String avatarUrl = request.getObjectKey();
                Out.out("上传的图片AAAA===" + avatarUrl);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Out.out("flagimg==" + flagimg);
                        Out.out("mypics.size()==" + mypics.size());
                        // Worked example: with two photos, picking for slot 3 gives flagimg 2,
                        // which equals the size, so the key is appended. "Change picture" on slot
                        // 2 gives flagimg 1, so entry 1 is overwritten in both lists.
                        if (flagimg == mypics.size()) {
                            mypics.addLast(avatarUrl);
                            mypics2.addLast(avatarUrl);
                        } else {
                            mypics.set(flagimg, avatarUrl);
                            mypics2.set(flagimg, avatarUrl);
                        }

                        String[] strings = new String[mypics.size()];
                        for (int i = 0; i < mypics.size(); i++) {
                            strings[i] = mypics2.get(i);
                        }
                        doUploadImgURl(strings, 2);
                        // The local compressed file is deleted right after the album request is
                        // sent, without waiting for its answer.
                        FileUtils.delete(avatar);
                    }
                });

            }

            // A failed upload is logged, the loading is closed and a toast is shown.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                //请求异常
                Out.out("报错了！！！上次图片");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        Out.toastShort(PersonalInfoActivity.this, "网络繁忙请稍后再试！");
                    }
                });
                // Client-side and service-side details are logged separately; either may be null.
                if (clientException != null) {
                    Out.out("报错了！！！上次图片AAAA");
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    Out.out("ErrorCode：" + serviceException.getErrorCode());
                    Out.out("ErrorCode：" + serviceException.getStatusCode());
                    Out.out("ErrorCode：" + serviceException.getMessage());
                    Out.out("RequestId：" + serviceException.getRequestId());
                    Out.out("HostId：" + serviceException.getHostId());
                    Out.out("RawMessage：" + serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Static join-point descriptions for onClick(View) and onCreate(Bundle), built once by
     * ajc$preClinit in the static initializer.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity", "android.view.View", "v", "", "void"), 444);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.fendevik.ouyu.me.ui.activity.PersonalInfoActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 553);
    }

    /**
     * Where the onClick closure ends up: it passes the view on to clickPage.
     */
    static final void onClick_aroundBody0(PersonalInfoActivity activity, View v, JoinPoint joinPoint) {
        activity.clickPage(v);
    }

    // Click is routed through the Sensors Analytics trace aspect
    @Override
    public void onClick(View v) {
        try {
            // Describes this call for the aspect; the state array holds what the closure unpacks
            // to call onClick_aroundBody0.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            Object[] state = {this, v, joinPoint};
            TraceAspect.aspectOf().onClick(new PersonalInfoActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the aspect throws is rethrown as is, checked exceptions included, through
            // the generic rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Where the onCreate closure ends up: it runs createPage with the saved state.
     */
    static final void onCreate_aroundBody2(PersonalInfoActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.createPage(savedInstanceState);
    }

    // Page open is routed through the Sensors Analytics trace aspect
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            Object[] state = {this, savedInstanceState, joinPoint};
            // The aspect's pageOpen receives the closure and, when it proceeds, createPage runs
            // super.onCreate and the view binding.
            TraceAspect.aspectOf().pageOpen(new PersonalInfoActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }
}
