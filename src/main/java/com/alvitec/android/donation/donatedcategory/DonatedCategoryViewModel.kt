package com.alvitec.android.donation.donatedcategory

import androidx.lifecycle.viewModelScope
import com.alvitec.android.donation.donatedcategory.DonatedCategoryViewModel.State.DisplayState
import kotlinx.coroutines.launch
import app.donation4.DonatedCategories
import mvi.MviViewModel
import app.donation.streak.MyDonationTracker
import donation3.GetDonationStatsUseCase

/**
 * The ViewModel for DonatedCategoryActivity
 */
class DonatedCategoryViewModel(
    private val getDonatedCategories: GetDonationStatsUseCase,
    private val trackMyDonation: MyDonationTracker
) : MviViewModel<DonatedCategoryViewModel.Intent2, DonatedCategoryViewModel.State,
        DonatedCategoryViewModel.Effect>(State()) {

    /**
     * Init and Retry share one path. Click intents only emit effects and never touch state.
     */
    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.Init, is Intent2.Retry -> {
                // Each Init or Retry launches a new collection in viewModelScope. These run until
                // the flow completes or the view model is cleared.
                viewModelScope.launch {
                    getDonatedCategories().collect {
                        when (it) {
                            is Lce.Loading -> {
                                setState {
                                    withDisplayState(DisplayState.Loading)
                                }
                            }
                            is Lce.Success -> {
                                setState {
                                    // A null or empty list switches to Content but keeps the
                                    // current categoryList and isDonatedAllCategory.
                                    if (it.data.list?.isNotEmpty() == true) {
                                        // requireNoNulls throws IllegalArgumentException if any
                                        // element is null.
                                        copy(categoryList = it.data.list.requireNoNulls(), isDonatedAllCategory = it.data.isDonatedAllCategory)
                                            .withDisplayState(DisplayState.Content)
                                    } else {
                                        withDisplayState(DisplayState.Content)
                                    }
                                }
                            }

                            is Lce.Error -> {
                                setState {
                                    withDisplayState(DisplayState.Error)
                                }
                            }
                        }
                    }
                }
            }
            is Intent2.CategoryClicked -> {
                // The Int id is converted to a String because GoToExplore carries a String
                // category id.
                sendEffect(Effect.GoToExplore(intent.categoryId.toString()))
            }
            is Intent2.BannerClicked -> {
                // Tracking runs before either navigation effect, whichever branch is taken.
                trackMyDonation.track(
                    MyDonationTracker.Event.BannerClicked(
                        isDonatedAllCategory = intent.isDonatedAllCategory
                    )
                )
                // If every category has been donated, explore opens with a null category id.
                // Otherwise the user is sent home.
                if (intent.isDonatedAllCategory) {
                    sendEffect(Effect.GoToExplore(null))
                } else {
                    sendEffect(Effect.NavigateHome)
                }
            }
        }
    }

    /**
     * The defaults are Loading, an empty list and false, matching what the screen shows before the
     * first emission.
     */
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
