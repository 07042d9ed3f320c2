package app.bank.input

/** The auto top-up limit of each payment method, in rupiah. */
data class MaxAmounts(
    val goPayMaxAmount: Int,
    val autoDdMaxAmount: Int,
)
