/*
 * Translates UI events from the Compose screen into view-model intents on the activity, with
 * refresh mapped to Retry. Back presses skip the view model and go straight to the activity's own
 * back handling.
 */
package com.alvitec.android.donation.donatedcategory

import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.Intent2

class UiEventHandler(private val activity: DonatedCategoryActivity) : (DonatedCategoryEvent) -> Unit {
    override fun invoke(uiEvent: DonatedCategoryEvent) {
        with(activity) {
            when (uiEvent) {
                is DonatedCategoryEvent.OnCategoryClicked -> sendIntent(Intent2.CategoryClicked(uiEvent.categoryId))
                is DonatedCategoryEvent.OnBannerClicked -> sendIntent(Intent2.BannerClicked(uiEvent.isDonatedAllCategory))
                is DonatedCategoryEvent.OnRefresh -> sendIntent(Intent2.Retry)
                is DonatedCategoryEvent.OnBackPressed -> {
                    onBackPressed()
                }
            }
        }
    }
}
