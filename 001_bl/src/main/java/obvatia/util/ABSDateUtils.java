package obvatia.util;

import java.sql.Date;

public class ABSDateUtils {
    /**
     * Compares the date parts only: negative, 0 or positive as d1 is before, on or after d2.
     */
    public static int compareSQLDates(Date d1, Date d2) {
        // A null for either date throws NullPointerException. Times within the day are ignored.
        return d1.toLocalDate().compareTo(d2.toLocalDate());
    }

    /** The far date that marks a date as unset. */
    public static Date getABSMaxDate() {
        return Date.valueOf("9999-12-31");
    }
}
