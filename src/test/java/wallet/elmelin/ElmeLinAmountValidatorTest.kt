package wallet.elmelin

import app.common.resource.ValueStore
import app.refund.PaymentMethodKind
import com.alvitec.android.wallet.config.WalletConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import payment2.TopUpOption
import wallet.elmelin.ElmeLinAmountValidator.ElmeLinCheck
import wallet.elmelin.ElmeLinAmountValidator.ElmeLinParam

class ElmeLinAmountValidatorTest {
    private var config = ""
    private val validator = ElmeLinAmountValidator(WalletConfig(object : ValueStore {
        override fun contains(str: String) = true
        override fun lookup(str: String) = config
        override fun clear() {}
    }))

    private fun check(nominal: Long, option: TopUpOption = TopUpOption.ManualTopUp) =
        validator(ElmeLinParam(nominal, option))

    // The rules in their order: zero, below the minimum, not whole thousands, then the maximum.
    @Test
    fun rulesApplyInOrder() {
        assertEquals(ElmeLinCheck.Zero, check(0))
        assertEquals(ElmeLinCheck.BelowMinimum, check(5_500))
        assertEquals(ElmeLinCheck.NotMultipleOfThousand, check(500_000_500))
        assertEquals(ElmeLinCheck.AboveMaximum(500_000_000), check(501_000_000))
        assertEquals(ElmeLinCheck.Valid, check(10_000))
    }

    // Auto top-up takes each method's limit from the remote config, and the default when it is
    // missing or unreadable.
    @Test
    fun autoTopUpLimitComesFromTheConfig() {
        val goPay = TopUpOption.ElmeLin(PaymentMethodKind.GOPAY)
        val directDebit = TopUpOption.ElmeLin(PaymentMethodKind.DIRECT_DEBIT)
        config = """{"gopay_max_amount":2000000}"""
        assertEquals(ElmeLinCheck.AboveMaximum(2_000_000), check(3_000_000, goPay))
        assertEquals(ElmeLinCheck.Valid, check(3_000_000, directDebit))
        config = "not json"
        assertEquals(ElmeLinCheck.Valid, check(3_000_000, goPay))
    }
}
