// Stand-in for the B4X DateUtils code module: building ticks from date parts and adding periods.
package b4a.example;

import anywheresoftware.b4a.BA;
import java.util.Calendar;

public class dateutils {
    /** A length of time in calendar units. */
    public static class _period {
        public int Years, Months, Days, Hours, Minutes, Seconds;
    }

    public static String _process_globals() {
        return "";
    }

    /** Ticks of the given local date and time. */
    public static long _setdateandtime(BA ba, int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }

    /** ticks moved forward by the period (calendar fields, so months and years keep their lengths). */
    public static long _addperiod(BA ba, long ticks, _period p) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, p.Years);
        c.add(Calendar.MONTH, p.Months);
        c.add(Calendar.DAY_OF_MONTH, p.Days);
        c.add(Calendar.HOUR_OF_DAY, p.Hours);
        c.add(Calendar.MINUTE, p.Minutes);
        c.add(Calendar.SECOND, p.Seconds);
        return c.getTimeInMillis();
    }
}
