/*
 * Content draws the account action button or an error state, depending on kind. onAction ignores
 * kind and launches u_2 on the captured h_2 with the given action id and text.
 */
package payment.instruction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alvitec.android.payment.summary.instructions.InstructionsActionButton
import com.alvitec.android.payment.summary.instructions.InstructionsOnAccountClick
import components.ErrorStateWithButton
import config.StaticConfig
import kotlinx.coroutines.launch
import zendesk.messaging.android.internal.conversationscreen.h_2
import zendesk.messaging.android.internal.conversationscreen.u_2

/**
 * Shared body of several small lambdas; [kind] selects which one runs and
 * [captured] holds the value that lambda captured.
 */
internal class PaymentInstructionActionLambda(private val captured: Any?, private val kind: Int) {

    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // For kind 0, remember keyed on the callback rebuilds the
                // InstructionsOnAccountClick wrapper only when a different callback arrives, so
                // recompositions reuse the same action.
                val onClick = captured as Function1<*, *>
                val action: () -> Unit = remember(onClick) { InstructionsOnAccountClick(onClick) }
                InstructionsActionButton(action)
            }
            else -> {
                // Any other kind casts the captured value to the error state's no-argument button
                // callback.
                @Suppress("UNCHECKED_CAST")
                ErrorStateWithButton(onButtonClick = captured as () -> Unit)
            }
        }
    }

    fun onAction(actionId: String, text: String) {
        @Suppress("UNUSED_VARIABLE")
        val configValue = StaticConfig.value
        val conversationScreen = captured as h_2
        // captured must be an h_2 here, or the cast throws ClassCastException.
        conversationScreen.h.launch(block = u_2(conversationScreen, actionId, text, null))
    }
}
