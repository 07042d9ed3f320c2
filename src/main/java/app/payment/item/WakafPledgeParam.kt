/*
 * Plain holder for a pledge amount, nazirName, program, category and a showDialog flag.
 */
package app.payment.item

data class WakafPledgeParam(
    val amount: String,
    val nazirName: String,
    val program: String,
    val wakafCategory: String,
    val showDialog: Boolean
)
