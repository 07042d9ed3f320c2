package quran.main

import a0.l_2
import com.alvitec.android.help.main.HelpEffectHandler
import com.alvitec.android.islamic.feature.quran.main.ActivityIntentForwarder
import com.alvitec.android.islamic.feature.quran.main.ErrorStateScreen
import com.alvitec.android.islamic.feature.quran.main.OpenQuranLambda
import help.HelpClickHandler

internal class ItemContentLambda(
    val function: Function1<*, *>,
    val kind: Int
) : Function3<Any?, l_2, Int, Any?> {
    override fun invoke(receiver: Any?, composer: l_2, changed: Int): Any? {
        // kind 0 shows the error screen and returns Unit. Any other kind turns receiver into a
        // clickable modifier.
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16 && composer.h()) {
                    composer.D()
                } else {
                    composer.u(-2013948939)
                    val onEvent = function
                    val handlerChanged = composer.I(onEvent)
                    var openQuran = composer.v()
                    // Rebuilt when composer.I reports function changed, or when the slot is empty.
                    if (handlerChanged || openQuran === l_2.a_2.a) {
                        openQuran = OpenQuranLambda(onEvent as ActivityIntentForwarder)
                        composer.o(openQuran)
                    }
                    composer.H()
                    ErrorStateScreen(openQuran as () -> Unit, composer, 0)
                }
                return Unit
            }
            else -> {
                val modifier = receiver as androidx.compose.ui.e_2
                I.D_2.g(changed, modifier, "\$this\$composed", composer, 427534938)
                composer.u(1452831733)
                val remembered = composer.v()
                // D.u_2.c is called only when the slot is empty; otherwise the stored value is
                // reused.
                val interactionSource = (if (remembered === l_2.a_2.a) D.u_2.c(composer) else remembered) as G.m_2
                composer.H()
                val clickable = androidx.compose.foundation.e_2.b(
                    modifier, interactionSource, null, false, null,
                    HelpClickHandler(function as HelpEffectHandler, 2), 28
                )
                composer.H()
                return clickable
            }
        }
    }
}
