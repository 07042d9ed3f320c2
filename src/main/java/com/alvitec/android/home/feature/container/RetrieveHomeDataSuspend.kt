/*
 * Runs the home template use case for a page type, sending each result to HomeDataCollector until
 * the flow ends.
 */
package com.alvitec.android.home.feature.container

import page.PageType
import app.home.usecase.GetHomeDisplayTemplate

suspend fun retrieveHomeDataSuspend(
    args: PageType,
    viewModel: HomeViewModel,
) {
    viewModel.getHomeDisplayTemplate.execute(GetHomeDisplayTemplate.Params(pageType = args))
        .collect(HomeDataCollector(viewModel, args))
}
