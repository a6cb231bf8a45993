/*
 * Static date helpers built on Calendar in the device's default time zone and on the blankj
 * TimeUtils formatters. Most take epoch milliseconds and return the first or last millisecond of a
 * day, month, quarter or year. Others build display strings such as "HH:mm", "昨天 HH:mm" or
 * "MM月dd日". isToday, isYesterday and isTomorrow share getTodayStartMillis and test half-open
 * 24-hour windows. Quarter methods expect a quarter number from 1 to 4, as getCurrentQuarter
 * returns.
 */
package net.evveria.base.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Moves the current moment back by day - 1 days and keeps the clock time: day 1 gives now, day
     * 7 gives the same time six days ago. A lenient Calendar carries negative dates into the
     * previous month; on the 3rd, day 7 gives DATE -3.
     */
    public static long getStartSeveralOfDay(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - day + 1);
        return TimeUtils.date2Millis(calendar.getTime());
    }

    /**
     * The hour, minute and second fields keep their current values.
     */
    public static long getWeeOfMonday() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return TimeUtils.date2Millis(calendar.getTime());
    }

    public static long getWeeOfDayStart(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // The result is 00:00:00.000 on the local date of timeMillis.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getWeeOfDayEnd(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // The result is the last millisecond, 23:59:59.999, of that local date, so the range is
        // inclusive.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long getWeeOfMonthStart(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)); //取月的第一天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getWeeOfMonthEnd(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // The length of the month of timeMillis decides the day; February 2024 gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));//取月的最后一天
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long getWeeOfSeasonStart(long timeMillis, int quarter) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // Calendar months are 0-based, so quarter * 3 - 3 maps 1, 2, 3, 4 to January, April, July,
        // October. The year is the year of timeMillis.
        calendar.set(Calendar.MONTH, quarter * 3 - 3); //取季度第一月
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH)); //取月的第一天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getWeeOfSeasonEnd(long timeMillis, int quarter) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        // The day is reset to 1 before the month changes, so the month length below is taken for
        // the target month. Example: 31 May with quarter 2 sets June. Without this step, "June 31"
        // would resolve to July.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // quarter * 3 - 1 maps 1, 2, 3, 4 to March, June, September, December.
        calendar.set(Calendar.MONTH, quarter * 3 - 1); //取季度最后一月
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));//取月的最后一天
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 转换日期字符串格式
     */
    public static String transformDateFormat(String timesamp, String patternOrigin, String patternResult) {
        long longTime = TimeUtils.string2Millis(timesamp, patternOrigin);
        String dateString = "";
        // Input that cannot be parsed, or any time not after the epoch, yields an empty string.
        if (longTime > 0) {
            Date date = new Date(longTime);
            dateString = TimeUtils.date2String(date, patternResult);
            return dateString;
        } else {
            return dateString;
        }
    }

    /**
     * Local midnight today; the three day-window checks measure from here.
     */
    private static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static boolean isToday(Date date) {
        return isToday(date.getTime());
    }

    public static boolean isToday(long timeMillis) {
        long startTime = getTodayStartMillis();
        // A fixed 86,400,000 ms window; the product still fits in int.
        long endTime = startTime + 1000 * 60 * 60 * 24;
        return timeMillis >= startTime && timeMillis < endTime;
    }

    public static boolean isYesterday(Date date) {
        return isYesterday(date.getTime());
    }

    public static boolean isYesterday(long timeMillis) {
        long endTime = getTodayStartMillis();
        // The window runs from the previous midnight up to, but not including, today's midnight.
        long startTime = endTime - 1000 * 60 * 60 * 24;
        return timeMillis >= startTime && timeMillis < endTime;
    }

    public static boolean isTomorrow(Date date) {
        return isTomorrow(date.getTime());
    }

    public static boolean isTomorrow(long timeMillis) {
        // The window starts 24 h after midnight and ends 48 h after it.
        long startTime = getTodayStartMillis() + 1000 * 60 * 60 * 24L;
        long endTime = startTime + 1000 * 60 * 60 * 24L;
        return timeMillis >= startTime && timeMillis < endTime;
    }


    /**
     * Compares the local calendar dates as yyyy-MM-dd strings, so any two times on the same date
     * match whatever the hour.
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        String formatStr = "yyyy-MM-dd";
        String date1StrDate = TimeUtils.date2String(new Date(timeMillis1), formatStr);
        String date2StrDate = TimeUtils.date2String(new Date(timeMillis2), formatStr);
        return TextUtils.equals(date1StrDate, date2StrDate);
    }

    public static String getFriendlyDateSpanByNow(long timeMillis) {
        // Today shows only the time; any other day, past or future, shows the full date.
        if (isToday(timeMillis)) {
            return TimeUtils.date2String(new Date(timeMillis), "HH:mm");
        } else {
            return TimeUtils.date2String(new Date(timeMillis), "yyyy-MM-dd");
        }
    }

    public static String getStartTime(long timeMillis) {
        return TimeUtils.date2String(new Date(timeMillis), "HH:mm");
    }

    /**
     * For example, yesterday 09:05 gives "昨天 09:05", and older times give "03-14 09:05" with no
     * year.
     */
    public static String getFriendlyMessageTime(long timeMillis) {
        if (isToday(timeMillis)) {
            return TimeUtils.date2String(new Date(timeMillis), "HH:mm");
        } else if (isYesterday(timeMillis)) {
            return "昨天 " + TimeUtils.date2String(new Date(timeMillis), "HH:mm");
        } else {
            return TimeUtils.date2String(new Date(timeMillis), "MM-dd HH:mm");
        }
    }

    /**
     * Only month and day are compared, so a birthday matches on that date every year.
     */
    public static boolean isTodayBirthday(long timeMillis) {
        String format = "MM-dd";
        String todayStr = TimeUtils.date2String(new Date(), format);
        String birthdayStr = TimeUtils.date2String(new Date(timeMillis), format);
        return TextUtils.equals(todayStr, birthdayStr);
    }

    /**
     * Today gives "今天" and tomorrow "明天"; every other day, yesterday included, is formatted as
     * "MM月dd日".
     */
    public static String getStartDate(long timeMillis) {
        if (isToday(timeMillis)) {
            return "今天";
        } else if (isTomorrow(timeMillis)) {
            return "明天";
        } else {
            return TimeUtils.date2String(new Date(timeMillis), "MM月dd日");
        }
    }

    public static String getMonthOfYearStr(long timeMillis) {
        // Keeps the zero-padded text before the hyphen, such as "05" for May.
        String date = TimeUtils.date2String(new Date(timeMillis), "MM-dd");
        if (!TextUtils.isEmpty(date)) {
            return date.split("-")[0];
        }
        return "";
    }

    public static String getDayOfMonthStr(long timeMillis) {
        // Keeps the zero-padded text after the hyphen, such as "04" for the 4th.
        String date = TimeUtils.date2String(new Date(timeMillis), "MM-dd");
        if (!TextUtils.isEmpty(date)) {
            return date.split("-")[1];
        }
        return "";
    }

    public static int getYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        return year;
    }

    public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH is 0-based; adding 1 gives 1–12.
        int month = c.get(Calendar.MONTH) + 1;
        return month;
    }

    public static int getDayOfMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentQuarter(Date date) {
        int currentMonth = getMonth(date);
        // Months 1–3 give quarter 1, 4–6 give 2, 7–9 give 3 and 10–12 give 4.
        if (currentMonth >= 1 && currentMonth < 4) {
            return 1;
        } else if (currentMonth >= 4 && currentMonth < 7) {
            return 2;
        } else if (currentMonth >= 7 && currentMonth < 10) {
            return 3;
        } else if (currentMonth >= 10 && currentMonth <= 12) {
            return 4;
        } else {
            return 1;
        }
    }

    public static Long getWeeOfYearStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.YEAR, 0);
        calendar.add(Calendar.DAY_OF_MONTH, 0);
        calendar.add(Calendar.MONTH, 0);
        // Day 1 of the year of time, that is 1 January.
        calendar.set(Calendar.DAY_OF_YEAR, 1); //一年中的第几天
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Long getWeeOfYearEnd(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR); //获取年
        // clear() drops all fields, so only the year remains, leaving 1 January of that year.
        // roll(DAY_OF_YEAR, -1) then wraps backwards within the same year to its last day, 31
        // December, without changing the year.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * 取得该月第一天
     */
    public static long getFirstDayOfMonth(Integer year, Integer month) {
        // year and month default to the current ones when null. month is 0-based, as in Calendar.
        // Only year, month and day are set, so the result keeps the current clock time.
        Calendar calendar = Calendar.getInstance();
        //设置年份
        if (year == null) {
            year = calendar.get(Calendar.YEAR);
        }
        //设置月份
        if (month == null) {
            month = calendar.get(Calendar.MONTH);
        }
        //设置日历中月份的第一天
        calendar.set(year, month, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * The month argument is read as a quarter number: 1–4 map to the 0-based months 0, 3, 6 and 9,
     * and any other value uses the current month. It must not be null, because the comparisons
     * unbox it.
     */
    public static long getFirstDayOfQuarter(Integer year, Integer month) {
        Calendar calendar = Calendar.getInstance();
        if (month == 1) {
            month = 0;
        } else if (month == 2) {
            month = 3;
        } else if (month == 3) {
            month = 6;
        } else if (month == 4) {
            month = 9;
        } else {
            month = calendar.get(Calendar.MONTH);
        }
        return getFirstDayOfMonth(year, month);
    }
}
