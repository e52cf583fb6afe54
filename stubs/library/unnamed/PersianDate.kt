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

/** Stand-in for the library's Persian calendar: today, moved on a day at a time. */
class PersianCalendar {
    var date: LocalDate = LocalDate.now()
        private set

    fun nextDay() {
        date = date.plusDays(1)
    }
}

/** The digits the formatter writes. */
enum class PersianLocale { ENGLISH }

/** Stand-in for the library's date formatter: [pattern] "Y/m/d" writes year/month/day of the Persian date. */
class PersianDateFormat {
    var supportedDigits: Array<String> = emptyArray()
    var locale = PersianLocale.ENGLISH
    var supportedPatterns: Array<String> = emptyArray()
    var pattern = "Y/m/d"

    fun format(calendar: PersianCalendar): String {
        val date = SolarHijriDate.fromGregorian(calendar.date)
        return pattern.replace("Y", date.year.toString()).replace("m", "%02d".format(date.monthValue))
            .replace("d", "%02d".format(date.dayOfMonth))
    }
}
