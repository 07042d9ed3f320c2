/*
 * Draws the help page in the app theme. It reads the view model's state and sends both the toolbar
 * back action and every content event through sendIntent.
 */
package com.alvitec.android.help.main

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import theme.AppTheme

@Composable
fun HelpScreen(viewModelState: LiveData<HelpViewModel.State>, sendIntent: HelpEffectHandler) {
    // Starts from a default State so the first frame can draw before the LiveData emits.
    val state = viewModelState.observeAsState(
        HelpViewModel.State()
    )
    AppTheme {
        Scaffold(
            topBar = {
                HelpScreenToolbar {
                    sendIntent(HelpViewEvent.BackToPreviousPageClicked)
                }
            },
            backgroundColor = PrimitiveColorToken.gray50,
            content = { paddingValues ->
                HelpScreenContent(state, sendIntent)(paddingValues)
            }
        )
    }
}
