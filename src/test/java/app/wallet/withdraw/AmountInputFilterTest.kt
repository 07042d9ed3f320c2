package app.wallet.withdraw

import org.junit.Assert.assertEquals
import org.junit.Test

// The withdraw amount field shows "0" while no amount is set: what the user pastes beside that
// "0", or types before it, reaches the form without the "0" and with its own zeros.
class AmountInputFilterTest {
    @Test
    fun theShownZeroIsDroppedAndTheAmountsZerosKept() {
        val sent = mutableListOf<String>()
        val filter = AmountInputFilter({ sent += it }, WithdrawFormState(amount = 0L))
        filter("0150000")
        filter("50")
        assertEquals(listOf("150000", "5"), sent)
    }
}
