/*
 * Event raised when a badge is tapped, carrying that badge.
 */
package app.campaign.ui

import app.campaign.model2.InitiativeBadge

data class OnBadgeClick(val initiativeBadge: InitiativeBadge) : CampaignUiEvent
