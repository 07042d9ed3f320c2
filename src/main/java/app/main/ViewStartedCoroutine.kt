/*
 * Sends the user's device data through the view model's use case.
 */
package app.main

import com.alvitec.android.ui.main.MainViewModel

private suspend fun viewStartedCoroutine(viewModel: MainViewModel) {
        viewModel.sendUserDeviceData.executeSuspend(null)
    }
