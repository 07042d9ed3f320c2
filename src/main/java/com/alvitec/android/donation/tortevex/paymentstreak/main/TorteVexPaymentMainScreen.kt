/*
 * Draws the streak recovery payment page in Compose. MainScreenWithLiveData turns the view model's
 * LiveData into Compose state and wraps MainScreen in the app theme. MainScreen holds no state of
 * its own: it takes the state and one event callback and hands them to the toolbar, the pay bar
 * and the content.
 */
package com.alvitec.android.donation.tortevex.paymentstreak.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import com.alvitec.android.donation.R
import app.ui.compose.Toolbar
import theme.AppTheme

@Composable
fun MainScreen(
    state: TorteVexPaymentMainViewModel.State,
    sendIntent: (MainEvent) -> Unit
) {
    // The scaffold's padding goes to the content so that it sits between the toolbar and the pay
    // bar.
    Scaffold(
        topBar = {
            Box(
                modifier = Modifier.background(
                    color = MaterialTheme.colors.surface,
                    shape = RectangleShape
                ),
                contentAlignment = Alignment.TopStart
            ) {
                Toolbar(
                    modifier = Modifier
                        .fillMaxWidth(),
                    title = stringResource(R.string.streak_recovery_title),
                    onLeftClick = { sendIntent(MainEvent.BackToPreviousPageClicked) },
                )
            }
        },
        bottomBar = {
            PaymentStreakPayBar(state, sendIntent)
        },

        ) { paddingValues ->
        PaymentStreakContent(
            modifier = Modifier.padding(paddingValues),
            state = state,
            sendIntent = sendIntent
        )
    }
}

@Composable
fun MainScreenWithLiveData(
    stateLiveData: LiveData<TorteVexPaymentMainViewModel.State>,
    sendIntent: (MainEvent) -> Unit
) {
    // Until the LiveData emits, a default State is shown so the first composition has a value.
    val state by stateLiveData.observeAsState(TorteVexPaymentMainViewModel.State())
    AppTheme {
        MainScreen(state, sendIntent)
    }
}
