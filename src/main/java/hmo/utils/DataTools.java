package hmo.utils;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Years;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers: formatting, parsing, month steps, age and day counts.
 */
public class DataTools {

    /**
     * One shared format; SimpleDateFormat keeps state while formatting, so use it from one thread
     * only.
     */
    public static SimpleDateFormat time_sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static String formatDate(Date date, String pattern) {
        // A new format on each call, so calls share no state.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static Date parseDate(String text, String pattern) throws ParseException {
        // Throws ParseException when the text does not fit; parsing is lenient, so a 30th of
        // February rolls into March.
        return new SimpleDateFormat(pattern).parse(text);
    }

    public static String date2Str(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * Reformats ISO date or date-time text (as a DateTime prints it) to the pattern, keeping the
     * offset the text carries.
     */
    public static String dataformat(String dateText, String pattern) {
        // Text that is not ISO throws IllegalArgumentException.
        return DateTime.parse(dateText).toString(pattern);
    }

    public static Date getLastDate(Date date) {
        return addMonths(date, -1);
    }

    public static Date getNextDate(Date date) {
        return addMonths(date, 1);
    }

    private static Date addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The day is clamped: the 31st minus one month gives the last day of the shorter month.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * @return full years from the birthday to today
     */
    public static int getAge(Date birthday) {
        // Counts only full years: the day before a birthday still gives one year less.
        return Years.yearsBetween(new LocalDate(birthday), LocalDate.now()).getYears();
    }

    /**
     * @return days from the date to today
     */
    public static long getTwoDateNum(Date birthday) {
        // Dates in the future give a negative count.
        return Days.daysBetween(new LocalDate(birthday), LocalDate.now()).getDays();
    }
}
