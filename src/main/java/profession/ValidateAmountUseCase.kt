package profession

/**
 * Whether an amount typed into a zakat field allows a calculation: the text, with its thousands
 * dots removed, is a number above zero.
 */
class ValidateAmountUseCase {
    fun execute(amount: String): Boolean = (amount.replace(".", "").toLongOrNull() ?: 0L) > 0L
}
