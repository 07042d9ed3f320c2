/*
 * An event handler that discards every HelpViewEvent, for callers that need no reaction.
 */
package app.help.ui

import com.alvitec.android.help.main.HelpViewEvent
import kotlin.Unit

internal object NoOpActionLambda : (HelpViewEvent) -> Unit {
    override fun invoke(p1: HelpViewEvent) {}
}
