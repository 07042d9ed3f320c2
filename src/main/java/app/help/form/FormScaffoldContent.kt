/*
 * Puts FormContent on a Material Surface and passes all five arguments through unchanged. The form
 * takes the surface's themed background and content color.
 */
package app.help.form

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.alvitec.android.help.api.navigator.PrefilledCategory
import help.form.presentation.HelpFormEvent
import help.form.presentation.HelpFormViewModel
import java.io.File

@Composable
fun FormScaffoldContent(
	paddingValues: PaddingValues,
	cacheDir: File,
	onAction: (HelpFormEvent) -> Unit,
	state: State<HelpFormViewModel.HelpFormState>,
	prefilledCategory: PrefilledCategory
) {
	Surface {
		FormContent(paddingValues, cacheDir, onAction, state, prefilledCategory)
	}
}
