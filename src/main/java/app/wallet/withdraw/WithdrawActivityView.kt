/*
 * Renders the withdraw screen in Compose from two LiveData streams, one for screen state and one
 * for one-shot effects. WithdrawScreen observes both and passes them to a scaffold wrapped in a
 * modal bottom sheet that holds the bank list. A balance error dialog sits on top. The sheet opens
 * and closes from state.showBankListDialog. Each effect is unwrapped and handled once per new
 * instance by HandleSideEffect. Every user action flows back out through the single sendIntent
 * handler.
 */
package app.wallet.withdraw

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.alvitec.android.commonui.R
import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler
import withdraw.WithdrawViewModel.Effect
import withdraw.WithdrawViewModel.WithdrawState
import wallet.withdraw.BankListSheet
import withdraw.WithdrawViewModel.WithdrawIntent
import app.ui.compose.ConditionalDialog
import com.alvitec.android.wallet.R as WalletR
import androidx.compose.foundation.background
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.RectangleShape
import theme.AppTheme
import mvi.OnceValueHolder

@Composable
fun WithdrawScreen(
    viewModelState: LiveData<WithdrawState>,
    viewModelEffect: LiveData<OnceValueHolder<Effect>>,
    onBackPressed: (() -> Unit)?,
    sendIntent: WithdrawEffectHandler,
) {
    // WithdrawState() is only a placeholder until the LiveData emits, so the first frame renders
    // default state.
    val state by viewModelState.observeAsState(initial = WithdrawState())
    // The starting value is whatever effect the LiveData already holds, which can be null before
    // anything is posted; the null case is handled further down.
    val effect by viewModelEffect.observeAsState(initial = viewModelEffect.value)

    AppTheme {
        // The effect holder is passed under the name balance and unwrapped one level further down.
        WithdrawScaffoldWithBottomSheet(
            state = state,
            balance = effect,
            sendIntent = sendIntent,
            onBackPressed = { onBackPressed?.invoke() },
        )
    }
    // The balance error dialog: cancel and dismiss close it, try again reloads the balance.
    ConditionalDialog(
        state.showErrorDialog,
        stringResource(WalletR.string.withdraw_balance_error_dialog_title),
        stringResource(WalletR.string.withdraw_balance_error_dialog_message),
        stringResource(WalletR.string.withdraw_cancel_button),
        stringResource(WalletR.string.withdraw_try_again_button),
        { sendIntent(WithdrawIntent.DismissErrorDialog) },
        { sendIntent(WithdrawIntent.ReloadBalance) },
        { sendIntent(WithdrawIntent.DismissErrorDialog) },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WithdrawScaffoldWithBottomSheet(
    state: WithdrawState,
    balance: OnceValueHolder<Effect>?,
    sendIntent: WithdrawEffectHandler,
    onBackPressed: () -> Unit,
) {
    // confirmValueChange answers false to every change it is asked about, and skipHalfExpanded
    // leaves only hidden and expanded stops; setExpandBottomsheetBehavior then drives the sheet
    // from state.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
        skipHalfExpanded = true,
    )

    setExpandBottomsheetBehavior(state, sheetState)

    ModalBottomSheetLayout(
        sheetContent = {
            Card(
                elevation = 39.dp,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
            ) {
                // Shows the bank currently selected in transferItemViewModel. Bank picks go
                // through the same sendIntent handler as the rest of the screen.
                BankListSheet(
                    modifier = Modifier.background(MaterialTheme.colors.surface, RectangleShape),
                    bankCode = state.transferItemViewModel.bankCode,
                    bankItemViews = state.bankItemList,
                    onEvent = sendIntent,
                )
            }
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        scrimColor = colorResource(id = R.color.black_50),
    ) {
        // balance?.value unwraps the holder, giving null when no effect has been observed yet.
        WithdrawSheetScreen(
            state = state,
            balance = balance?.value,
            sendIntent = sendIntent,
            onBackPressed = onBackPressed,
        )
    }
}

@Composable
fun WithdrawSheetScreen(
    state: WithdrawState,
    balance: Effect?,
    sendIntent: WithdrawEffectHandler,
    onBackPressed: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = WithdrawSnackbarSingletons.snackbarHost,
        topBar = {
            WithdrawToolbar(
                onBackPressed = onBackPressed
            )
        },
    ) { innerPadding ->
        val scrollState = rememberScrollState()

        WithdrawContent(
            scrollState = scrollState,
            it = innerPadding,
            state = state,
            onEvent = sendIntent,
        )(currentComposer, 0)

        // This call lives inside the scaffold body, so it can reach scaffoldState for snackbars.
        // It also shares the scrollState that WithdrawContent scrolls, which lets Reset move that
        // same content back to the top.
        HandleSideEffect(
            effect = balance,
            scaffoldState = scaffoldState,
            scrollState = scrollState,
            sendIntent = sendIntent,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HandleSideEffect(
    effect: Effect?,
    scaffoldState: ScaffoldState,
    scrollState: ScrollState,
    sendIntent: WithdrawEffectHandler,
) {
    // Each LaunchedEffect is keyed on the effect instance. A new effect object starts a fresh
    // coroutine, but recomposing with the same object does not run it again.
    when (effect) {
        is Effect.ShowSnackbar -> LaunchedEffect(effect) {
            ShowErrorEffect(scaffoldState, effect)
        }

        is Effect.ShowSnackbarWithAction -> LaunchedEffect(effect) {
            TransferResultEffect(scaffoldState, effect, sendIntent)
        }

        Effect.Reset -> LaunchedEffect(effect) {
            ScrollToTopEffect(scrollState)
        }

        // Null means no effect has arrived yet. It and any other effect types draw nothing.
        null -> {}

        else -> {}
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun setExpandBottomsheetBehavior(
    state: WithdrawState,
    sheetState: ModalBottomSheetState,
) {
    // The two branches are separate call sites, so flipping showBankListDialog leaves one
    // LaunchedEffect(Unit) and enters the other. show or hide then runs once per flip, not on
    // every recomposition.
    if (state.showBankListDialog) {
        LaunchedEffect(Unit) {
            sheetState.show()
        }
    } else {
        LaunchedEffect(Unit) {
            sheetState.hide()
        }
    }
}
