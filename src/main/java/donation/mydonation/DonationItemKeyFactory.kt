package donation.mydonation

/**
 * Menghasilkan key item donasi dari ID-nya.
 */
object DonationItemKeyFactory : (Int, DonationItem) -> String {

    override fun invoke(index: Int, donation: DonationItem): String {
        // The key ignores the index, so it stays stable when items move. Ids must be unique.
        return "donation-item-${donation.id}"
    }
}
