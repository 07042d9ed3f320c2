package com.alvitec.android.wallet.ui.elmelin.success

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import app.ui.compose.Toolbar
import com.alvitec.android.wallet.R

/**
 * The auto top-up result page (the Kotlin form of SuccessScreenWrapper/SuccessScreenContent): a
 * toolbar with the auto top-up title whose back runs [onBackPressed], over [ElmeLinSuccessScreen].
 */
@Composable
fun SuccessScreen(
    state: LiveData<ElmeLinSuccessViewModel.State>,
    onAction: (ElmeLinSuccessViewModel.Intent) -> Unit,
    onBackPressed: () -> Unit,
) {
    val uiState = state.observeAsState(ElmeLinSuccessViewModel.State())
    Scaffold(
        topBar = { Toolbar(title = stringResource(R.string.auto_topup_title), onLeftClick = onBackPressed) },
        content = { ElmeLinSuccessScreen(onAction, uiState)(it) },
    )
}
