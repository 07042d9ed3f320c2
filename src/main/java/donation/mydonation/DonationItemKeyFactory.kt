package donation.mydonation

/**
 * Menghasilkan key item donasi dari ID-nya.
 */
object DonationItemKeyFactory : (Int, DonationHistoryDisplayItem) -> String {

    override fun invoke(index: Int, donation: DonationHistoryDisplayItem): String {
        // The key ignores the index, so it stays stable when items move. Ids must be unique.
        return "donation-item-${donation.id}"
    }
}
