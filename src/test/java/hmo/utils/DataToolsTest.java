/*
 * Checks DataTools' month stepping, parsing and formatting against fixed local dates.
 */
package hmo.utils;

import org.junit.Test;

import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

/** The dates behind the own check-in calendar's months and the record lists' times. */
public class DataToolsTest {
    /**
     * The month is 1-based here and shifted to Calendar's 0-based month; the time is 14:03 local.
     */
    static Date local(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day, 14, 3).getTime();
    }

    @Test
    public void monthsStepAcrossYearsAndShortMonths() {
        assertEquals("2024-01", DataTools.formatDate(local(2024, 1, 31), "yyyy-MM"));
        // From 31 January the next month is February, not an overflow into March; from 31 March
        // the previous one is February.
        assertEquals("2024-02", DataTools.formatDate(DataTools.getNextDate(local(2024, 1, 31)), "yyyy-MM"));
        assertEquals("2024-02", DataTools.formatDate(DataTools.getLastDate(local(2024, 3, 31)), "yyyy-MM"));
        assertEquals("2023-12", DataTools.formatDate(DataTools.getLastDate(local(2024, 1, 15)), "yyyy-MM"));
        assertEquals("2025-01", DataTools.formatDate(DataTools.getNextDate(local(2024, 12, 15)), "yyyy-MM"));
    }

    @Test
    public void reformatsAndParsesTheServersDates() throws ParseException {
        assertEquals("2024-03-01", DataTools.dataformat("2024-03-01", "yyyy-MM-dd"));
        // 23:30 at -05:00 keeps its own date instead of turning into the next day in another zone.
        assertEquals("the text's own offset is kept", "2024-03-01", DataTools.dataformat("2024-03-01T23:30:00.000-05:00", "yyyy-MM-dd"));
        // Only the day of month is compared, since the parsed date is at midnight and local()
        // gives 14:03.
        assertEquals(local(2024, 3, 1).getDate(), DataTools.parseDate("2024-03-01", "yyyy-MM-dd").getDate());
        assertEquals("2024-03-05 14:03", DataTools.date2Str(local(2024, 3, 5), DataTools.time_sdf));
    }
}
