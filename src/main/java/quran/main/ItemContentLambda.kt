/*
 * Acts as a three-argument composable lambda whose body is chosen by kind. Kind 0 draws
 * ErrorStateScreen with a remembered OpenQuranLambda built from function. Any other kind treats
 * the receiver as a Modifier and returns it made clickable, with a HelpClickHandler wrapped around
 * function. The same captured function is cast to a different handler type in each branch.
 */
package quran.main

import androidx.compose.runtime.Composer
import com.alvitec.android.help.main.HelpEffectHandler
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder
import com.alvitec.android.islamic.feature.quran.main.ErrorStateScreen
import com.alvitec.android.islamic.feature.quran.main.OpenQuranLambda
import help.HelpClickHandler

internal class ItemContentLambda(
    val function: Function1<*, *>,
    val kind: Int
) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(receiver: Any?, composer: Composer, changed: Int): Any? {
        when (kind) {
            0 -> {
                // When changed masked with 0x51 is 16 and the composer is skipping, nothing is
                // redrawn; for example changed = 0x10 gives 0x10 and 0x51 = 16.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-2013948939)
                    val onEvent = function
                    val handlerChanged = composer.changed(onEvent)
                    var openQuran = composer.rememberedValue()
                    // The click lambda is rebuilt only when function changed or the slot is empty,
                    // so otherwise it stays the same object across recompositions.
                    if (handlerChanged || openQuran === Composer.Empty) {
                        openQuran = OpenQuranLambda(onEvent as ActivityIntentForwarder)
                        composer.updateRememberedValue(openQuran)
                    }
                    composer.endReplaceableGroup()
                    ErrorStateScreen(openQuran as () -> Unit, composer, 0)
                }
                return Unit
            }
            else -> {
                val modifier = receiver as androidx.compose.ui.Modifier
                I.D_2.g(changed, modifier, "\$this\$composed", composer, 427534938)
                composer.startReplaceableGroup(1452831733)
                val remembered = composer.rememberedValue()
                val interactionSource = (if (remembered === Composer.Empty) D.u_2.c(composer) else remembered) as G.m_2
                composer.endReplaceableGroup()
                val clickable = androidx.compose.foundation.e_2.b(
                    modifier, interactionSource, null, false, null,
                    HelpClickHandler(function as HelpEffectHandler, 2), 28
                )
                composer.endReplaceableGroup()
                return clickable
            }
        }
    }
}
