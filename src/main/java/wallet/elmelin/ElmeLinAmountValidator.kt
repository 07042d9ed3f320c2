/*
 * Checks an auto top-up amount against a fixed minimum, a multiple-of-thousand rule and a maximum,
 * returning the first rule broken as an ElmeLinCheck. The maximum comes from a remote JSON config,
 * chosen by payment method, only when the option is TopUpOption.ElmeLin; otherwise the built-in
 * default applies. execute and invoke run the same logic, for suspend and direct callers.
 */
package wallet.elmelin

import app.bank.input.MaxAmounts
import app.common.usecase.SuspendInvoker
import com.alvitec.android.wallet.config.WalletConfig
import app.refund.PaymentMethodKind
import com.google.gson.Gson
import payment2.TopUpOption

class ElmeLinAmountValidator(
    private val walletConfig: WalletConfig,
) : SuspendInvoker<ElmeLinAmountValidator.ElmeLinParam, ElmeLinAmountValidator.ElmeLinCheck>() {

    data class ElmeLinParam(
        val nominal: Long,
        val selectedTopUpOption: TopUpOption
    )

    sealed interface ElmeLinCheck {
        data class AboveMaximum(val maxAmount: Int) : ElmeLinCheck
        object BelowMinimum : ElmeLinCheck
        object Zero : ElmeLinCheck
        object NotMultipleOfThousand : ElmeLinCheck
        object Valid : ElmeLinCheck
    }

    /**
     * A null field in the parsed config falls back to DEFAULT_AUTO_TOP_UP_MAX_AMOUNT for that
     * payment method alone.
     */
    private fun WalletConfig.ElmeLinMaxAmountConfigEntity.toMaxAmountMapped() =
        MaxAmounts(
            goPayMaxAmount = goPayMaxAmount ?: DEFAULT_AUTO_TOP_UP_MAX_AMOUNT,
            autoDdMaxAmount = directDebitMaxAmount ?: DEFAULT_AUTO_TOP_UP_MAX_AMOUNT
        )

    override suspend fun execute(params: ElmeLinParam?): ElmeLinCheck = invoke(params)

    operator fun invoke(param: ElmeLinParam?) : ElmeLinCheck {
        // Throws unless param is a non-null ElmeLinParam.
        val (nominal, topUpType) = requireNotNull(param)
        var maxAmount = DEFAULT_AUTO_TOP_UP_MAX_AMOUNT

        when(topUpType) {
            is TopUpOption.ElmeLin -> {
                val maxAmountJson = walletConfig.remoteConfigProvider.lookup("max_amount_auto_top_up")
                // A malformed or missing config falls back to the default limits
                val (goPayMaxAmount, autoDdMaxAmount) = try {
                    Gson()
                        .fromJson(
                            maxAmountJson,
                            WalletConfig.ElmeLinMaxAmountConfigEntity::class.java
                        ).toMaxAmountMapped()
                } catch (e: Exception) {
                    MaxAmounts(
                        goPayMaxAmount = DEFAULT_AUTO_TOP_UP_MAX_AMOUNT,
                        autoDdMaxAmount = DEFAULT_AUTO_TOP_UP_MAX_AMOUNT
                    )
                }

                // As an expression this when must name every PaymentMethodKind, so a new kind
                // needs its own branch here.
                maxAmount = when (topUpType.paymentMethod) {
                    PaymentMethodKind.GOPAY -> goPayMaxAmount
                    PaymentMethodKind.DIRECT_DEBIT -> autoDdMaxAmount
                }
            }
            TopUpOption.ManualTopUp -> {}
        }

        // The order decides which result is reported: 0 gives Zero rather than BelowMinimum, 5_500
        // gives BelowMinimum rather than NotMultipleOfThousand, and 25_500 gives
        // NotMultipleOfThousand even if it is above the maximum. 25_000 against a GoPay maximum of
        // 20_000 gives AboveMaximum(20000), and negative amounts give BelowMinimum.
        return when {
            nominal == 0L -> ElmeLinCheck.Zero
            nominal < MIN_AMOUNT_AUTO_TOP_UP -> ElmeLinCheck.BelowMinimum
            nominal % 1000 != 0L -> ElmeLinCheck.NotMultipleOfThousand
            nominal > maxAmount -> ElmeLinCheck.AboveMaximum(maxAmount)
            else -> ElmeLinCheck.Valid
        }
    }

    companion object {
        const val MIN_AMOUNT_AUTO_TOP_UP = 10_000
        const val DEFAULT_AUTO_TOP_UP_MAX_AMOUNT = 500_000_000 // 500JT
    }
}
