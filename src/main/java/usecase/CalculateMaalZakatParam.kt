package usecase

import java.math.BigDecimal

/** The five amounts of the maal zakat form; an empty field is zero. */
data class CalculateMaalZakatParam(
    val savings: BigDecimal,
    val investment: BigDecimal,
    val fixedAssets: BigDecimal,
    val debts: BigDecimal,
    val other: BigDecimal,
)
