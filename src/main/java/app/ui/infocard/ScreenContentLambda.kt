package app.ui.infocard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.compose.Toolbar
import app.wallet.elmelin.OctonaryEventDispatcher
import com.alvitec.android.wallet.R
import topup.state.StopReasonEvent
import androidx.compose.ui.res.stringResource

/** Toolbar halaman detail auto top-up. */
internal fun elmeLinDetailToolbar(onEvent: (StopReasonEvent) -> Unit): @Composable () -> Unit = {
  Toolbar(
    title = stringResource(R.string.auto_topup_detail_toolbar_title),
    onLeftClick = remember(onEvent) { OctonaryEventDispatcher(onEvent) },
  )
}
