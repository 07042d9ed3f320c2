package com.alvitec.android.home.feature.container

import app.doa.DismissableItemViewModel
import app.doa.DisplayItem
import app.doa.IslamicCornerSectionItemViewModel
import app.doa.ZakatItemViewModel
import app.home.BottomNavbarMenuState
import app.home.action.HomeProducerEffect
import app.section.SectionType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each producer effect into either a navigation event or a state change on homeViewModel.
 */
class HomeEffectCollector(
	private val homeViewModel: HomeViewModel
) : FlowCollector<HomeProducerEffect> {
	override suspend fun emit(value: HomeProducerEffect) {
		when (value) {
			is HomeProducerEffect.ShowToastEffect ->
				homeViewModel.navigate(ContainerNavigation.ShowToast(value.message))
			is HomeProducerEffect.GoToSummaryPageEffect ->
				homeViewModel.navigate(ContainerNavigation.GoToSummaryPage(value.summaryParcel))
			HomeProducerEffect.ShowTopUpPageEffect ->
				homeViewModel.navigate(ContainerNavigation.ShowTopUpPage)

			is HomeProducerEffect.UpdateDoaEffect ->
				homeViewModel.updateDoaSection(value.sectionId, value.doa, HomeViewModel.DoaAction.UPDATE)
			is HomeProducerEffect.DeleteDoaEffect ->
				homeViewModel.updateDoaSection(value.sectionId, value.doa, HomeViewModel.DoaAction.DELETE)

			HomeProducerEffect.ShowReportDoaSuccessDialogEffect ->
				homeViewModel.navigate(ContainerNavigation.ShowReportDoaSuccessDialog)
			HomeProducerEffect.DismissReportDoaDialogEffect ->
				homeViewModel.navigate(ContainerNavigation.DismissReportDoaDialog)
			HomeProducerEffect.ShowWalletInfoDialogEffect ->
				homeViewModel.navigate(ContainerNavigation.ShowWalletInfoDialog)

			is HomeProducerEffect.ReloadDoaSectionEffect -> {
				// Looks the template up by section id. When none matches, the effect is ignored
				// and nothing is reloaded.
				val template = homeViewModel.state.value.templates.firstOrNull { it.getId() == value.doaSectionId }
				if (template != null) homeViewModel.showTemplate(template)
			}

			is HomeProducerEffect.UpdateHomeCoachMarkStateEffect -> {
				// The menu state is stored for every value, before any coach mark navigation.
				// Product and Hide only store it.
				homeViewModel.setState(SetLocationState(value))
				when (value.state) {
					BottomNavbarMenuState.ProductMenuState -> {
					}
					BottomNavbarMenuState.DonationMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowDonationBottomNavbarMenuCoachMark)
					BottomNavbarMenuState.HideMenuState -> {
					}
					BottomNavbarMenuState.SalingJagaMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowSalingJagaBottomNavbarMenuCoachMark)
					BottomNavbarMenuState.FeedMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowFeedBottomNavbarMenuCoachMark)
					BottomNavbarMenuState.SalingJagaRewardPaMenuState ->
						homeViewModel.navigate(ContainerNavigation.ShowSalingJagaRewardPaBottomNavbarMenuCoachMark)
				}
			}

			HomeProducerEffect.DismissZakatReasonDialogEffect ->
				homeViewModel.navigate(ContainerNavigation.DismissZakatReasonDialog)

			is HomeProducerEffect.RemoveSectionEffect -> {
				// This is null when no item has the id or the item has the wrong type. The list is
				// then republished unchanged.
				val dismissSections = homeViewModel.state.value
					.displayItems
					.findRemovedDismissableItem(value.sectionId, value.sectionType)
				// This is a copy, so the removal never mutates the list held by the current state.
				val displayItems: MutableList<DisplayItem> = homeViewModel.state.value.displayItems.toMutableList()
				// remove drops only the first element equal to the found item.
				if (dismissSections != null) displayItems.remove(dismissSections)
				homeViewModel.setState(SetTemplateItemsReducer(displayItems))
			}

			is HomeProducerEffect.UpdateToggleDismissIslamicCornerEffect -> {
				homeViewModel.setState(SetFieldPair(value))
			}

			is HomeProducerEffect.UpdateIslamicCoachMarkStateEffect -> {
				homeViewModel.setState(SetMessage(value))
			}

			is HomeProducerEffect.UpdateIslamicPrayerTimeReminderStateEffect -> {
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
			SectionType.NEW_USER_GUIDE ->
				firstOrNull { it.id == id } as? DismissableItemViewModel
		}
}
