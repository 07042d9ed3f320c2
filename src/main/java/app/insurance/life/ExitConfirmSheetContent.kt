/*
 * Builds the body of an exit-confirmation sheet from three string resources and two actions
 * wrapped around the onEvent callback, then hands them to ErrorScreen. Content is a ColumnScope
 * extension, so it can only be called from inside a column's content lambda.
 */
package app.insurance.life

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.alvitec.android.insurance.R
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceUiEvent
import com.alvitec.android.insurance.lifeinsurance.OnAgreementAction
import com.alvitec.android.insurance.lifeinsurance.OnPrivacyPolicyAction
import insurance.ui.ErrorScreen

internal class ExitConfirmSheetContent(
    private val onEvent: (LifeInsuranceUiEvent) -> Unit
) {

    @Composable
    fun ColumnScope.Content() {
        val title = stringResource(R.string.kitajaga_exit_confirm_title)
        val cancelText = stringResource(R.string.kitajaga_exit_confirm_cancel_button)
        val confirmText = stringResource(R.string.kitajaga_exit_confirm_confirm_button)
        // Keyed on onEvent, so both actions keep the same instances across recompositions and are
        // rebuilt only when a different callback is passed in.
        val onCancel = remember(onEvent) { OnAgreementAction(onEvent) }
        val onConfirm = remember(onEvent) { OnPrivacyPolicyAction(onEvent) }
        // The arguments are positional: the cancel text and its action come before the confirm
        // ones, so reordering them would swap what the two buttons do.
        ErrorScreen(null, title, cancelText, confirmText, onCancel, onConfirm)
    }
}
