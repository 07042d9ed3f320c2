package donation.tracker

/**
 * Takes the clicks that lead into the auto-donation (EvsaZa) program; DonationAnalyticsTracker
 * logs them.
 */
interface AutoDonationTracker {

    fun onAction(params: EvsaZaEntryEvent)

    enum class EvsaZaEntryEvent {
        EvsaZaAccountClicked,
        EvsaZaActivateClicked,
        EvsaZaThankYouClicked,
        EvsaZaEntryClicked,
    }
}
