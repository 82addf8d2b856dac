/*
 * Compares two epoch-millisecond times by calendar date in the default time zone, ignoring the
 * time of day.
 */
package app.util

import java.util.Calendar

object DateUtils {
    fun isSameDay(day1: Long, day2: Long): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.timeInMillis = day1
        cal2.timeInMillis = day2
        // All three fields must match, so 23:59 and 00:01 on the next day return false.
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.MONTH] == cal2[Calendar.MONTH] &&
                cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
    }
}
