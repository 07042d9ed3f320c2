/*
 * An MVI view model for the donated-category screen. Intents arrive through handleIntent, which
 * either starts a category load, emits a navigation effect, or tracks a banner click and then
 * picks a navigation. State starts in Loading with an empty list. The load itself is delegated to
 * DonatedCategoryLoadLambda, which receives this view model. Effects are one-shot navigations
 * consumed by the activity.
 */
package com.alvitec.android.donation.donatedcategory

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.donation4.DonatedCategories
import mvi.MviViewModel
import app.donation.streak.MyDonationTracker
import donation3.GetDonationStatsUseCase

/**
 * The ViewModel for DonatedCategoryActivity
 */
class DonatedCategoryViewModel(
    val getDonatedCategories: GetDonationStatsUseCase,
    private val trackMyDonation: MyDonationTracker
) : MviViewModel<DonatedCategoryViewModel.Intent2, DonatedCategoryViewModel.State,
        DonatedCategoryViewModel.Effect>(State()) {

    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.Init, is Intent2.Retry -> {
                // Each Init or Retry launches a new load in viewModelScope.
                viewModelScope.launch {
                    DonatedCategoryLoadLambda(this@DonatedCategoryViewModel)()
                }
            }
            is Intent2.CategoryClicked -> {
                // The Int id is turned into a String for the explore effect, so 12 becomes "12".
                sendEffect(Effect.GoToExplore(intent.categoryId.toString()))
            }
            is Intent2.BannerClicked -> {
                trackMyDonation.track(
                    MyDonationTracker.Event.BannerClicked(
                        isDonatedAllCategory = intent.isDonatedAllCategory
                    )
                )
                // The click is tracked in both cases. If every category has been donated, the
                // effect is GoToExplore with no category; otherwise the user is sent home.
                if (intent.isDonatedAllCategory) {
                    sendEffect(Effect.GoToExplore(null))
                } else {
                    sendEffect(Effect.NavigateHome)
                }
            }
        }
    }

    data class State(
        val displayState: DisplayState = DisplayState.Loading,
        val categoryList: List<DonatedCategories.Category> = emptyList(),
        val isDonatedAllCategory: Boolean = false
    ) {
        sealed class DisplayState {
            object Content : DisplayState()
            object Error : DisplayState()
            object Loading : DisplayState()
        }

        /**
         * Returns a copy with only displayState changed, keeping the category list and the flag.
         */
        fun withDisplayState(displayState: DisplayState): State {
            return copy(displayState = displayState)
        }
    }

    sealed class Effect {
        data class GoToExplore(val categoryId: String? = null) : Effect()
        object NavigateHome : Effect()
    }

    sealed class Intent2 {
        object Init : Intent2()
        object Retry : Intent2()
        data class CategoryClicked(val categoryId: Int) : Intent2()
        data class BannerClicked(val isDonatedAllCategory: Boolean) : Intent2()
    }
}
