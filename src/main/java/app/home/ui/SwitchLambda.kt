/*
 * Lets one Function3 object act as either of two Compose bodies, casting action to whatever type
 * the chosen body needs. Case 0 returns a Modifier, and every other index composes HelpMenuItem
 * and returns Unit. Callers must pair caseIndex with a matching action type.
 */
package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.help.ui.HelpMenuItem
import com.alvitec.android.help.main.HelpMenuAction

// Two lambda bodies sharing one class; caseIndex picks the body.
internal class SwitchLambda(private val action: Function<*>, private val caseIndex: Int) : Function3<Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (caseIndex) {
        0 -> {
            // Body of a composed modifier: clickable without indication
            val composer = p2 as Composer
            composer.startReplaceableGroup(427534938)
            composer.startReplaceableGroup(1452831733)
            // The interaction source lives in the composition so it survives recomposition.
            // Composer.Empty marks the first pass, when a new source is created and remembered.
            var interactionSource = composer.rememberedValue()
            if (interactionSource == Composer.Empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            composer.endReplaceableGroup()
            // action must be a () -> Unit here, and a wrong type only fails when a click fires,
            // not when the object is built.
            val result = (p1 as Modifier).clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = null,
                onClick = { (action as () -> Unit)() }
            )
            composer.endReplaceableGroup()
            result
        }
        else -> {
            // Body of a lazy list item showing the help menu item
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // When the masked change flags equal 16 and the composer allows skipping, the item
            // keeps its previous output. Otherwise HelpMenuItem is composed again.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // action must be a HelpMenuAction in this case. The composable lambda is called
                // directly with the composer and a zero change mask.
                val content: @Composable () -> Unit = { HelpMenuItem(action as HelpMenuAction) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, 0)
            }
            Unit
        }
    }
}
