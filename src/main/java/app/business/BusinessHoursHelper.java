/*
 * Builds one display row per weekday, Monday first. Day names come from the given locale, and the
 * row at todayIndex is flagged as today.
 */
package app.business;

import java.text.DateFormatSymbols;
import java.util.*;

public final class BusinessHoursHelper {
    public static final int[] DAY_ORDER = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};

    /**
     * todayIndex is a position in DAY_ORDER, not a Calendar constant: 0 marks Monday, 6 marks
     * Sunday, and any other value marks no row.
     */
    public static List<Row> buildRows(AppLocale appLocale, BusinessHours hours, int todayIndex) {
        String[] dayNames = DateFormatSymbols.getInstance(appLocale.locale).getWeekdays();
        List<Row> rows = new ArrayList<>();
        for (int i = 0; i < DAY_ORDER.length; i++) {
            // Calendar constants index getWeekdays directly because that array holds Sunday at 1
            // through Saturday at 7. A day missing from the map gives null hours.
            rows.add(new Row(dayNames[DAY_ORDER[i]], hours.entries.get(DAY_ORDER[i]), i == todayIndex));
        }
        return rows;
    }

    public static final class Row {
        public final String day;
        public final String hours;
        public final boolean today;

        public Row(String day, String hours, boolean today) {
            this.day = day;
            this.hours = hours;
            this.today = today;
        }
    }
}
