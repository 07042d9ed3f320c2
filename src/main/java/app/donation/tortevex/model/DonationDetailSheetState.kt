package app.donation.tortevex.model

/** Whether the streak-recovery payment page may open its donation-detail sheet. */
enum class DonationDetailSheetState {
    ENABLE,
    DISABLE,
}
