/*
 * Turns a finished zakat calculation into one CleverTap event per kind: maal, fitrah or
 * profession. Each event carries the zakat_type label from zakatTypeName plus the calculation's
 * inputs and result. Maal and profession also add a total computed here from those inputs. execute
 * hands straight to run, which rejects a null result before logging.
 */
package app.analytics5

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import zakat.ZakatType

class ZakatCalculatedTracker(private val cleverTapAnalytics: EventSink) : SuspendInvoker<ZakatCalculatedTracker.ZakatResult, Unit>() {

    override suspend fun execute(params: ZakatCalculatedTracker.ZakatResult?) = run(params)

    fun run(params: ZakatResult?) {
        requireNotNull(params) { "Params should not be null" }
        when (params) {
            is ZakatResult.MaalZakat -> {
                // Debt is not subtracted. For example, savings 10,000,000, property 5,000,000,
                // jewellery 2,000,000 and bonds 3,000,000 send total_wealth 20,000,000, while
                // debt_credits is sent as a separate field.
                val totalWealth = params.totalSavings + params.propertyTransportValue + params.jewelleryValue + params.bondStocksValue
                cleverTapAnalytics.logEvent(
                    "Hitung Zakat Maal", mapOf(
                        "zakat_type" to zakatTypeName(ZakatType.MAAL),
                        "total_savings" to params.totalSavings,
                        "property_transport_value" to params.propertyTransportValue,
                        "jewellery_value" to params.jewelleryValue,
                        "bond_stocks_value" to params.bondStocksValue,
                        "debt_credits" to params.debtCredits,
                        "zakat_payable" to params.zakatPayable,
                        "is_within_nisab" to params.isWithinNisab,
                        "total_wealth" to totalWealth
                    )
                )
            }

            is ZakatResult.FitrahZakat -> cleverTapAnalytics.logEvent(
                "Hitung Zakat Fitrah", mapOf(
                    "zakat_type" to zakatTypeName(ZakatType.FITRAH), "jumlah_orang" to params.totalMuzakki
                )
            )

            is ZakatResult.ProfessionZakat -> {
                // A salary of 8,000,000 plus other income of 2,000,000 gives total_income
                // 10,000,000, again without subtracting debt.
                val totalIncome = params.monthlySalary + params.otherIncome
                cleverTapAnalytics.logEvent(
                    "Hitung Zakat Profesi", mapOf(
                        "zakat_type" to zakatTypeName(ZakatType.PROFESSION),
                        "monthly_salary" to params.monthlySalary,
                        "other_income" to params.otherIncome,
                        "debt_credits" to params.debtCredits,
                        "zakat_payable" to params.zakatPayable,
                        "is_within_nisab" to params.isWithinNisab,
                        "total_income" to totalIncome
                    )
                )
            }
        }
    }

    /**
     * Results arrive already calculated, so zakatPayable and isWithinNisab are logged as given and
     * are not checked or derived here.
     */
    sealed class ZakatResult {
        data class ProfessionZakat(
            val monthlySalary: Long,
            val otherIncome: Long,
            val debtCredits: Long,
            val zakatPayable: Long,
            val isWithinNisab: Boolean
        ) : ZakatResult()

        data class MaalZakat(
            val totalSavings: Long,
            val propertyTransportValue: Long,
            val jewelleryValue: Long,
            val bondStocksValue: Long,
            val debtCredits: Long,
            val zakatPayable: Long,
            val isWithinNisab: Boolean
        ) : ZakatResult()

        data class FitrahZakat(
            val totalMuzakki: Int
        ) : ZakatResult()
    }

    companion object {
        /**
         * Maps a zakat type to the lowercase label that every event above sends as zakat_type, so
         * the three event kinds share one naming.
         */
        fun zakatTypeName(zakatType: ZakatType): String {
            return when (zakatType) {
                ZakatType.FITRAH -> "fitrah"
                ZakatType.PROFESSION -> "profesi"
                ZakatType.MAAL -> "maal"
                else -> TODO()
            }
        }
    }
}
