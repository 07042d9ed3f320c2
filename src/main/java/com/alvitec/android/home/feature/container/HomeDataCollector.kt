/*
 * Turns each GetHomeDisplayTemplate result into view-model updates. Available applies
 * ApplyHomeDataReducer, processes every template, then starts SalingJagaDataLoader; Empty applies
 * ApplyHomeErrorReducer only.
 */
package com.alvitec.android.home.feature.container

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.callback.SalingJagaDataLoader
import page.PageType
import app.home.usecase.GetHomeDisplayTemplate

class HomeDataCollector(
    private val viewModel: HomeViewModel,
    private val args: PageType,
) : FlowCollector<GetHomeDisplayTemplate.Result> {
    override suspend fun emit(value: GetHomeDisplayTemplate.Result) {
        when (value) {
            is GetHomeDisplayTemplate.Result.Available -> {
                viewModel.setState(ApplyHomeDataReducer(value, args))
                // Each template is processed after the state already holds this result.
                value.templateDataList.map { viewModel.processTemplate(it) }
                // Launched, not awaited, so emit returns at once; viewModelScope cancels it when
                // the view model is cleared.
                viewModel.viewModelScope.launch { SalingJagaDataLoader(viewModel).run(this) }
            }
            GetHomeDisplayTemplate.Result.Empty -> {
                viewModel.setState(ApplyHomeErrorReducer(args))
            }
        }
    }
}
