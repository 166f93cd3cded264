/*
 * Creates datetools bound to menu's activityBA, with the global date format yyyy/MM/dd, and checks
 * each helper against fixed dates. A failed parse shows a "Wrong Date Format!" dialog, so the test
 * waits for it and dismisses it. _addtodate accepts several unit spellings and leaves the global
 * date format unchanged. _comparedates returns ">" when the second date is later. The last check
 * sets the Tehran time zone and compares _getnowtimestamp(true) with now within 5 s.
 */
package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import anywheresoftware.b4a.keywords.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** datetools, used by a caller in the running app: parsing (a bad date says so), adding months, years and quarters to the given date, comparing dates, days and minutes between, and the time now in UTC. */
@RunWith(RobolectricTestRunner.class)
public class DateToolsTest {
    @Test
    public void parseAddCompareBetween() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        DateTime.setDateFormat("yyyy/MM/dd");
        datetools d = new datetools();
        // The activity's BA is passed so a bad date can show its dialog.
        d._initialize(((menu) h.top()).activityBA);

        assertTrue(d._tryparsedate("2024/03/10"));
        assertFalse(d._tryparsedate("10 March"));
        h.run(200);
        assertTrue(h.dialogTexts().contains("Wrong Date Format!"));
        h.dialog().dismiss();

        assertEquals("2024/04/10", d._addtodate("2024/03/10", 1, "month"));
        assertEquals("2025/01/10", d._addtodate("2024/11/10", 2, "M"));
        // "M" and "m" both count months here: 10 March 2024 minus 5 months is 10 October 2023.
        assertEquals("2023/10/10", d._addtodate("2024/03/10", -5, "m"));
        assertEquals("2026/03/10", d._addtodate("2024/03/10", 2, "year"));
        assertEquals("2024/06/10", d._addtodate("2024/03/10", 1, "quarter"));
        // 25 days from 10 March: 21 days finish March, and 4 more reach 4 April.
        assertEquals("2024/04/04", d._addtodate("2024/03/10", 25, "day"));
        assertEquals("2024/02/25", d._addtodate("2024/03/10", -2, "w"));
        assertEquals("yyyy/MM/dd", DateTime.getDateFormat());

        // ">" is returned when the second date is later, "<" when it is earlier.
        assertEquals(">", d._comparedates("2024/03/10", "2024/03/11"));
        assertEquals("<", d._comparedates("2024/03/10", "2024/01/01"));
        assertEquals("=", d._comparedates("2024/03/10", "2024/03/10"));
        // From 1 March to 1 April is 31 days.
        assertEquals(31, d._daysbetween("2024/03/01", "2024/04/01"));
        // 08:30 to 10:05 is 1 h 35 min, which is 95 minutes.
        assertEquals(95, d._minutesbetween("08:30:00", "10:05:00"));

        // A zone with a nonzero offset makes the check prove the timestamp is converted to UTC.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Tehran"));
        DateTime.setTimeFormat("HH:mm:ss");
        java.text.SimpleDateFormat utc = new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss'Z'");
        utc.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        // The result is parsed as UTC and must lie within 5,000 ms of the current time.
        assertEquals(System.currentTimeMillis(), utc.parse(d._getnowtimestamp(true)).getTime(), 5000);
        h.stop();
    }
}
