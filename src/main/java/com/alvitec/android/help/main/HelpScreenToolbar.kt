package com.alvitec.android.help.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.Toolbar
import com.alvitec.android.help.R

/**
 * The help screen's top bar: its title and a back arrow that runs [onBack].
 */
@Composable
fun HelpScreenToolbar(onBack: () -> Unit) {
    Toolbar(title = stringResource(R.string.account_help), onLeftClick = onBack)
}
