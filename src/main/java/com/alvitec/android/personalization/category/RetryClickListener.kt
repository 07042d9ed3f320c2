/*
 * Routes a tap on the error view's try-again button by the current display state. RetryState sends
 * SkipIntent through the activity, and ErrorState sends RetryIntent straight to the view model.
 */
package com.alvitec.android.personalization.category

import com.alvitec.android.commonui.view.ErrorStateView
import com.alvitec.android.personalization.category.PersonalizationCategoryViewModel.DisplayState

class RetryClickListener(private val activity: PersonalizationCategoryActivity) :
    ErrorStateView.ErrorTryAgainListener {
    override fun onTryAgainClick() {
        val viewModel = activity.viewModel
        // Before stateLiveData holds a value, displayState is null and the else branch applies, so
        // the tap does nothing.
        when (viewModel.stateLiveData.value?.displayState) {
            DisplayState.RetryState -> activity.sendIntent(PersonalizationCategoryViewModel.Intent2.SkipIntent)
            DisplayState.ErrorState -> viewModel.handleIntent(PersonalizationCategoryViewModel.Intent2.RetryIntent)
            DisplayState.LoadingState -> {}
            DisplayState.ContentState -> {}
            else -> {}
        }
    }

}
