/*
 * Maps a CurrentMembership to DisplayCurrentMembership for the certificate. It copies the identity
 * fields and reformats dateOfBirth from the year-month-day dash format to the date-only format.
 */
package app.insurance

import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.insurance.display.DisplayCurrentMembership
import com.alvitec.android.insurance.service.domain.model.CurrentMembership

fun CurrentMembership.toCertificate(dateFormatter: DateFormatter) = DisplayCurrentMembership(
    productType = productType,
    nik = nik,
    fullName = fullName,
    placeOfBirth = placeOfBirth,
    dateOfBirth = dateFormatter.formatRange(
        dateOfBirth,
        DateFormat.YEAR_MONTH_DAY_DASH,
        DateFormat.DATE_ONLY
    )
)
