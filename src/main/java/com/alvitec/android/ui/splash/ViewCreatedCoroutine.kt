/*
 * Runs the view model's force-update use case and returns its result.
 */
package com.alvitec.android.ui.splash

class ViewCreatedCoroutine(private val viewModel: SplashViewModel) {

    suspend fun run() = viewModel.shouldForceUpdate.execute()
}
