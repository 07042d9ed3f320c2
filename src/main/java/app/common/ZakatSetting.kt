/*
 * Holds a zakat setting as values: two flags, Long amounts, PNG and SVG images, schedule fields.
 */
package app.common

data class ZakatSetting(
    val nisab: Boolean,
    val zakat: Boolean,
    val zakatAmount: Long,
    val fixedZakatAmount: Long,
    val imagePng: String,
    val imageSvg: String,
    val date: Int,
    val period: String,
    val time: String,
    val month: Int,
    val debt: Long,
    val income: Long,
    val otherIncome: Long,
)
