package com.alvitec.android.evsaza.pof

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's load steps in the form it launches them: each runs the step written beside it
 * ([loadCategories], [loadMoreCampaigns]).
 */
class LoadCategoriesCoroutine(private val viewModel: EvsaZaPOFViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCategories()
}

/** The category error's retry: loads the categories again, as on the first view. */
class RetryCategoryCoroutine(private val viewModel: EvsaZaPOFViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCategories()
}

class LoadMoreCampaignsCoroutine(private val viewModel: EvsaZaPOFViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMoreCampaigns()
}
