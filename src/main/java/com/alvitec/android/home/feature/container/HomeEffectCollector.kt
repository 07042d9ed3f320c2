/*
 * Handles each home producer effect from a flow by turning it into a navigation request or a state
 * change on the shared HomeViewModel. Most effects map one-to-one to a ContainerNavigation
 * command. Doa updates and deletes go through updateDoaSection, and the remaining effects are
 * wrapped in reducer objects passed to setState. Reloading and removing a section first read the
 * view model's current state.
 */
package com.alvitec.android.home.feature.container

import app.doa.DismissableItemViewModel
import app.doa.DisplayItem
import app.doa.IslamicCornerSectionItemViewModel
import app.doa.ZakatItemViewModel
import app.home.BottomNavbarMenuState
import app.home.action.HomeProducerEffect
import app.home.section.SectionType
import kotlinx.coroutines.flow.FlowCollector

class HomeEffectCollector(
	private val homeViewModel: HomeViewModel
) : FlowCollector<HomeProducerEffect> {
	override suspend fun emit(value: HomeProducerEffect) {
		when (value) {
			is HomeProducerEffect.ShowToast ->
				homeViewModel.navigate(ContainerNavigation.ShowToast(value.message))
			is HomeProducerEffect.GoToSummaryPage ->
				homeViewModel.navigate(ContainerNavigation.GoToSummaryPage(value.summaryParcel))
			HomeProducerEffect.ShowTopUpPage ->
				homeViewModel.navigate(ContainerNavigation.ShowTopUpPage)

			is HomeProducerEffect.UpdateDoa ->
				homeViewModel.updateDoaSection(value.sectionId, value.doa, HomeViewModel.DoaAction.UPDATE)
			is HomeProducerEffect.DeleteDoa ->
				homeViewModel.updateDoaSection(value.sectionId, value.doa, HomeViewModel.DoaAction.DELETE)

			HomeProducerEffect.ShowReportDoaSuccessDialog ->
				homeViewModel.navigate(ContainerNavigation.ShowReportDoaSuccessDialog)
			HomeProducerEffect.DismissReportDoaDialog ->
				homeViewModel.navigate(ContainerNavigation.DismissReportDoaDialog)
			HomeProducerEffect.ShowWalletInfoDialog ->
				homeViewModel.navigate(ContainerNavigation.ShowWalletInfoDialog)

			is HomeProducerEffect.ReloadDoaSection -> {
				// Looks the template up by id in the current state. If no template has that id,
				// the effect does nothing. If several match, only the first is shown again.
				val template = homeViewModel.state.templateDataList.firstOrNull { it.id == value.doaSectionId }
				if (template != null) homeViewModel.showTemplate(template)
			}

			is HomeProducerEffect.UpdateHomeCoachMarkState -> {
				homeViewModel.setState(SetLocationState(value))
				// The menu state was stored above for every value. Only the product and hide
				// states request no coach-mark navigation here.
				when (value.state) {
					is BottomNavbarMenuState.ProductMenuState -> {
					}
					is BottomNavbarMenuState.DonationMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowDonationBottomNavbarMenuCoachMark)
					is BottomNavbarMenuState.HideMenuState -> {
					}
					is BottomNavbarMenuState.SalingJagaMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowSalingJagaBottomNavbarMenuCoachMark)
					is BottomNavbarMenuState.FeedMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowFeedBottomNavbarMenuCoachMark)
					is BottomNavbarMenuState.SalingJagaRewardPaMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowSalingJagaRewardPaBottomNavbarMenuCoachMark)
				}
			}

			HomeProducerEffect.DismissZakatReasonDialog ->
				homeViewModel.navigate(ContainerNavigation.DismissZakatReasonDialog)

			is HomeProducerEffect.RemoveSection -> {
				// Matches only an item with the given id and the view-model type tied to the
				// section type. For example, REMINDER with id "a" matches only a
				// ZakatItemViewModel whose id is "a".
				val dismissSections = homeViewModel.state
					.items
					.findRemovedDismissableItem(value.sectionId, value.sectionType)
				// Works on a new list, so the list held in state is not changed in place. remove
				// drops the first element equal to the found item.
				val displayItems: MutableList<DisplayItem> = homeViewModel.state.items.toMutableList()
				if (dismissSections != null) displayItems.remove(dismissSections)
				// Publishes the list even when nothing matched, so state then receives an
				// unchanged copy.
				homeViewModel.setState(SetTemplateItemsReducer(displayItems))
			}

			is HomeProducerEffect.UpdateToggleDismissIslamicCorner -> {
				homeViewModel.setState(SetFieldPair(value))
			}

			is HomeProducerEffect.UpdateIslamicCoachMarkState -> {
				homeViewModel.setState(SetMessage(value))
			}

			is HomeProducerEffect.UpdateIslamicPrayerTimeReminderState -> {
				homeViewModel.setState(SetRefreshState(value))
			}
		}
	}

	// Yields null when the item with the id is missing or is not of the section's item type.
	private fun List<DisplayItem>.findRemovedDismissableItem(id: String, type: SectionType): DisplayItem? =
		when (type) {
			SectionType.REMINDER ->
				firstOrNull { it.id == id } as? ZakatItemViewModel
			SectionType.ISLAMIC_CORNER ->
				firstOrNull { it.id == id } as? IslamicCornerSectionItemViewModel
			// This when is an expression over SectionType, so each new SectionType value needs a
			// branch here.
			SectionType.NEW_USER_GUIDE ->
				firstOrNull { it.id == id } as? DismissableItemViewModel
		}
}
