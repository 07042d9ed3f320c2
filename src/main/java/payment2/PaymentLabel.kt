/*
 * Tags a label string as either a hint or an error.
 */
package payment2

sealed interface PaymentLabel {
    data class Hint(override val label: String) : PaymentLabel
    data class Error(override val label: String) : PaymentLabel

    val label: String
}
