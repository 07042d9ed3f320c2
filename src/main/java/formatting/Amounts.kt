package formatting

import app.format.Formats

/* Rupiah amounts and grouped numbers, as app.format.Formats writes them. */

fun formatCurrency(amount: Long): String = Formats.formatCurrency(amount)

fun formatNumber(amount: Long): String = Formats.formatNumber(amount)
