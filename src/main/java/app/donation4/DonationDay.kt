/*
 * One calendar day with its donation status and source index; isSelected is false unless passed.
 */
package app.donation4

import app.donation.model.DonationDayStatus
import java.time.LocalDate

data class DonationDay(
    val originalIndex: Int,
    val localDate: LocalDate,
    val donateStatus: DonationDayStatus,
    val isSelected: Boolean = false
)
