// Stand-in for the toolkit's runtime: Jalali (Persian) dates, on android.icu's Persian calendar.
package anywheresoftware.b4a.student;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.TimeZone;
import android.icu.util.ULocale;

import java.util.Locale;

public class PersianDate {
    /** The Jalali date of the Gregorian year, month (1-12) and day, as year, month and day joined by separator. */
    public String getDate(int year, int month, int day, String separator) {
        GregorianCalendar g = new GregorianCalendar(TimeZone.GMT_ZONE, ULocale.US);
        g.clear();
        g.set(year, month - 1, day, 12, 0);
        Calendar p = Calendar.getInstance(TimeZone.GMT_ZONE, new ULocale("fa_IR@calendar=persian"));
        p.setTimeInMillis(g.getTimeInMillis());
        return p.get(Calendar.YEAR) + separator + String.format(Locale.US, "%02d", p.get(Calendar.MONTH) + 1)
                + separator + String.format(Locale.US, "%02d", p.get(Calendar.DAY_OF_MONTH));
    }
}
