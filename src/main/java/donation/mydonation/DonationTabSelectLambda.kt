/*
 * Turns an (index, label) category callback into DonationEvent.CategoryClicked(index) and drops
 * the label; (2, "x") sends CategoryClicked(2).
 */
package donation.mydonation

import donation.DonationEvent

/**
 * Meneruskan klik kategori donasi sebagai event.
 */
class DonationTabSelectLambda(
    val onTabSelected: (DonationEvent) -> Unit
) : (Int, String) -> Unit {

    override fun invoke(index: Int, label: String) {
        onTabSelected(DonationEvent.CategoryClicked(index))
    }
}
