// Stand-in for the B4A runtime's DateTime keyword: ticks (ms since 1970) formatted and parsed in the device time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTime {
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);

    public static long getNow() { return System.currentTimeMillis(); }

    public static String getDateFormat() { return dateFormat.toPattern(); }

    public static void setDateFormat(String pattern) { dateFormat = new SimpleDateFormat(pattern, Locale.US); }

    public static String getTimeFormat() { return timeFormat.toPattern(); }

    public static void setTimeFormat(String pattern) { timeFormat = new SimpleDateFormat(pattern, Locale.US); }

    public static String Date(long ticks) { return format(dateFormat, ticks); }

    public static String Time(long ticks) { return format(timeFormat, ticks); }

    private static String format(SimpleDateFormat f, long ticks) {
        f.setTimeZone(TimeZone.getDefault());
        return f.format(new java.util.Date(ticks));
    }

    private static long parse(SimpleDateFormat f, String s) throws ParseException {
        f.setTimeZone(TimeZone.getDefault());
        return f.parse(s).getTime();
    }

    public static long DateParse(String date) throws ParseException { return parse(dateFormat, date); }

    /** The given time of day on today's date. */
    public static long TimeParse(String time) throws ParseException {
        Calendar t = calendar(parse(timeFormat, time));
        Calendar c = calendar(getNow());
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, t.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, t.get(Calendar.MILLISECOND));
        return c.getTimeInMillis();
    }

    /** A date in DateFormat and a time in TimeFormat, together. */
    public static long DateTimeParse(String date, String time) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat(dateFormat.toPattern() + " " + timeFormat.toPattern(), Locale.US);
        return parse(f, date + " " + time);
    }

    private static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance(TimeZone.getDefault(), Locale.US);
        c.setTimeInMillis(ticks);
        return c;
    }

    public static int GetYear(long ticks) { return calendar(ticks).get(Calendar.YEAR); }

    public static int GetMonth(long ticks) { return calendar(ticks).get(Calendar.MONTH) + 1; }

    public static int GetDayOfMonth(long ticks) { return calendar(ticks).get(Calendar.DAY_OF_MONTH); }

    /** 1 = Sunday ... 7 = Saturday. */
    public static int GetDayOfWeek(long ticks) { return calendar(ticks).get(Calendar.DAY_OF_WEEK); }

    public static int GetHour(long ticks) { return calendar(ticks).get(Calendar.HOUR_OF_DAY); }

    public static int GetMinute(long ticks) { return calendar(ticks).get(Calendar.MINUTE); }

    public static int GetSecond(long ticks) { return calendar(ticks).get(Calendar.SECOND); }

    /** Offset of the device time zone from UTC now, in hours. */
    public static double getTimeZoneOffset() { return GetTimeZoneOffsetAt(getNow()); }

    public static double GetTimeZoneOffsetAt(long ticks) { return TimeZone.getDefault().getOffset(ticks) / 3600000.0; }
}
