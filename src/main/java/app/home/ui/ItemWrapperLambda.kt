/*
 * Renders one product item inside a balloon. It reads the current surface color and remembers a
 * BalloonBuilderLambda set up with that color and the click handler. The result of co.z_2.a on
 * that builder goes to co.t_2.a together with ColorLambda.content and a BalloonWindowLambda
 * content block. The BalloonWindowLambda receives the same data and handler, and the enabled flag
 * becomes its isVisible flag.
 */
package app.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.doa.FeedAction
import app.doa.ProductItemViewModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class ItemWrapperLambda(
    private val data: ProductItemViewModel,
    private val onClick: Function1<FeedAction, Unit>,
    private val enabled: Boolean,
) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            // The surface color is read on every pass; it both configures the builder and acts as
            // one of the keys for rebuilding it.
            val colorSchemePrimary = (composer.consume(S.o0_2.a_6) as androidx.compose.material.Colors).surface
            composer.startReplaceableGroup(-2017091458)

            val secondValue = composer.changed(colorSchemePrimary)

            val thirdValue = onClick

            // Because `or` is used, both composer.changed calls run on every pass, so the color
            // and the handler are each compared against their own slot.
            val fourthValue = secondValue or composer.changed(thirdValue)

            var currentValue = composer.rememberedValue()

            // The balloon builder is rebuilt only when the color or the click handler changes.
            if (fourthValue || currentValue === Composer.Empty) {

                currentValue = BalloonBuilderLambda(
                    colorSchemePrimary,
                    thirdValue
                )

                composer.updateRememberedValue(
                    currentValue
                )
            }

            @Suppress("UNCHECKED_CAST")
            val onClickLambda = currentValue as Function1<bo.q_2.a_2, Unit>

            composer.endReplaceableGroup()

            val textStyleLocalColor = co.z_2.a(
                onClickLambda,
                composer
            )

            val containerColorValue = ColorLambda.content

            // A new BalloonWindowLambda is constructed on every pass and handed to i0.c_2.b with
            // the key 521922059.
            val wrapperContentComposable = i0.c_2.b(
                composer,
                521922059,
                BalloonWindowLambda(
                    data,
                    onClick,
                    enabled
                )
            )

            co.t_2.a(
                null,
                textStyleLocalColor,
                null,
                null,
                null,
                containerColorValue,
                wrapperContentComposable,
                composer,
                1769472,
                29
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
