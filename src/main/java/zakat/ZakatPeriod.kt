/*
 * The two periods used in the zakat feature: annual and monthly.
 */
package zakat

enum class ZakatPeriod {
    ANNUALLY,
    MONTHLY,
}
