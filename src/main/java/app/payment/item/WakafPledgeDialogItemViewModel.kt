/*
 * Dialog item model with campaign title, zenlavioName, wakaf type and amount strings.
 */
package app.payment.item

data class WakafPledgeDialogItemViewModel(
    val campaignTitle: String,
    val zenlavioName: String,
    val wakafType: String,
    val amount: String
) : ItemViewModel {}
