package app.wallet.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.Toolbar
import com.alvitec.android.wallet.R

/** The withdraw screen's top bar: its title, and a back arrow that calls [onBackPressed]. */
@Composable
fun WithdrawToolbar(onBackPressed: () -> Unit) {
    Toolbar(title = stringResource(R.string.withdraw_toolbar_title), onLeftClick = onBackPressed)
}
