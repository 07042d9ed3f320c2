/*
 * Runs one of six actions when invoked with no arguments, picked by inner, and casts target to the
 * type that action needs, so a target of the wrong type throws ClassCastException. Branches 1, 2
 * and 4 return their own result (true, a float, an error type), and the other branches fall
 * through to return Unit.
 */
package app.campaign.adapter

import app.campaign.ui.InitiativeEvent
import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignActivity
import errors.ErrorTypeKind
import errors.ErrorTypes
import kotlin.jvm.internal.Lambda
import link.OnLinkCallback
import progress.Progress
import androidx.compose.runtime.State
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class ActionInvoker(
    private val target: Any,
    private val inner: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (inner) {
            0 -> {
                val activity = target as ReportAbuseCampaignActivity
                activity.photoPicker.open()
            }

            1 -> {
                (target as State<*>).update()

                return true
            }

            2 -> {
                val progress = target as Progress

                // Example: current 5 of total 10 gives 0.5, so the result is 0.3f; once current
                // reaches total the result is 1f.
                return if (progress.current() / progress.total() >= 1f) 1f else 0.3f
            }

            3 -> {
                (target as ConversationScreenView).a.t()
            }

            4 -> {
                return ErrorTypes.createErrorType(
                    ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND,
                    (target as OnLinkCallback).toString()
                )
            }

            else -> {
                (target as (InitiativeEvent) -> Unit).invoke(InitiativeEvent)
            }
        }

        return Unit
    }
}
