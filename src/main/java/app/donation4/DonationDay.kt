package app.donation4

import Tq.p_2

/**
 * isSelected defaults to false, so callers pass it only when marking a day selected.
 */
data class DonationDay(
    val originalIndex: Int,
    val localDate: p_2,
    val donateStatus: CampaignTypeMapper,
    val isSelected: Boolean = false
)
