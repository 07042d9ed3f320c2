/*
 * Models a supporter as either absent or one item with image and name.
 */
package app.campaign.screen2

sealed interface SupporterState {

    object NoSupporter : SupporterState

    data class SupporterItem(
        val id: Int,
        val image: String,
        val name: String
    ) : SupporterState
}
