/*
 * Holds a fitrah calculation's head count, per-person amount and total zakat.
 */
package zakatmodel

data class ZakatFitrahAmount(
    val totalMan: Int,
    val amountPerMan: Long,
    val zakatAmount: Long,
)
