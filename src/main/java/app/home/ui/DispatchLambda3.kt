/*
 * Chooses behaviour by the type field. Type 0 treats the three arguments as a campaign click and
 * forwards them to the wrapped callback. Any other type wraps the receiver Modifier into a
 * clickable modifier. In that branch the interaction source is reused from the remembered slot
 * when present, and a DispatchRunnable around the callback becomes the click action. The callback
 * is held as an untyped Function and cast inside each branch, so the lambda passed at construction
 * must fit the branch its type selects.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch.DispatchRunnable
import app.handlers.ClickHandlerLambda
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class DispatchLambda3(
    callback: Lambda<*>,
    private val type: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    private val callback: Function<*> = callback

    override fun invoke(
        dest: Any?,
        dtor: Any?,
        arg2: Any?,
    ): Any? {

        when (type) {
            0 -> {
                // The nullable casts are followed by non-null checks, so a null id or campaign
                // type fails, naming the parameter, before the callback runs. Position must be a
                // Number; for example, an Int 3 stays 3.
                val campaignId = dest as String?
                val position = (dtor as Number).toInt()
                val campaignFromType = arg2 as HomeCampaignType?

                Intrinsics.checkNotNullParameter(campaignId, "campaignId")
                Intrinsics.checkNotNullParameter(campaignFromType, "campaignFromType")

                @Suppress("UNCHECKED_CAST")
                val invokeStatement = callback as Function3<String?, Int, HomeCampaignType?, Unit>

                invokeStatement.invoke(
                    campaignId,
                    position,
                    campaignFromType
                )

                return Unit
            }

            else -> {
                val modifierReceiver = dest as Modifier
                val composer = dtor as Composer

                I.D_2.g(arg2 as Number, modifierReceiver, "\$this\$composed", composer, 427534938)

                composer.startReplaceableGroup(1452831733)

                val storedValue = composer.rememberedValue()

                val interactionSource =
                    (if (storedValue === Composer.Empty) D.u_2.c(composer) else storedValue) as G.m_2

                composer.endReplaceableGroup()

                val clickableModifier = androidx.compose.foundation.e_2.b(
                    modifierReceiver,
                    interactionSource,
                    null,
                    false,
                    null,
                    DispatchRunnable(
                        1,
                        callback as ClickHandlerLambda
                    ),
                    28
                )

                composer.endReplaceableGroup()

                // The clickable modifier is returned here, while type 0 returns Unit.
                return clickableModifier
            }
        }
    }
}
