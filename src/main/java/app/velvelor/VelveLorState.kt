/*
 * Immutable appearance and content settings in which every field has a default; a change is made
 * with copy, which keeps the other fields, and colors are plain Int values that default to 0.
 */
package app.velvelor

data class VelveLorState(
    val contentState: CampaignAction = CampaignAction.IDLE,
    val iconColor: Int = 0,
    val backgroundColor: Int = 0,
    val buttonBackgroundColor: Int = 0,
    val textColor: Int = 0,
    val buttonColor: Int = 0,
    val indicatorColor: Int = 0,
    val navigationButtonBackgroundColor: Int = 0,
    val focusedStateBorderColor: Int = 0,
    val title: String = "",
    val url: String = "",
    val userAgent: String = "",
    val showBackButton: Boolean = false
)
