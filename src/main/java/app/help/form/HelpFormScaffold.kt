/*
 * Lays out the help form screen as a Material scaffold. The toolbar's title comes from the
 * contact-us string resource. The body passes the scaffold's padding, the cache directory, the
 * action callback, the form state and the prefilled category to FormScaffoldContent, which draws
 * the form itself.
 */
package app.help.form

import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.ui.compose.Toolbar
import com.alvitec.android.help.R
import com.alvitec.android.help.api.navigator.PrefilledCategory
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel
import java.io.File

/**
 * The help form's scaffold: a top bar whose back arrow sends [HelpFormEvent.OnBackPressed], and the
 * form below it.
 */
@Composable
fun HelpFormContent(
    onAction: (HelpFormEvent) -> Unit,
    cacheDir: File,
    state: State<HelpFormViewModel.HelpFormState>,
    prefilledCategory: PrefilledCategory,
) {
    // rememberScaffoldState keeps one scaffold state across recompositions. The paddingValues
    // handed to the content keep the form clear of the top bar.
    Scaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            Toolbar(
                title = stringResource(R.string.account_help_contact_us),
                onLeftClick = { onAction(HelpFormEvent.OnBackPressed) },
            )
        },
        content = { paddingValues ->
            FormScaffoldContent(paddingValues, cacheDir, onAction, state, prefilledCategory)
        },
    )
}
