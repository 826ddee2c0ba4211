/*
 * Formats Unix timestamps given as strings of seconds into date and time text, using
 * SimpleDateFormat in the default time zone. transferToCN picks a short or long form by comparing
 * the timestamp with the end of its own day and with the current time. getTimeDistance measures
 * how long ago a timestamp was and splits that into days, hours, minutes and seconds. Both methods
 * round-trip values through transfer's text format.
 */
package com.fendevik.ouyu.utils;

import android.text.TextUtils;

import com.socks.library.KLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataTransferUtils {

    /**
     * 将时间戳（秒）转化为 yyyy-MM-dd HH:mm:ss
     * @param time 时间戳（秒）
     * @return 格式化后的时间，参数为空时返回空串
     */
    public static String transfer(String time){
        // Empty or null input returns "" before parsing; non-numeric text makes new Long throw
        // NumberFormatException to the caller.
        if(TextUtils.isEmpty(time)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(time);//传入的参数是时间戳（秒），在这里转换成毫秒
        // Seconds are multiplied by 1000 for Date's milliseconds; for example, "1600000000"
        // becomes 1600000000000 ms.
        Date date = new Date(lt * 1000);
        return sdf.format(date);
    }

    /**
     * 将时间戳（秒）转化为 yyyy-MM-dd HH:mm
     * @param time 时间戳（秒）
     * @return 格式化后的时间，参数为空时返回空串
     */
    public static String transferToMin(String time){
        // Same steps as transfer, but the pattern drops the seconds.
        if(TextUtils.isEmpty(time)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long lt = new Long(time);//传入的参数是时间戳（秒），在这里转换成毫秒
        Date date = new Date(lt * 1000);
        return sdf.format(date);
    }

    /**
     * 将时间戳（秒）转化为 yyyy-MM-dd
     * @param time 时间戳（秒）
     * @return 格式化后的日期，参数为空时返回空串
     */
    public static String transferToDay(String time){
        if(TextUtils.isEmpty(time)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lt = new Long(time);//传入的参数是时间戳（秒），在这里转换成毫秒
        Date date = new Date(lt * 1000);
        return sdf.format(date);
    }

    /**
     * 将时间戳（秒）转化为 yyyy年MM月dd日
     * @param time 时间戳（秒）
     * @return 格式化后的日期，参数为空时返回空串
     */
    public static String transferToCNDay(String time){
        if(TextUtils.isEmpty(time)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        long lt = new Long(time);//传入的参数是时间戳（秒），在这里转换成毫秒
        Date date = new Date(lt * 1000);
        return sdf.format(date);
    }

    /**
     * 将时间戳（秒）转化为 yyyy-MM
     * @param time 时间戳（秒）
     * @return 格式化后的月份，参数为空时返回空串
     */
    public static String transferToMonth(String time){
        if(TextUtils.isEmpty(time)){
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        long lt = new Long(time);//传入的参数是时间戳（秒），在这里转换成毫秒
        Date date = new Date(lt * 1000);
        return sdf.format(date);
    }

    /**
     * 将时间戳（秒）转化为中文显示：当天显示时间，更早显示月日，一年以前显示年月日
     * @param timestamp 时间戳（秒）
     * @return 格式化后的文字，解析失败时返回空串
     */
    public static String transferToCN(String timestamp){

        // Only ParseException is caught. An empty timestamp ends up here, because the end-of-day
        // string " 23:59:59" cannot be parsed, so the method returns "".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String time = transfer(timestamp);
            // Builds the last second of the timestamp's own day, so l below is the time left from
            // the timestamp to midnight.
            String overTime = transferToDay(timestamp) + " 23:59:59";
            KLog.e("overTime--"+overTime);
            Date overDate=sdf.parse(overTime);
            KLog.e("str--"+overDate);
            Date date=sdf.parse(time);
            Long l=overDate.getTime()-date.getTime();
            // The current time is formatted and parsed back, which truncates it to whole seconds
            // like the timestamp.
            Date dates=sdf.parse(getCurrentDay("yyyy-MM-dd HH:mm:ss"));
            Long ls=dates.getTime()-date.getTime();


            // For example, with a timestamp at 10:00, l is about 14 hours. At 15:00 on the same
            // day, ls is 5 hours, which is not greater, so the result is "10:00". Any time on a
            // later day makes ls exceed l.
            if (ls>l){
                // Counts whole elapsed days; 366 or more adds the year, while exactly 365 still
                // shows only month and day.
                if (ls/(60*60*24*1000)>365){
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
                    long lt = new Long(timestamp);//传入的参数是时间戳（秒），在这里转换成毫秒
                    Date date2 = new Date(lt * 1000);
                    String formate = sdf2.format(date2);
                    KLog.e("显示年月日:"+formate);
                    return formate;
                }
                SimpleDateFormat sdf2 = new SimpleDateFormat("MM月dd日");
                long lt = new Long(timestamp);//传入的参数是时间戳（秒），在这里转换成毫秒
                Date date2 = new Date(lt * 1000);
                String formate = sdf2.format(date2);
                KLog.e("显示日期:"+formate);
                return formate;
            }else {
                SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
                long lt = new Long(timestamp);//传入的参数是时间戳（秒），在这里转换成毫秒
                Date date2 = new Date(lt * 1000);
                String formate = sdf2.format(date2);
                KLog.e("显示时间:"+formate);
                return formate;
            }

        } catch (ParseException e) {
            e.printStackTrace();

        }
        return "";
    }

    /**
     * 日期获取
     * @param pattern 格式
     * @return 返回时间
     */
    public static String getCurrentDay(String pattern) {
        // Uses the current time in the default time zone.
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String getTimeDistance(String time) {
        if(TextUtils.isEmpty(time)){
            return "";
        }
        // The same pattern is used to format now and to parse transfer's output, so both dates are
        // read the same way before they are subtracted.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:sss");
        Date date=new Date(System.currentTimeMillis());
        String now=sdf.format(date);
        // Called outside the try block, so a non-numeric time throws to the caller instead of
        // returning "".
        String transfer = transfer(time);
        KLog.e("transfer--"+transfer);
        KLog.e("str--"+now);
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = sdf.parse(now);
            d2 = sdf.parse(transfer);
            // Default time scale：millisecond
            long diff = d1.getTime() - d2.getTime();
            // Split the difference into days, hours, minutes and seconds
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff - days * (1000 * 60 * 60 * 24))
                    / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60))
                    / (1000 * 60);
            long second = (diff - days * (1000 * 60 * 60 * 24) - hours
                    * (1000 * 60 * 60)- minutes * (1000 * 60))/1000;

            if (days>=1){
                return days+"天"+hours+"时";
            }else if (hours>=1){
                // Only reached with days equal to 0 (or negative), so the day count shown here is
                // always 0 for past timestamps.
                return days+"天"+hours+"时"+minutes+"分";
            }else if (minutes>=1 || second>=1){
                return days+"天"+hours+"时"+minutes+"分"+second+"秒";
            }else{
                // Reached when the difference is under a second or is negative, that is, when the
                // timestamp is in the future.
                return "显示即将到期";
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return "";
    }
}
