/*
 * Holds a button's two colour schemes and its evsaZaText integer.
 */
package app.campaign.story

import app.ui.theme.ColorScheme
import app.ui.theme.SingleColorScheme

data class CampaignStoryButtonComponent(
	val primaryColor: ColorScheme,
	val secondaryColor: SingleColorScheme,
	val evsaZaText: Int,
)
