package app.wallet.withdraw

import kotlin.jvm.internal.Lambda

internal class AmountInputFilter(
	private val onValueChanged: (String) -> Unit,
	private val item: WithdrawFormState,
) : Lambda<Unit>(1), (String) -> Unit {
  public override operator fun invoke(input: String) {
    // Input of 19 or more characters is dropped; 18 digits always fit in a Long.
    if (input.length < 19) {
      // While the amount is 0, every "0" is removed, so "05" becomes "5".
      onValueChanged(
        if (this.item.amount == 0L) input.replace("0", "") else input
      )
    }
  }
}
