package donation.navigator

/** Hears the amount picked in the pick-amount sheet. */
interface PickAmountInterface {
    fun onAmountSelected(amount: Long)

    /** The picked amount was cleared. */
    fun onAmountReset()
}
