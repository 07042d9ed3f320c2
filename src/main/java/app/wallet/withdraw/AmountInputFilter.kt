package app.wallet.withdraw

import kotlin.jvm.internal.Lambda

internal class AmountInputFilter(
	private val onValueChanged: (String) -> Unit,
	private val item: WithdrawFormState,
) : Lambda<Unit>(1), (String) -> Unit {
  public override operator fun invoke(input: String) {
    // Input of 19 or more characters is dropped; 18 digits always fit in a Long.
    if (input.length < 19) {
      // While the amount is 0, the "0" that the field shows is removed once, so "05" and "50"
      // become "5" and "0150000" becomes "150000".
      onValueChanged(
        if (this.item.amount == 0L) input.replaceFirst("0", "") else input
      )
    }
  }
}
