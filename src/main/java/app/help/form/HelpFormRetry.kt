package app.help.form

import com.alvitec.android.help.api.navigator.PrefilledCategory
import help.form.presentation.HelpFormEvent

/**
 * The retry of the form's error state: it loads the form again with the category it was opened
 * with.
 */
class HelpFormRetry(
    private val onAction: (HelpFormEvent) -> Unit,
    private val prefilledCategory: PrefilledCategory,
) : () -> Unit {
    override fun invoke() {
        onAction(HelpFormEvent.ViewCreated(prefilledCategory))
    }
}
