/*
 * Supplies the content of a BalloonWindow: it shows a BalloonDialog with the product item's title
 * and menus, then runs a remembered block that depends on the visibility flag. Two remembered
 * slots are read in a fixed order. The first is the menu click callback, keyed on onAction. The
 * second is the BalloonVisibilityEffect, keyed on the balloon window and isVisible. Each is stored
 * with updateRememberedValue, so later recompositions reuse it until one of its inputs changes.
 */
package app.home.ui

import androidx.compose.runtime.Composer
import app.doa.FeedAction
import app.doa.ProductItemViewModel
import com.skydoves.balloon.compose.BalloonWindow
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

class BalloonWindowLambda(
    private val data: ProductItemViewModel,
    private val onAction: (FeedAction) -> Unit,
    private val isVisible: Boolean,
) : Lambda<Unit>(3), Function3<BalloonWindow, Composer, Int, Unit> {
    override fun invoke(
        balloonWindow: BalloonWindow,
        composer: Composer,
        changed: Int,
    ) {
        var modifiedChanged = changed
        // When the caller left the low bits of changed at zero, the window's own change state is
        // folded in: 0x4 if composer.changed reports a different window, otherwise 0x2.
        if (changed and 0xE == 0) {
            modifiedChanged = changed or if (composer.changed(balloonWindow)) 0x4 else 0x2
        }
        // Skipping needs modifiedChanged and 0x5B to equal 0x12. For example, changed = 0 with an
        // unchanged window becomes 0x2, which masks to 0x2, so the body runs.
        if (modifiedChanged and 0x5B != 0x12 || !composer.skipping) {
            val menuTitle = data.title
            composer.startReplaceableGroup(-1557500403)
            val restartedGroup = onAction
            val changedArg = composer.changed(restartedGroup)
            var containerIgnoringIdentity = composer.rememberedValue()

            // The menu click callback is only recreated when the action handler changes.
            if (changedArg || containerIgnoringIdentity === Composer.Empty) {
                containerIgnoringIdentity = MenuClickLambda(restartedGroup)
                composer.updateRememberedValue(containerIgnoringIdentity)
            }

            @Suppress("UNCHECKED_CAST")
            val onClick = containerIgnoringIdentity as Function1<FeedAction, Unit>

            composer.endReplaceableGroup()
            val menus = data.menus

            BalloonDialog(
                title = menuTitle,
                menu = menus,
                onMenuClick = onClick,
                modifier = null,
                composer = composer,
                0x40,
                8,
            )

            val bottomSheetVisible = isVisible
            val hideSheet: Boolean? = bottomSheetVisible
            composer.startReplaceableGroup(-1557500295)
            // This is true only when the window bits were marked as changed (0x4), so a new
            // balloon window also rebuilds the remembered block.
            val targetModifiedChanged = modifiedChanged and 0x0E == 0x4
            val updateNeeded = targetModifiedChanged or composer.changed(bottomSheetVisible)
            var balloonValue = composer.rememberedValue()

            if (updateNeeded || balloonValue === Composer.Empty) {
                balloonValue = BalloonVisibilityEffect(
                    bottomSheetVisible,
                    balloonWindow,
                    null,
                )

                composer.updateRememberedValue(balloonValue)
            }

            @Suppress("UNCHECKED_CAST")
            val loadBalloon = balloonValue as Function2<CoroutineScope, Continuation<Unit>, Any?>

            composer.endReplaceableGroup()
            // hideSheet holds the same boolean as isVisible and is passed along with the
            // remembered coroutine block.
            a0.N_2.c(composer, hideSheet, loadBalloon)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
