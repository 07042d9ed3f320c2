/*
 * Chooses what the padded Box shows from the observed status. SUCCESS and LOADING both render the
 * form body and differ only in the isLoading flag. FAILURE shows an error with a retry button
 * built from onAction and prefilledCategory.
 */
package app.help.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.alvitec.android.commonui.R
import com.alvitec.android.help.api.navigator.PrefilledCategory
import components.ErrorStateWithButton
import components.ErrorStateWithTitle
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel
import java.io.File

@Composable
fun FormContent(
	padding: PaddingValues,
	cacheDir: File,
	onAction: (HelpFormEvent) -> Unit,
	state: State<HelpFormViewModel.HelpFormState>,
	prefilledCategory: PrefilledCategory
) {
	Box(
		contentAlignment = Alignment.TopStart,
		modifier = Modifier.padding(padding)
	) {
		// Reading state.value inside the Box makes this content recompose whenever the observed
		// state changes.
		val helpState = state.value
		// Any status other than these three draws nothing, leaving the Box empty.
		when (helpState.status) {
			HelpFormViewModel.Status.SUCCESS, HelpFormViewModel.Status.LOADING -> {
				HelpFormScreen.showBody(
					state = helpState,
					isLoading = helpState.status == HelpFormViewModel.Status.LOADING,
					cacheDir = cacheDir,
					sendIntent = onAction,
				)
			}
			HelpFormViewModel.Status.FAILURE -> {
				ErrorStateWithTitle(
					title = stringResource(R.string.error_state_title),
					subtitle = stringResource(R.string.error_state_message),
					action = { ErrorStateWithButton(onClick = HelpFormRetry(onAction, prefilledCategory)) }
				)
			}
			else -> Unit
		}
	}
}
