package unnamed

import com.github.mfathi91.time.PersianDate as SolarHijriDate
import java.time.LocalDate
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Stand-in for the Jalali date library the code names, which no registry here serves: the Persian
 * (solar Hijri) date of a Gregorian calendar's day, worked out by the served persian-date-time.
 */
class PersianDate(calendar: GregorianCalendar) {
    private val date = SolarHijriDate.fromGregorian(
        LocalDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)),
    )
    val year: Int get() = date.year
    val month: Int get() = date.monthValue
    val day: Int get() = date.dayOfMonth
}

/** A date written "yyyy-MM-dd", as its Persian date "yyyy/MM/dd". */
object PersianDateFormatter {
    fun format(date: String?): String {
        val gregorian = LocalDate.parse(date ?: return "")
        return PersianDate(GregorianCalendar(gregorian.year, gregorian.monthValue - 1, gregorian.dayOfMonth))
            .run { "%d/%02d/%02d".format(year, month, day) }
    }
}
