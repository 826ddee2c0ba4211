/*
 * Collects the client's shared constants in one static holder: a server base address taken from a
 * system property, relative endpoint paths in API, language codes in LanguageType and analytics
 * event keys in BuriedPoint. Apart from the single property lookup made when the class is first
 * initialized, none of this code runs any logic. The interface members are implicitly public
 * static final, but the three int fields of the outer class are plain mutable statics shared by
 * every caller. Other code reads these values directly. The only order that matters is that the
 * system property must be set before Constants is first touched.
 */
package com.fendevik.ouyu.common;

/**
 * Every member is static and is reached as Constants.X or Constants.API.X. Nesting the interfaces
 * here groups related keys under one import without any instance state.
 */
public class Constants {
    /**
     * This field is not final and has no initializer, so it starts at the Java default of 0 and
     * then holds whatever code last assigned to it. A test such as code == Constants.SUCCESS
     * therefore matches 0 until something writes a different value. All threads share this one
     * non-volatile field.
     */
    public static int SUCCESS;

    /**
     * This annotation type has no elements and no meta-annotations, so it can be placed on most
     * declarations. Under the default CLASS retention it is kept in class files but is not visible
     * through reflection at run time. Marking something with it changes no behavior in this class.
     */
    public @interface WebUrl {
    }

    /**
     * Read once, when Constants is initialized, through System.getProperty with a built-in
     * fallback. If the JVM was started with -Douyu.server set, that value wins; otherwise the
     * fallback is used. Because the value comes from a method call it is not a compile-time
     * constant and is not inlined into callers. Even so, setting the property after the class has
     * loaded has no effect, because the field is final and was fixed at initialization.
     */
    public static final String IPADDRESS = System.getProperty("ouyu.server", "https://api.backend.example");

    /**
     * A mutable static that starts at 2. Unlike the interface constants it is neither final nor
     * inlined, so an assignment anywhere in the program changes what every later reader gets.
     */
    public static int HOME_SELECT_POSITION = 2;

    /**
     * Also a writable static, initialized to 1005. Code that compares a value against it reads the
     * field's current value, so reassigning it elsewhere would change which value matches.
     */
    public static int TOKEN_EXPIRED = 1005;

    /**
     * Interface fields are implicitly public static final, and these String literals are
     * compile-time constants that javac copies into each class that uses them. Editing a value
     * here therefore takes effect only in classes recompiled afterwards.
     */
    public interface LanguageType {
        String CHINESE = "zh";
        /**
         * Unlike the two lowercase codes beside it, this one is uppercase. String.equals is
         * case-sensitive, so a comparison against CHINESE_TW matches "TW" but not "tw".
         */
        String CHINESE_TW = "TW";
        String ENGLISH = "en";
    }

    /**
     * Every member except WECHAT_PAYAPPID is a relative path starting with a slash. The built-in
     * fallback for IPADDRESS has no trailing slash, so plain concatenation such as IPADDRESS +
     * API.LOGIN_BY_CODE yields exactly one separator. The strings are used verbatim and mix
     * camelCase, lowercase and underscore segments, so each path must be copied character for
     * character when adding or editing an entry.
     */
    public interface API {
        String HTML_URL = "/home/htmlList";
        String LOGIN_BY_CODE = "/login/login";
        String SEND_CODE = "/send/code";
        String REGISTER = "/login/register";
        String GET_ACCOUNT_REGISTER_STATE = "/login/registered";
        String LOGIN_BY_PWD = "/login/password";
        String LOGIN_BY_QQ = "/login/qq";
        String LOGIN_BY_WX = "/login/wechat";
        String LOGIN_BY_WB = "/login/weibo";
        String LOGIN_BIND_WX = "/bind/wechat";
        String LOGIN_BIND_WB = "/bind/weibo";
        String LOGIN_BIND_QQ = "/bind/qq";
        String UNBIND_THIRD = "/bind/cancel";
        String RESET_PWD = "/set/resetPassword";
        String REFRESH_TOKEN = "/home/refreshtoken";
        String BINDPUSH = "/push/bind";
        String UNBINDPUSH = "/push/cancel";
        String GETAPPCONFIG = "/home/appconfig";
        /**
         * Has the same value as GET_NIMINGList. They are separate fields, so editing one leaves
         * every caller of the other on the old path.
         */
        String GET_LBSCONFIG = "/config/queryOne";


        /**
         * Blank lines inside API mean nothing to the compiler, and the order of members has no
         * effect, so new paths can be added anywhere in the interface.
         */
        String DELETE_NEWS = "/essay/del";
        String DT_JUBAO = "/report/dynamic";
        String SEARCH_BUBBLE = "/search/bubble";
        String SEARCH_DYNAMIC = "/search/dynamic";
        /**
         * Same path as SEARCH_USER further down. Both names reach one endpoint string, but each
         * must be edited on its own if that path ever changes.
         */
        String SEARCH_FRIENDS = "/search/user";
        String FEED_BACK = "/user/feedback";
        String GET_NIMING = "/partygroupchatmember/getGroupMemberCard";
        String GET_REPLAYLIST = "/feedbackreply/getList";
        String GET_NIMINGList = "/config/queryOne";

        String GET_NEWS_MYSEND = "/user/dynamic";
        /**
         * Shares its path with POST_NEWS. The two fields are independent compile-time constants,
         * so keeping them in step has to be done by hand.
         */
        String SEND_DT = "/essay/release";
        String DO_JIFENDUIHUANZS = "/balance/redeemIntegralForDiamonds";
        String GET_JIFENHISTORY = "/balance/getIntegralRecord";
        String GET_ZUANSHIHISTORY = "/balance/getDiamondRecord";
        String DO_ZUANSHIDHPP = "/balance/redeemDiamondForPinkDiamond";
        String GET_WALLETINFO = "/balance/getMyWallet";
        String GET_WALLETCONFIGINFO = "/balance/getWalletOption";
        String DO_TIXIAN = "/balance/integralWithdrawal";
        String DO_UPLOADSKFS = "/useramountaccount/bindAccount";
        String GET_MYCONDITION = "/user/myCondition";
        String GET_BACKPACK_LIST = "/bubblegift/backpackList";
        String DO_SENDGIF_INBUBBLE = "/bubblegift/sendBubbleGift";
        String DO_SENDGIF_INIM = "/bubblegift/sendGift";
        String GET_GIFT_LIST = "/bubblegift/getList";
        String GET_JOINSTATUS = "/party/getUserGroupJoinedStatus";
        String JUJUE_JOIN = "/group/reject_apply";
        String DO_TICK = "/partygroupchatmember/removeGroupMembers";
        String EXIT_GROUNP = "/partygroupchatmember/exitGroup";
        String DISS_GROUNP = "/partygroupchatmember/dismiss";
        String UPDATA_NICK = "/partygroupchatmember/modifyMemberCard";
        String GETLOOKNUM = "/line/getLookNum";
        String GET_MELOOK = "/user/myTrace";
        String GET_LOOKME = "/user/traceMe";
        String GET_TUIJIAN = "/introduction/card";
        String GET_HENGJINOREAD = "/user/traceCount";
        String GET_HOTTOPIC = "/topic/hot";
        String TOPIC_LABEL = "/party/topicLabelList";
        String POST_TRSCE = "/user/trace";
        String DO_VOTE = "/partypk/vote";
        String GET_NEWS_SHARELIST = "/essay/shareList";
        String POST_SHARE = "/share/dynamic";
        String GET_LAST_NEWS = "/essay/newestList";
        String GET_NIARBY_NEWS = "/essay/nearbyList";
        String GET_FOLLOW_NEWS = "/essay/focusList";
        String GET_NEWS_MYPART = "/user/joinDynamic";
        String GET_NEWS_BYTOPIC = "/topic/dynamic";
        String GET_NEWS_LIKELIST = "/essay/likesList";
        /**
         * Identical in value to GET_TOPIC_DETAIL. Code using either name sends the same path, yet
         * a change to one field does not reach the other.
         */
        String GET_TOPIC = "/partytopic/detail";
        String GET_TOPIC_ACT = "/partyactivity/detail";
        String FOLLOW_USER = "/user/follow";
        String ADD_TOPIC = "/topic/add";
        String RELEASE_TOPIC = "/partytopic/releaseTopic";
        String DO_IGNORE = "/group/ignore";
        String DO_FOLLOWTOPIC = "/partytopic/interestedIn";
        String DO_FOLLOWACTIVTY = "/partyactivity/interestedIn";
        String DO_CHONGFA = "/partytopic/repostTopic";
        String MY_JOIN_GROUP_LIST = "/group/list";
        String MY_CREATE_GROUP_LIST = "/group/mygroups";
        String GET_VERSIONINFO = "/home/androidUpdateInfo";
        String MODIFY_GROUP = "/group/modify";
        String LEAVE_GROUNP = "/group/leave";
        String DISBAND_GROUNP = "/group/disband";
        String CREATE_GROUP = "/group/create";
        String UNJINYAN_GROUNP = "/group/access";
        String JINYAN_GROUNP = "/group/forbidden";
        String UNJINYAN_PERSON = "/member/access";
        String JINYAN_PERSON = "/member/forbidden";
        String GET_GROUNP_NOSPEAK = "/member/forbidden_list";
        String RELEASE_TOPIC_ACT = "/partyactivity/releaseActivity";
        String COMMENT_Like = "/comment/like";

        String GET_GROUNPLOOP = "/party/mapLoop";
        String APPLY_JOINGROUNP = "/partygroupchatmember/joinGroup";
        String TASK_LIST = "/diamond/taskList";
        String GET_TASKBYUID = "/mission/queryUser";
        String SEND_BUBBLE = "/bubble/release";
        String GET_BUBBLETASKFORCHAT = "/mission/trigger";
        String GET_DANMU = "/party/bulletScreenList";
        String RECIVE_PK = "/partypk/respondChallenge";
        String INTERESTED_LIST = "/partyactivity/getInterestedList";
        String FACE_AUTHENTICATION = "/faceauth/faceAuthentication";
        String FACE_AUTHENTICATION_RESULT = "/faceauth/getRealPersonVerificationResult";
        String SHIMING = "/user/auth";
        String GET_GROUNPYZMSGCOUNT = "/group/verificationMsgCount";
        String GET_GROUNPYZMSGList = "/group/verificationMessages";
        String AGREEORREJECT_APPLY_FIRENDS = "/interaction/rejectoragree";
        String AGREE_TOJOIN = "/group/agree_join";
        String GET_NEWS_BYUSERID = "/user/essayList";
        String GET_HISTORYROAD = "/line/history";
        String DIAMOND_BALANCE = "/diamond/balance";
        String DIAMOND_CONFIG = "/diamond/config";
        String DIAMOND_PULL = "/diamond/pull";
        String OWEN_TASK = "/mission/grab";
        String AGREE_TASK = "/mission/agree";
        String FINISH_TASK = "/mission/fulfill";
        String REJECT_TASK = "/mission/reject";
        String GET_LINEHOME = "/home/line";
        String SURE_FINISH_TASK = "/mission/agreeFulfil";
        String SURE_NOT_FINISH_TASK = "/mission/rejectFulfill";
        String DOUBLECLICK_BUBBLE = "/bubble/puncture";
        String CLICK_BUBBLE = "/bubble/click";
        String GET_MSGBUBBLE = "/bubble/offline";
        String GET_INVIETEME_COUNT = "/group/inviteMeCount";
        String GET_GROUNPINFO = "/partygroupchat/detail";
        String CHECKADD = "/line/check";
        String GET_GROUNP_BYID = "/group/groupInfo";
        /**
         * Equal to INVITE_USER_JOIN_GROUP. The two constants point at one path but stay
         * independent, so an edit here must be repeated there.
         */
        String INVIETE_TOGROUNP = "/group/invite";
        String REMOVE_TOGROUNP = "/group/kickout";
        String INVITE_USER_JOIN_GROUP = "/group/invite";
        String GET_GROUP_INVITE_LIST = "/group/inviteList";
        String GET_GROUNP_IGNORELIST = "/group/ignoredList";
        String APPLY_PUBLISH = "/open/apply";
        String REJET_PUBLISH = "/open/reject";
        String AGREE_PUBLISH = "/open/agree";
        String GET_OFFLINEMSG_CHATSINGLE = "/msg/offline";
        String GET_OFFLINEMSG_HUDONG = "/msg/interaction";
        String BUBBLE_FINISHCHAT = "/bubble/finishchat";
        String APPLY_FIRENDS = "/interaction/applyfriend";
        String ADD_FRIENDS = "/friend/add";
        String GET_GROUNP_LeaderINFO = "/group/leader";
        String GET_GROUNP_MEMBERS = "/group/members";
        String AGREE_GROUP_INVITE = "/group/agree_invite";
        String REJECT_GROUP_INVITE = "/group/reject_invite";
        String GET_FRIENDS_LIST = "/user/friends";
        String SEARCH_GROUNP = "/search/group";
        String GET_HUDONGLIST = "/mutual/list";
        String GET_JUZHENGLIST = "/partypk/evidenceList";
        String PK_EVIDENCE = "/partypk/submitEvidence";
        String CREATE_PWD = "/set/password";
        String SET_PWD = "/set/editPwd";
        String ChANGE_PHONENUM = "/set/changeMobile";
        String SET_PHONENUM = "/set/bindMobile";
        String SET_WX = "/set/wechat";
        String SET_QQ = "/set/qq";
        String SET_WB = "/set/weibo";
        String UNFOLLOW_USER = "/user/unfollow";
        String UNLOCK_USER = "/unlock/user";
        String UNLOCK_PIC = "/unlock/pic";
        String UNLOCK_ROUTE = "/unlock/route";
        String UNLOCK_FANS = "/unlock/fans";
        String SEARCH_USER = "/search/user";
        String SEARCH_TOPIC = "/search/topic";
        String UPDATE_USEINFO_OTHERDETAIL = "/user/updateOtherInfo";
        String GET_USER_CONFIG = "/user/config";
        String ADD_BLACKLIST = "/user/addBlockList";
        String REMOVE_BLACKLIST = "/user/removeBlockList";
        String GET_BLACKLIST = "/user/blockList";
        String GET_ALIPAYLOGINPARAM = "/user/alipayLoginAuthorizationParam";
        String CREATE_PK = "/partypk/release";
        String ADD_LINE = "/line/add";
        String GET_LUNXUNPOTION = "/position/pins";
        String GET_PKDETAIL = "/partypk/detail";
        String GET_RECOMMEND_NEWS = "/essay/introductionList";
        String UPDATE_USEINFO = "/user/updateInfo";
        String UPDATE_USEINFO_CITY = "/user/modifyCity";
        String UPDATE_USEINFO_NICKNAME = "/user/modifyNickname";
        String UPDATE_USEINFO_SIGNATURE = "/user/modifySignature";
        String UPDATE_USEINFO_SEX = "/user/modifySex";
        String UPDATE_USEINFO_ID = "/user/modifyAccount";
        String UPDATE_USEINFO_BIRTHDAY = "/user/modifyBirthday";
        String UPDATE_USEINFO_FRIENDSTJ = "/user/condition";
        String NEWS_Like = "/essay/likeEssay";
        String GET_NEWSDETAIL = "/essay/detail";
        String GET_NEWS_COMMENTSLIST = "/essay/commentList";
        String ADD_NEWS_COMMENT = "/comment/dynamic";
        String ZHUXIAO = "/set/eliminate";
        String SET_SEE = "/essay/competence";
        String SET_TOP = "/essay/top";
        String GET_USER_BASIC_INFO = "/user/userinfo";
        String UPLOAD_BASIC_INFO = "/user/uploadBasicInfo";

        String GET_OSS = "/sts/token";
        String UPDATE_PIC = "/user/updatePicture";
        String UPDATE_LIKE_TAGS = "/user/setLikes";
        String UPDATE_TAGS = "/user/setLabels";
        String GET_OTHRER_USERINFO = "/user/otherUserInfo";
        String GET_DEFAULT = "/user/defaultInfo";
        String POST_NEWS = "/essay/release";
        String POST_LOOKNUM = "/line/look";
        String GET_SERVICETIME = "/home/getServiceTime";
        String GET_TOPIC_DETAIL = "/partytopic/detail";
        String GET_BUBBLEINFO = "/bubble/info";
        String GET_HUDONGCOUNT = "/mutual/unNum";
        String GET_UNREADNOTICE = "/mutual/unRead";

        String GET_SHORT_SEND = "/bubble/quick";
        String COMMENT_PERSON_TASK = "/mission/star";
        String CIRCLE_LIST = "/party/circleList";
        String LOGIN_BY_MYPHONE = "/login/phone";
        String GET_OUYUPERSON = "/line/real";
        String ADD_BUBBLECHATIME = "/interaction/timecard";
        String SET_NOTICE = "/set/privacy";

        String GET_OUYUPERSONZDY = "/line/custom";

        String DOUBLE_REWARD = "/order/taskPay";

        String GET_BAOXIANG = "/treasurebox/getTreasureBox";
        String OpenBaoxiang = "/treasurebox/receive";

        String GET_ACTIVITY_DETAIL = "/partyactivity/basicInfo";

        String MY_FOLLOW = "/user/myFollowed";
        String FOLLOW_ME = "/user/followMe";

        String GET_YZKAIGUAN = "/group/invite_switch_status";
        String SET_YZKAIGUAN = "/group/invite_switch";
        /**
         * The one API member that is not a path: it has no leading slash and holds an identifier
         * value. Code that treats every API string as an endpoint to append to IPADDRESS must skip
         * it.
         */
        String WECHAT_PAYAPPID = "YOUR_WECHAT_APP_ID";

        String GET_VIPPAYINFO = "/vip/getVipList";
        String ALI_PAYPAYINFO = "/order/appPlaceOrderForAlipay";
        String GET_WXPAYINFO = "/order/appPlaceOrderForWeChat";
    }

    /**
     * From LogIn_Wechat_Code onward, each named key holds a string identical to its own field
     * name. An IDE rename of a field leaves the reported string unchanged, so the name and the
     * value drift apart unless the literal is edited too. Like the members of API, these keys are
     * compile-time constants inlined into their callers.
     */
    public interface BuriedPoint {

        /**
         * bp_1 to bp_18 hold the decimal text of their own suffix; for example, bp_12 is "12".
         * They are Strings, so they compare with equals against other strings and need
         * Integer.parseInt before any numeric use.
         */
        String bp_1 = "1";
        String bp_2 = "2";
        String bp_3 = "3";
        String bp_4 = "4";
        String bp_5 = "5";
        String bp_6 = "6";
        String bp_7 = "7";
        String bp_8 = "8";
        String bp_9 = "9";
        String bp_10 = "10";
        String bp_11 = "11";
        String bp_12 = "12";
        String bp_13 = "13";
        String bp_14 = "14";
        String bp_15 = "15";
        String bp_16 = "16";
        String bp_17 = "17";
        String bp_18 = "18";

        /**
         * 微信登录页面注册码
         */
        String LogIn_Wechat_Code = "LogIn_Wechat_Code";

        /**
         * QQ登录页面注册码
         */
        String LogIn_QQ_Code = "LogIn_QQ_Code";

        /**
         * 微博登录页面注册码
         */
        String LogIn_Weibo_Code = "LogIn_Weibo_Code";

        /**
         * 验证码登录页面注册码
         */
        String LogIn_Verification_Code = "LogIn_Verification_Code";

        /**
         * 手机号页面注册码
         */
        String LogIn_Phone_Code_Success = "LogIn_Phone_Code_Success";

        /**
         * 注册手机号页面注册码
         */
        String Registered_Phone_Code = "Registered_Phone_Code";

        /**
         * 注册验证码页面注册码
         */
        String Registered_Verification_Code = "Registered_Verification_Code";

        /**
         * 男性气泡被点击次数
         */
        String Setting_Sex_Pick_Male = "Setting_Sex_Pick_Male";

        /**
         * 女性气泡被点击次数
         */
        String Setting_Sex_Pick_Female = "Setting_Sex_Pick_Female";

        /**
         * 我的钻石主页被点击次数
         */
        String Pink_Diamond_Latest_Balance = "Pink_Diamond_Latest_Balance";

        /**
         * This key has no description of its own. It shares the Pink_Diamond_ prefix with the
         * diamond keys around it, and like them its value equals its name.
         */
        String Pink_Diamond_Add_Account = "Pink_Diamond_Add_Account";

        /**
         * 任务中心被点击次数
         */
        String Pink_Diamond_Task_Click = "Pink_Diamond_Task_Click";

        /**
         * 开通月卡被点击次数
         */
        String Pink_Diamond_Add_Time_Card = "Pink_Diamond_Add_Time_Card";

        /**
         * 开通月卡完成次数
         */
        String Pink_Diamond_Add_Time_Card_Success = "Pink_Diamond_Add_Time_Card_Success";

        /**
         * 赠送右上角入口被点击次数
         */
        String Pink_Diamond_Payment_Giving = "Pink_Diamond_Payment_Giving";

        /**
         * 赠送按钮被点击次数
         */
        String Pink_Diamond_Giving = "Pink_Diamond_Giving";

        /**
         * 提交交易按钮被点击次数
         */
        String Pink_Diamond_Giving_Double = "Pink_Diamond_Giving_Double";

        /**
         * 交易成功提示按钮被点击次数
         */
        String Pink_Diamond_Giving_Double_Success = "Pink_Diamond_Giving_Double_Success";

        /**
         * 赚赏金按钮点击次数
         */
        String Pink_Diamond_Payment_Task = "Pink_Diamond_Payment_Task";

        /**
         * 去完成被点击次数
         */
        String Pink_Diamond_Task_Double = "Pink_Diamond_Task_Double";

        /**
         * 去完成成功次数
         */
        String Pink_Diamond_Task_Double_Success = "Pink_Diamond_Task_Double_Success";

        /**
         * 去完成是否已完成
         */
        String Pink_Diamond_Task_Double_Complete = "Pink_Diamond_Task_Double_Complete";

        /**
         * 泡泡左上角入口被点击次数
         */
        String Pink_Diamond_UnLock_Visitor = "Pink_Diamond_UnLock_Visitor";

        /**
         * 泡泡左上角入口完成次数
         */
        String Pink_Diamond_UnLock_Visitor_Success = "Pink_Diamond_UnLock_Visitor_Success";

        /**
         * 消耗按钮被点击次数
         */
        String Pink_Diamond_UnLock_Card = "Pink_Diamond_UnLock_Card";

        /**
         * 消耗按钮完成次数
         */
        String Pink_Diamond_UnLock_Card_Success = "Pink_Diamond_UnLock_Card_Success";

        /**
         * 泡泡右上角入口被点击次数
         */
        String Pink_Diamond_UnLock_Photo = "Pink_Diamond_UnLock_Photo";

        /**
         * 泡泡右上角入口完成次数
         */
        String Pink_Diamond_UnLock_Photo_Success = "Pink_Diamond_UnLock_Photo_Success";

        /**
         * 自定义路线入口被点击次数
         */
        String Pink_Diamond_UnLock_Route = "Pink_Diamond_UnLock_Route";

        /**
         * 自定义路线入口完成次数
         */
        String Pink_Diamond_UnLock_Route_Success = "Pink_Diamond_UnLock_Route_Success";

        /**
         * 任务领取完成次数
         */
        String Pink_Diamond_Task_Complete = "Pink_Diamond_Task_Complete";

        /**
         * 任务泡泡领取完成
         */
        String Pink_Diamond_Task_Bubble_Complete = "Pink_Diamond_Task_Bubble_Complete";

        /**
         * 点击进入个人主页
         */
        String Trace_Click_User = "Trace_Click_User";

        /**
         * 成功释放泡泡
         */
        String Release_Bubble_Success = "Release_Bubble_Success";

        /**
         * 规划路线成功次数
         */
        String Route_Plan_Success = "Route_Plan_Success";

        /**
         * 七日内发布动态
         */
        String User_Release_Dynamic = "User_Release_Dynamic";

        /**
         * 修改签名
         */
        String User_Modify_Signature_Succeed = "User_Modify_Signature_Succeed";

        /**
         * 点击Oyu圈主题
         */
        String Oyu_MeetMap_Join_Topic = "Oyu_MeetMap_Join_Topic";

        /**
         * 发布Oyu主题
         */
        String Oyu_MeetMap_Release_Topic = "Oyu_MeetMap_Release_Topic";

        /**
         * 参与PK
         */
        String Oyu_MeetMap_Join_Active = "Oyu_MeetMap_Join_Active";

        /**
         * 发布PK
         */
        String Oyu_MeetMap_Release_PK = "Oyu_MeetMap_Release_PK";

        /**
         * 查看PK规则
         */
        String Oyu_MeetMap_Check_PK_Rule = "Oyu_MeetMap_Check_PK_Rule";

        /**
         * 发布活动
         */
        String Oyu_MeetMap_Release_Active = "Oyu_MeetMap_Release_Active";

        /**
         * 分享动态
         */
        String Oyu_Circle_Share_AllType = "Oyu_Circle_Share_AllType";

        /**
         * 点赞动态
         */
        String Oyu_circle_Like_AllType = "Oyu_circle_Like_AllType";

        /**
         * 发布指引好友
         */
        String Dynamic_Commend = "Dynamic_Commend";

        /**
         * 发布动态
         */
        String Dynamic_Release = "Dynamic_Release";

        /**
         * 无限时长心愿点亮
         */
        String Wish_Score = "Wish_Score";

        /**
         * 完成任务-任务执行方-MQ消息
         */
        String Bubble_Gift_Mission_Complete = "Bubble_Gift_Mission_Complete";

        /**
         * 泡泡任务-泡泡主人立即执行
         */
        String Bubble_Gift_Mission_Stard = "Bubble_Gift_Mission_Stard";

        /**
         * 气泡礼物功能-成功设置礼物心愿
         */
        String Bubble_Gift_Release_Succeed = "Bubble_Gift_Release_Succeed";

        /**
         * 气泡礼物功能-点击设置礼物心愿
         */
        String Bubble_Gift_Release = "Bubble_Gift_Release";

        /**
         * 气泡礼物功能 成功开启礼盒数量
         */
        String Bubble_Gift_Open_Succeed = "Bubble_Gift_Open_Succeed";

        /**
         * 气泡礼物功能-点击开启礼盒按钮
         */
        String Bubble_Gift_Open = "Bubble_Gift_Open";

        /**
         * 气泡礼物功能-泡泡被直接点击数量
         */
        String Bubble_Gift_Clicked = "Bubble_Gift_Clicked";

        /**
         * oyu圈分享
         */
        String Oyu_Circle_Share_AllType_Success = "Oyu_Circle_Share_AllType_Success";

        /**
         * 泡泡礼物功能-泡泡释放自动触达数量
         */
        String Bubble_Gift_Wish_True = "Bubble_Gift_Wish_True";

        /**
         * 泡泡礼物功能-泡泡释放流浪数量
         */
        String Bubble_Gift_Wish_Lost = "Bubble_Gift_Wish_Lost";

        /**
         * 提现功能-身份证识别次数
         */
        String UserInfo_IDCard_Recognition = "UserInfo_IDCard_Recognition";

        /**
         * 身份证识别成功次数
         */
        String UserInfo_IDCard_Recognition_Succeed = "UserInfo_IDCard_Recognition_Succeed";

        /**
         * Face ID识别次数
         */
        String UserInfo_FaceID_Recognition = "UserInfo_FaceID_Recognition";

        /**
         * FACE ID识别成功次数
         */
        String UserInfo_FaceID_Recognition_Succeed = "UserInfo_FaceID_Recognition_Succeed";

        /**
         * 提现识别次数
         */
        String UserInfo_Withdraw_Recognition = "UserInfo_Withdraw_Recognition";
        /**
         * The _Succeed suffix marks the completion counterpart of the key just above, whose note
         * describes a count of attempts. Sending both lets a report compare, for example, 10
         * attempts with 7 successes, a 70 percent completion rate.
         */
        String UserInfo_Withdraw_Recognition_Succeed = "UserInfo_Withdraw_Recognition_Succeed";

        /**
         * 上传照片次数
         */
        String UserInfo_UpLoad_Picture = "UserInfo_UpLoad_Picture";

        /**
         * 照片成功上传数
         */
        String UserInfo_UpLoad_Picture_Succeed = "UserInfo_UpLoad_Picture_Succeed";

        /**
         * 钱包-泡泡值兑换钻石量
         */
        String Wallet_Converted_Diamond = "Wallet_Converted_Diamond";
        /**
         * Success counterpart of Wallet_Converted_Diamond, following the same pairing of an
         * attempt key with a _Succeed key.
         */
        String Wallet_Converted_Diamond_Succeed = "Wallet_Converted_Diamond_Succeed";

        /**
         * 钱包-提现次数
         */
        String Wallet_Withdraw_Score = "Wallet_Withdraw_Score";
        /**
         * Paired with Wallet_Withdraw_Score in the same way. The two strings must stay distinct,
         * because equal values would merge attempts and successes into one count.
         */
        String Wallet_Withdraw_Score_Succeed = "Wallet_Withdraw_Score_Succeed";

        /**
         * 钱包-首页泡泡值
         */
        String Wallet_Check_Score = "Wallet_Check_Score";

        /**
         * 钱包-充值次数
         */
        String Wallet_TopUp_Diamond = "Wallet_TopUp_Diamond";
        /**
         * Success key for Wallet_TopUp_Diamond. In each pair here the two values differ only by
         * the _Succeed suffix, so the success key can be derived from the attempt key by appending
         * that suffix.
         */
        String Wallet_TopUp_Diamond_Succeed = "Wallet_TopUp_Diamond_Succeed";

        /**
         * 钱包-心愿值兑换钻石次数
         */
        String Wallet_PaoPao_Converted_Diamond = "Wallet_PaoPao_Converted_Diamond";
        /**
         * Completes the Wallet_PaoPao_Converted_Diamond pair. The note on Wallet_Converted_Diamond
         * above speaks of an amount converted, while this pair's note speaks of a number of
         * conversions.
         */
        String Wallet_PaoPao_Converted_Diamond_Succeed = "Wallet_PaoPao_Converted_Diamond_Succeed";


        /**
         * 绑定提现领取任务
         */
        @Deprecated
        String Wallet_PaoPao_Mission = "Wallet_PaoPao_Mission";
        @Deprecated
        String Wallet_PaoPao_Mission_Succeed = "Wallet_PaoPao_Mission_Succeed";

        /**
         * 注销账户
         */
        String Destroy_Account = "Destroy_Account";

        /**
         * Oyu地图点击头像
         */
        String LBS_Click_Avatar = "LBS_Click_Avatar";

        /**
         * Oyu地图发布泡泡
         */
        String LBS_Click_Bubble = "LBS_Click_Bubble";

        /**
         * Oyu地图找动态
         */
        String LBS_Click_Dynamic = "LBS_Click_Dynamic";

        /**
         * Oyu地图筛选礼物
         */
        String LBS_Click_Filter = "LBS_Click_Filter";

        /**
         * Oyu地图进入指引
         */
        String LBS_Click_Intro = "LBS_Click_Intro";

        /**
         * LBS 地图点赞
         */
        String Click_Other_UserInfo_Like = "Click_Other_UserInfo_Like";

        /**
         * LBS 地图聊天
         */
        String Click_Other_UserInfo_Chat = "Click_Other_UserInfo_Chat";

        /**
         * LBS 推荐入口点击
         */
        String LBS_Recommendation_Click = "LBS_Recommendation_Click";

        /**
         * LBS 推荐页面聊天
         */
        String LBS_Recommendation_Chat = "LBS_Recommendation_Chat";

        /**
         * LBS 推荐页面动态
         */
        String LBS_Recommendation_Dynamic = "LBS_Recommendation_Dynamic";

        /**
         * LBS recommendation表单进行中点击头像
         */
        String LBS_Recommendation_Avatar = "LBS_Recommendation_Avatar";

        /**
         * LBS 推荐页面立即添加(直接添加)
         */
        String LBS_Recommendation_Add_Now = "LBS_Recommendation_Add_Now";

        /**
         * "LBS recommendation表单剩余时间100%-LBS recommendation表:
         */
        String LBS_Recommendation_Task = "LBS_Recommendation_Task";

        /**
         * 下一位埋点
         */
        String LBS_Recommendation_Next = "LBS_Recommendation_Next";

        /**
         * 收到Oyu卡片被弹出次数
         */
        String Friend_Push_Notification = "Friend_Push_Notification";

        /**
         * 解锁好友点击数
         */
        String Friend_UnLock_Click = "Friend_UnLock_Click";

        /**
         * 同意加好友点击数
         */
        String Friend_Agree_Click = "Friend_Agree_Click";

        /**
         * 拒绝加好友点击数
         */
        String Friend_Refuse_Click = "Friend_Refuse_Click";

        /**
         * 重新申请点击数
         */
        String Friend_Retry_Add_Click = "Friend_Retry_Add_Click";

        /**
         * 收到请求好友动作点击数
         */
        String Friend_Click_Petition = "Friend_Click_Petition";

        /**
         * 心愿通达任务-执行方-立即执行
         */
        String Wish_Agree_Grab = "Wish_Agree_Grab";

        /**
         * 心愿通达-执行方-拒绝任务
         */
        String Wish_Reject_Grab = "Wish_Reject_Grab";

        /**
         * 心愿通达任务-执行方-点击进入IM按钮
         */
        String Wish_Enter_IM = "Wish_Enter_IM";

        /**
         * 心愿通达主动抢任务-执行方-点击
         */
        String Wish_Grab_Mission = "Wish_Grab_Mission";

        /**
         * 心愿通达主动抢任务-任务主人-确认
         */
        String Wish_Grab_Mission_Succeed = "Wish_Grab_Mission_Succeed";

        /**
         * 心愿通达任务-执行方-点击完成
         */
        String Wish_Complete_Click = "Wish_Complete_Click";

        /**
         * 心愿通达任务-执行方-点击同意(完成任务)
         */
        String Wish_Complete_Confirm = "Wish_Complete_Confirm";

        /**
         * 心愿通达任务-执行方-点击拒绝(不完成任务)
         */
        String Wish_Complete_Deny = "Wish_Complete_Deny";

        /**
         * oyu卡片弹出框聊谈心数据动作
         */
        String LBS_OyuCard_Chat = "LBS_OyuCard_Chat";

        /**
         * oyu卡片弹出框点击动态
         */
        String LBS_OyuCard_ClickDynamic = "LBS_OyuCard_ClickDynamic";

        /**
         * OyuCard卡片弹出框头像被点击
         */
        String LBS_OyuCard_ClickAvatar = "LBS_OyuCard_ClickAvatar";

        /**
         * OyuCard卡片弹出框被点击
         */
        String LBS_OyuCard_Click = "LBS_OyuCard_Click";

        /**
         * 收到OyuCard卡片后弹窗被弹出
         */
        String LBS_OyuCard_Popup = "LBS_OyuCard_Popup";

        /**
         * 关闭OyuCard卡片弹窗
         */
        String LBS_OyuCard_Close = "LBS_OyuCard_Close";

        /**
         * 新增路径-自定义路径
         */
        String LBS_Custom_Route = "LBS_Custom_Route";

        /**
         * 使用匹配按钮选择匹配条件成功
         */
        String LBS_Match_Succeed = "LBS_Match_Succeed";

        /**
         * 筛选页面LBS_Recommendation按钮左(Bug)滑
         */
        String LBS_Recommendation_Left = "LBS_Recommendation_Left";

        /**
         * 筛选页面LBS_Recommendation按钮右滑
         */
        String LBS_Recommendation_Right = "LBS_Recommendation_Right";
    }

}
