/*
 * Semantics block that gives a composable one fixed string as both its test tag and its content
 * description, so UI tests and accessibility services find it by the same value.
 */
package app.home.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.functions.Function1

internal object ArrowIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
        override fun invoke(p1: SemanticsPropertyReceiver) {
            p1.testTag = "choose-location-card-icon-arrow-circle-right-filled"
            p1.contentDescription = "choose-location-card-icon-arrow-circle-right-filled"
        }
    }
