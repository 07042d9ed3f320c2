/*
 * Describes a payment method by its id, name, allowed amount range and image.
 */
package app.elmelin

class PaymentMethod(
    val id: Int,
    val name: String,
    type: String,
    category: String,
    val minAmount: Double,
    val maxAmount: Double,
    val image: String,
)
