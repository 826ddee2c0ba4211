/*
 * Static helpers for an Android app, gathered in one class with no instance state. They cover the
 * soft keyboard, toasts and the clipboard, date and number strings, phone-number masking, bitmap
 * loading from a URL or a file path, and distinct random integers. They also cover network checks,
 * dp/px conversion, keyword highlighting, and turning server error codes into toast messages
 * through the embedded JSON table. The only mutable state is the shared lastClickTime, which both
 * click throttles read and overwrite, so a call to either one resets the window for the other.
 */
package com.fendevik.ouyu.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Out {
    /**
     * Window in milliseconds for isFastClick: a call that comes less than 500 ms after the
     * previous one returns false.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Window for isFastClick2, 500 * 10 = 5000 ms.
     */
    private static final int MIN_CLICK_DELAY_TIME2 = 500 * 10;
    /**
     * Time in milliseconds of the most recent throttle call. It starts at 0, so the first call of
     * either throttle sees a huge gap and returns true.
     */
    private static long lastClickTime;

    /**
     * The body is empty, so every Out.out call in this class only builds its argument string and
     * produces no output.
     */
    public static void out(String msg) {
    }

    /**
     * Finds out whether the keyboard is up by hiding it. When the hide request returns true, it
     * shows the keyboard again on v at once and reports true; otherwise it leaves it hidden and
     * reports false.
     */
    public static boolean isSHowKeyboard(Context c, View v) {
        boolean isOpen;
        InputMethodManager imm = (InputMethodManager) c
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        isOpen = imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (isOpen) {// 隐藏
            // 强制显示键盘
            imm.showSoftInput(v, 0);
            return true;
        }
        return false;
    }

    public static void hideKeyboard(View v) {
        ((InputMethodManager) v.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                v.getWindowToken(), 0);
    }

    /**
     * Any exception thrown while building or showing the toast is caught and dropped, so callers
     * such as showNetError never fail here.
     */
    public static void toastShort(Context c, String s) {
        try {
            Toast.makeText(c, s, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }

    /**
     * Unlike toastShort, this has no try/catch, so exceptions from Toast reach the caller.
     */
    public static void toastLong(Context c, String s) {
        Toast.makeText(c, s, Toast.LENGTH_LONG).show();
    }

    /**
     * Uses the older android.content.ClipboardManager text API, then confirms with a short toast.
     */
    public static void copyText(String s, Context c) {
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(s);
        toastShort(c, "复制成功!");
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm" string in the device's default time zone and returns epoch
     * seconds as a string. When parsing fails, it prints the stack trace and returns null.
     */
    public static String dataOne(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date;
        String times = null;
        try {
            date = sdf.parse(time);
            long l = date.getTime();
            String stf = String.valueOf(l);
            // Takes the first ten digits of the millisecond value. For a 13-digit millisecond
            // count this is the same as dividing by 1000, e.g. "1700000000123" becomes
            // "1700000000".
            times = stf.substring(0, 10);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * Float division formatted to one decimal place: 7/2 gives "3.5" and 2/3 gives "0.7". A zero n
     * does not throw, because the division is done in float.
     */
    public static String division(int m, int n) {
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format((float) m / n);
    }


    /**
     * Keeps the first three and last four of each run of eleven digits and masks the middle four,
     * so "13812345678" becomes "138****5678". A null s throws inside the try and comes back as
     * null.
     */
    public static String hindPhonenum(String s) {
        try {
            return s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        } catch (Exception e) {
            return s;
        }
    }

    /**
     * JSON object mapping server error codes, as string keys, to the Chinese message shown to the
     * user. showNetError parses it again on every call.
     */
    static String errjson = "{\n" +
            "    \"1000\": \"系统错误\",\n" +
            "    \"1001\": \"参数错误\",\n" +
            "    \"1002\": \"系统错误\",\n" +
            "    \"1003\": \"登录失败\",\n" +
            "    \"1004\": \"无效的TOKEN\",\n" +
            "    \"1005\": \"TOKEN已过期\",\n" +
            "    \"1006\": \"签名错误\",\n" +
            "    \"1007\": \"创建群失败\",\n" +
            "    \"1008\": \"群ID格式错误\",\n" +
            "    \"1009\": \"用户不存在\",\n" +
            "    \"1010\": \"被踢出群用户ID格式错误\",\n" +
            "    \"1011\": \"邀请入群用户ID格式错误\",\n" +
            "    \"1012\": \"群ID格式错误\",\n" +
            "    \"1013\": \"同意入群用户ID格式错误\",\n" +
            "    \"1014\": \"群主不能离开群\",\n" +
            "    \"1015\": \"好友ID格式错误\",\n" +
            "    \"1016\": \"用户不属于该群\",\n" +
            "    \"1017\": \"用户ID格式错误\",\n" +
            "    \"1018\": \"群不存在\",\n" +
            "    \"1019\": \"喜欢人不能是自己\",\n" +
            "    \"1020\": \"邀请人ID格式错误\",\n" +
            "    \"1021\": \"用户未解绑\",\n" +
            "    \"1022\": \"用户注销失败\",\n" +
            "    \"1023\": \"巧遇超过限制\",\n" +
            "    \"1058\": \"提现成功，等待审核\",\n" +
            "    \"1024\": \"用户被禁用\",\n" +
            "    \"1025\": \"申请人不能是自己\",\n" +
            "    \"4043\": \"等级不足\",\n" +
            "    \"1026\": \"苹果验证失败\",\n" +
            "    \"1027\": \"支付宝订单失败\",\n" +
            "    \"1028\": \"支付宝订单错误\",\n" +
            "    \"1029\": \"支付宝异步通知验证失败\",\n" +
            "    \"1030\": \"支付宝异步通知错误\",\n" +
            "    \"2000\": \"服务器错误\",\n" +
            "    \"2001\": \"群创建失败\",\n" +
            "    \"2002\": \"已经加入群\",\n" +
            "    \"2003\": \"群不存在\",\n" +
            "    \"2004\": \"群ID格式错误\",\n" +
            "    \"2005\": \"搜索列不能为空\",\n" +
            "    \"2006\": \"群成员不在该群中\",\n" +
            "    \"2007\": \"群已开启禁言\",\n" +
            "    \"2008\": \"群已被封禁\",\n" +
            "    \"2009\": \"用户已离开群\",\n" +
            "    \"2010\": \"用户不属于该群\",\n" +
            "    \"2011\": \"群组不存在\",\n" +
            "    \"2012\": \"用户已被禁言\",\n" +
            "    \"2013\": \"群数量已超过上限\",\n" +
            "    \"2014\": \"可创建的群已超过上限\",\n" +
            "    \"2500\": \"服务器错误\",\n" +
            "    \"2501\": \"账号在别处登录\",\n" +
            "    \"2502\": \"消息发送失败\",\n" +
            "    \"2503\": \"消息回复失败\",\n" +
            "    \"2504\": \"已被加入黑名单\",\n" +
            "    \"2505\": \"用户已被禁用\",\n" +
            "    \"2506\": \"消息发送超过限制\",\n" +
            "    \"3500\": \"服务器错误\",\n" +
            "    \"3501\": \"用户已离线\",\n" +
            "    \"5000\": \"服务器错误\",\n" +
            "    \"5001\": \"搜索列表为空\",\n" +
            "    \"5002\": \"创建用户索引失败\",\n" +
            "    \"5003\": \"创建群索引失败\",\n" +
            "    \"5004\": \"创建动态索引失败\",\n" +
            "    \"5005\": \"创建话题索引失败\",\n" +
            "    \"3000\": \"服务器错误\",\n" +
            "    \"3010\": \"推送失败\",\n" +
            "    \"3020\": \"短信模板错误\",\n" +
            "    \"3021\": \"短信发送失败\",\n" +
            "    \"3022\": \"验证码错误\",\n" +
            "    \"3023\": \"验证码已过期\",\n" +
            "    \"3030\": \"生成OSS令牌失败\",\n" +
            "    \"3031\": \"OSS目录错误\",\n" +
            "    \"3040\": \"IP不存在\",\n" +
            "    \"3050\": \"手机号登录失败\",\n" +
            "    \"4000\": \"服务器错误\",\n" +
            "    \"4001\": \"手机号已注册\",\n" +
            "    \"4002\": \"搜索列表为空\",\n" +
            "    \"4003\": \"用户不存在\",\n" +
            "    \"4004\": \"链接数据库错误\",\n" +
            "    \"4005\": \"用户没有申请好友\",\n" +
            "    \"4006\": \"好友已被删除\",\n" +
            "    \"4007\": \"好友已添加\",\n" +
            "    \"4008\": \"分组没有添加\",\n" +
            "    \"4009\": \"该ID已存在，请重新输入\",\n" +
            "    \"4010\": \"动态不存在\",\n" +
            "    \"4011\": \"用户账号已经添加\",\n" +
            "    \"4012\": \"操作太过频繁\",\n" +
            "    \"4013\": \"话题不存在\",\n" +
            "    \"4014\": \"评论不存在\",\n" +
            "    \"4015\": \"用户不能被编辑\",\n" +
            "    \"4016\": \"用户密码错误\",\n" +
            "    \"4017\": \"手机号没注册\",\n" +
            "    \"4018\": \"微信号已被绑定\",\n" +
            "    \"4019\": \"账号没有注册\",\n" +
            "    \"4020\": \"QQ号已被绑定\",\n" +
            "    \"4021\": \"微博已被绑定\",\n" +
            "    \"4034\": \"积分不足\",\n" +
            "    \"4022\": \"用户密码错误\",\n" +
            "    \"4036\": \"当日充值次数已达上限\",\n" +
            "    \"4035\": \"当日充值金额已达上限\",\n" +
            "    \"4023\": \"用户操作失败\",\n" +
            "    \"1042\": \"请完成任务后领取宝箱\",\n" +
            "    \"4027\": \"粉钻不足\",\n" +
            "    \"6009\": \"每日只能重发一次哦~\",\n" +
            "    \"1038\": \"任务正在进行中\",\n" +
            "    \"4029\": \"气泡任务进行中~\",\n" +
            "    \"1043\": \"请先身份实名认证\",\n" +
            "    \"1044\": \" 已完成人脸认证\",\n" +
            "    \"4030\": \"任务失败\",\n" +
            "    \"4042\": \"提现已被禁用\",\n" +
            "    \"6002\": \"气泡已过期\",\n" +
            "    \"6003\": \"会话错误\",\n" +
            "    \"6004\": \"会话已过期\",\n" +
            "    \"6005\": \"气泡已被戳破\",\n" +
            "    \"6013\": \"群聊不存在或已被解散\",\n" +
            "    \"6014\": \"群匿名卡修改次数不足\",\n" +
            "    \"6015\": \"群创建者不能退出群聊\",\n" +
            "    \"6016\": \"PK已过期!\",\n" +
            "    \"6022\": \"重复发起pk\",\n" +
            "    \"6017\": \"不能重复投票!\",\n" +
            "    \"6018\": \"已在话题中\",\n" +
            "    \"6019\": \"已在活动中\",\n" +
            "    \"6020\": \"已在Pk中\",\n" +
            "    \"6021\": \"群已过期\",\n" +
            "    \"1055\": \"非群主不能解散群聊!\",\n" +
            "    \"1056\": \"未进行实人认证\",\n" +
            "    \"1057\": \"等级不足\",\n" +
            "    \"6011\": \"礼物不存在或已下架\",\n" +
            "    \"4033\": \" 钻石余额不足\",\n" +
            "    \"4037\": \" 当日提现次数不足\",\n" +
            "    \"6006\": \"会话已完成\",\n" +
            "    \"6010\": \"发送频率过快\",\n" +
            "    \"6023\": \"进行pk的人不能进行投票\",\n" +
            "    \"6008\": \"申请好友失败\",\n" +
            "    \"6012\": \"发布内容中含非法关键词\",\n" +
            "    \"1035\": \"不能点击自己的气泡\",\n" +
            "    \"1509\": \"您的发气泡权限已被 管理员 封禁，请遵守平台规则\",\n" +
            "    \"4028\": \"愿望已被抢走，下次要快哦~\",\n" +
            "    \"4032\": \"对方已拒绝\",\n" +
            "    \"1040\": \"发布失败，请修改内容\",\n" +
            "    \"4030\": \"双方不是好友~\",\n" +
            "    \"1039\": \"注销账户失败\",\n" +
            "    \"4024\": \"苹果账号已被绑定\",\n" +
            "    \"4040\": \"未进行身份认证或人脸认证\",\n" +
            "    \"4041\": \"未授权绑定资金账号\",\n" +
            "    \"4038\": \"低于最低提现金额\",\n" +
            "    \"4039\": \"每月提取现金超过限额\",\n" +
            "    \"4025\": \"该身份信息绑定账号已达上限\",\n" +
            "    \"1034\": \"您提交昵称含有违规字眼，请修改后重新提交\",\n" +
            "    \"1033\": \"请输入正确的身份信息\"\n" +
            "}";

    /**
     * Downloads and decodes an image with a blocking connection, so it must run off the main
     * thread. It returns null on an IOException or when decodeStream cannot decode the bytes.
     */
    public static Bitmap getBitMBitmap(String urlString) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream is;
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns n distinct integers in [min, max] in the order they were drawn. It returns null when
     * max < min or when n is larger than the range size, e.g. min=1, max=5 allows n up to 5. n=0
     * gives an empty array.
     */
    public static int[] randomCommon(int min, int max, int n) {
        if (n > (max - min + 1) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Math.random() is in [0,1), so scaling by the range size and flooring gives min to
            // max inclusive. For min=1, max=5, a draw of 0.99 gives 4+1=5.
            int num = (int) (Math.random() * (max - min + 1)) + min;
            boolean flag = true;
            // Rejection sampling: a value already in result is dropped and drawn again. The loop
            // ends only once n distinct values are stored, which the size check above guarantees
            // is possible.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }

    /**
     * Builds tomorrow's date by hand from today as "M月D日" with no zero padding. Day 30 in a 31-day
     * month gives the 31st. Day 30 in a 30-day month, and day 31, roll to the 1st of the next
     * month, December to January. The last day of February gives March 1. Any other day simply
     * adds one, so April 30 gives "5月1日".
     */
    public static String getTommorow() {
        String[] otherMonths31 = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] otherMonths30 = new String[]{"4", "6", "9", "11"};
        List<String> othermList31 = Arrays.asList(otherMonths31);
        List<String> othermList30 = Arrays.asList(otherMonths30);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get 1 to 12 for the string lists and
        // the output.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int tommorow;
        if (day == 30) {// 如果为30号，则明天可能是31号，也可能是下月1号
            if (othermList31.contains(String.valueOf(month))) {
                tommorow = 31;
                return month + "月" + tommorow + "日";
            } else if (othermList30.contains(String.valueOf(month))) {
                tommorow = 1;
                if (month == 12) {
                    month = 1;
                    return month + "月" + tommorow + "日";
                }
                ++month;
                return month + "月" + tommorow + "日";
            }
        } else if (day == 31) {// 如果为31号，则明天为下月1号，12月变为1月
            tommorow = 1;
            if (month == 12) {
                month = 1;
                return month + "月" + tommorow + "日";
            }
            ++month;
            return month + "月" + tommorow + "日";
        }
        // getActualMaximum gives 28 or 29 for the current February. In a leap year the 28th is not
        // the last day, so it falls through to day + 1 and gives "2月29日".
        if (month == 2 && day == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "3月1日";
        }
        tommorow = day + 1;
        return month + "月" + tommorow + "日";
    }

    /**
     * Same rollover rules as getTommorow, but returns an unpadded "year-month-day" string. The
     * 31st of December also bumps the year, so year Y gives "Y+1-1-1".
     */
    public static String getTommorowNYR() {
        String[] otherMonths31 = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] otherMonths30 = new String[]{"4", "6", "9", "11"};
        List<String> othermList31 = Arrays.asList(otherMonths31);
        List<String> othermList30 = Arrays.asList(otherMonths30);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int tommorow;
        if (day == 30) {// 如果为30号，则明天可能是31号，也可能是下月1号
            if (othermList31.contains(String.valueOf(month))) {
                tommorow = 31;
                return year + "-" + month + "-" + tommorow;
            } else if (othermList30.contains(String.valueOf(month))) {
                tommorow = 1;
                if (month == 12) {
                    month = 1;
                    ++year;
                } else {
                    ++month;
                }
                return year + "-" + month + "-" + tommorow;
            }
        } else if (day == 31) {// 如果为31号，则明天为下月1号，12月要变成下一年的1月
            tommorow = 1;
            if (month == 12) {
                month = 1;
                year++;
            } else {
                ++month;
            }
            return year + "-" + month + "-" + tommorow;
        }
        // Leap years are handled as in getTommorow: only the real last day of February jumps to
        // "year-3-1".
        if (month == 2 && day == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return year + "-3-1";
        }
        tommorow = day + 1;
        return year + "-" + month + "-" + tommorow;

    }

    // 返回 年-月-日 格式的明天日期
    public static String getTommorow2NYR() {
        // Same computation and output format as getTommorowNYR.
        String[] otherMonths31 = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] otherMonths30 = new String[]{"4", "6", "9", "11"};
        List<String> othermList31 = Arrays.asList(otherMonths31);
        List<String> othermList30 = Arrays.asList(otherMonths30);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int tommorow;
        if (day == 30) {// 如果为30号，则明天可能是31号，也可能是下月1号
            if (othermList31.contains(String.valueOf(month))) {
                tommorow = 31;
                return year + "-" + month + "-" + tommorow;
            } else if (othermList30.contains(String.valueOf(month))) {
                tommorow = 1;
                if (month == 12) {
                    month = 1;
                    ++year;
                } else {
                    ++month;
                }
                return year + "-" + month + "-" + tommorow;
            }
        } else if (day == 31) {// 如果为31号，则明天为下月1号，12月要变成下一年的1月
            tommorow = 1;
            if (month == 12) {
                month = 1;
                year++;
            } else {
                ++month;
            }
            return year + "-" + month + "-" + tommorow;
        }
        if (month == 2 && day == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return year + "-3-1";
        }
        tommorow = day + 1;
        return year + "-" + month + "-" + tommorow;

    }

    /**
     * Same computation and "M月D日" output as getTommorow.
     */
    public static String getTommorow2() {
        String[] otherMonths31 = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] otherMonths30 = new String[]{"4", "6", "9", "11"};
        List<String> othermList31 = Arrays.asList(otherMonths31);
        List<String> othermList30 = Arrays.asList(otherMonths30);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int tommorow;
        if (day == 30) {// 如果为30号，则明天可能是31号，也可能是下月1号
            if (othermList31.contains(String.valueOf(month))) {
                tommorow = 31;
                return month + "月" + tommorow + "日";
            } else if (othermList30.contains(String.valueOf(month))) {
                tommorow = 1;
                if (month == 12) {
                    month = 1;
                    return month + "月" + tommorow + "日";
                }
                ++month;
                return month + "月" + tommorow + "日";
            }
        } else if (day == 31) {// 如果为31号，则明天为下月1号，12月变为1月
            tommorow = 1;
            if (month == 12) {
                month = 1;
                return month + "月" + tommorow + "日";
            }
            ++month;
            return month + "月" + tommorow + "日";
        }
        if (month == 2 && day == calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return "3月1日";
        }
        tommorow = day + 1;
        return month + "月" + tommorow + "日";
    }

    /**
     * Decodes an image from a local file path. A missing file gives null after printing the stack
     * trace, and an error while closing the stream is ignored. decodeStream itself returns null
     * for data it cannot decode.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            try {
                fis.close();
            } catch (IOException ignored) {
            }
            return bitmap;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns true when at least 500 ms have passed since the last call to either throttle, and
     * false for a call inside the window. Calls at 0, 300 and 900 ms (after an earlier one) return
     * false at 300 and true at 900, since 900-300=600.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag;
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            flag = false;
        } else {
            flag = true;
        }
        // The timestamp is updated even when the call is rejected, so steady tapping faster than
        // the window keeps returning false.
        lastClickTime = time;
        return flag;
    }


    /**
     * 判断网络是否可用
     *
     * @param context Context对象
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, or no active network, gives false. Otherwise the result is the active
        // network's isAvailable().
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // getActiveNetworkInfo returns null when no network is active, which the next check
            // handles.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 判断Wifi是否打开
     *
     * @param context Context对象
     */
    public static boolean isWifiConnected(Context context) {
        // Looks up the Wi-Fi network by type and reports its isAvailable(). A null context or a
        // null Wi-Fi entry gives false.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Same logic as isFastClick with a 5000 ms window. It shares lastClickTime, so a recent
     * isFastClick call also counts against this one.
     */
    public static boolean isFastClick2() {
        long time = System.currentTimeMillis();
        boolean flag;
        // Logs the elapsed time through out, whose body is empty.
        Out.out("xc===" + (time - lastClickTime));
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME2) {
            flag = false;
        } else {
            flag = true;
        }
        lastClickTime = time;
        return flag;
    }

    /**
     * Converts dp to pixels with the display density. Adding 0.5 before truncating rounds
     * non-negative results to the nearest pixel: at density 2.75, 10 dp gives 27.5+0.5 = 28.
     */
    public static int dip2px(Context context, int i) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (i * scale + 0.5f);
    }

    /**
     * Returns epoch seconds for the date, or 0 for null.
     */
    public static long getSecondTimestampTwo(Date date) {
        if (null == date) {

            return 0;
        }
        // Integer division drops the milliseconds. The value goes through a String and
        // Integer.valueOf, then is widened to long on return.
        String timestamp = String.valueOf(date.getTime() / 1000);
        return Integer.valueOf(timestamp);

    }

    /**
     * Inverse of dip2px with the same rounding: at density 2.75, 28 px gives 10.18+0.5, which
     * truncates to 10.
     */
    public static int px2dip(Context context, int i) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (i / scale + 0.5f);
    }

    /**
     * 将文本中第一次出现的关键词设为指定颜色
     */
    public static CharSequence matcherSearchText(int color, String text, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Only the first match is colored. An empty keyword is found at index 0 and gives a
        // zero-length span, which changes nothing visible.
        int start = text.indexOf(keyword);
        if (start != -1) {
            // 给关键词所在区域设置前景色
            builder.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Looks up the message for an error code string such as "4012" and shows it as a short toast.
     */
    public static void showNetError(String err, Context c) {
        Out.out("显示错误==" + err);
        // fastjson builds a fresh map from errjson on every call, so the lookup reflects the
        // embedded table only.
        HashMap<String, String> map = (HashMap<String, String>) JSON.parseObject(errjson, HashMap.class);
        Out.out("错误内容==" + map.get(err));
        // A code that is not in the table gives null here, and that null is passed to toastShort,
        // which swallows any exception Toast raises.
        toastShort(c, map.get(err));
    }

}
