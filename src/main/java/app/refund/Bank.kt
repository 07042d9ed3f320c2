/*
 * Describes one bank: its code, name, fee, and numeric plus typed status.
 */
package app.refund

data class Bank(
    val code: String,
    val name: String,
    val fee: Int,
    val status: Int,
    val statusDesc: BankStatus
)
