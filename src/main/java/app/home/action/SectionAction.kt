/*
 * Defines the closed set of actions that home sections can send. Each action is a data class
 * carrying its arguments, or a data object when it needs none. Because the interface is sealed, a
 * when over SectionAction can be exhaustive, so adding a subtype forces every such when to handle
 * it.
 */
package app.home.action

import analytics5.HomeEventTracker.HomeEvent
import analytics5.IslamicCornerTracker
import analytics5.ZakatTracker
import app.doa.DoaItemViewModel
import app.doa.ScreenState
import app.home.BottomNavbarMenuState
import app.home.section.SectionType
import app.common.ZakatPeriod
import islamic.location.IslamicLocationListener.IslamicLocationEvent

/**
 * Subtypes of a sealed interface must live in this module and package.
 */
sealed interface SectionAction {
    data class CloseDismissSection(val sectionId: String, val sectionType: SectionType) : SectionAction
    data object CheckIslamicPrayerReminderActiveState : SectionAction
    data class SetIslamicPrayerReminderEnableToggle(val isEnable: Boolean) : SectionAction
    data object CheckDismissSectionStatus: SectionAction
    /**
     * Only this doa action carries free-text reportContent. The other doa actions pass just the
     * sectionId and doa pair.
     */
    data class ReportDoa(val sectionId: String, val doa: DoaItemViewModel.DoaData, val reportContent: String): SectionAction
    data class BlockDoa(val sectionId: String, val doa: DoaItemViewModel.DoaData): SectionAction
    data class DeleteDoa(val sectionId: String, val doa: DoaItemViewModel.DoaData): SectionAction
    data class SeeReportedDoa(val sectionId: String, val doa: DoaItemViewModel.DoaData): SectionAction
    data class PostAmin(val sectionId: String, val doa: DoaItemViewModel.DoaData): SectionAction
    data class SetIslamicHomeSectionEnableToggle(val sectionId: String, val isEnable: Boolean): SectionAction
    /**
     * Data class equality compares all six fields, so dismissals differing only in reason or
     * hasSetZakat are unequal.
     */
    data class CloseDismissZakat(
        val sectionId: String,
        val period: ZakatPeriod,
        val year: Int,
        val month: Int,
        val reason: String,
        val hasSetZakat: Boolean,
    ): SectionAction
    data class WalletActionClicked(val action: ScreenState.WalletAction): SectionAction
    data class SendLocationTracker(val trackParam: IslamicLocationEvent.LocationIslamicUpdated): SectionAction
    data class SendHomeTracker(val trackParams: HomeEvent): SectionAction
    data class SendIslamicTracker(val trackParams: IslamicCornerTracker.Event): SectionAction
    /**
     * Data objects are single instances whose toString is their name. Here they signal requests
     * with no payload.
     */
    data object SendInboxTracker: SectionAction
    data object CheckHomeCoachMarkState: SectionAction
    data class UpdateHomeCoachMarkClosed(val state: BottomNavbarMenuState): SectionAction
    data class SendZakatTracker(val trackParam: ZakatTracker.Event): SectionAction
    data object CheckIslamicCoachMarkState: SectionAction
    data object HideIslamicCoachMarkState: SectionAction
}
