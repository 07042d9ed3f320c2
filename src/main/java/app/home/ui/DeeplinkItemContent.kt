/*
 * Backs two composable lambdas with one class, chosen by constructor. The view-model constructor
 * gives a content lambda that shows the dismissable image. The state constructor gives a
 * modifier-building lambda that makes an element clickable without a press indication. invoke
 * reads its arguments by position and casts them from Any?, so callers must pass the composer
 * second and, for the image content, the changed flags third.
 */
package app.home.ui

import androidx.compose.runtime.MutableState
import actions.StateClickAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.doa.DismissableItemViewModel
import app.doa.FeedAction

// type 0 shows the dismissable image item, type 1 builds a click modifier without indication
class DeeplinkItemContent : Function3<Any?, Any?, Any?, Any> {
    /**
     * 0 for the view-model constructor and 1 for the state constructor; invoke treats every
     * non-zero value as the modifier case.
     */
    val type: Int
    val target: Any
    val onClick: Function1<*, *>

    constructor(viewModel: DismissableItemViewModel, onClick: Function1<*, *>) {
        type = 0
        target = viewModel
        this.onClick = onClick
    }

    constructor(state: MutableState<*>, onClick: Function1<*, *>) {
        type = 1
        this.onClick = onClick
        target = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        when (type) {
            0 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Skips the whole group when the changed flags match the skip pattern and the
                // composer allows skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // remembered deeplink handler, recreated when onClick changes
                    composer.startReplaceableGroup(-2014662924)
                    val handler = onClick as (FeedAction) -> Unit
                    // changed() is true when the handler differs from the one stored at the last
                    // composition, which forces a fresh DeeplinkHandler; otherwise the remembered
                    // instance is reused, so ImageDismissable gets the same callback object across
                    // recompositions.
                    val invalid = composer.changed(handler)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered == Composer.Empty) {
                        remembered = DeeplinkHandler(handler)
                        composer.updateRememberedValue(remembered)
                    }
                    val deeplinkHandler = remembered as (String) -> Unit
                    composer.endReplaceableGroup()
                    val viewModel = target as DismissableItemViewModel
                    // The raw handler also goes with the view model into StateCallbackCommand, so
                    // ImageDismissable receives two callbacks: one for deeplinks and one built
                    // from the view model.
                    ImageDismissable(viewModel, deeplinkHandler, StateCallbackCommand(viewModel, handler), composer, 8)
                }
                return Unit
            }
            else -> {
                // In this branch the first argument must be the Modifier to extend, and the third
                // is ignored.
                val modifier = first as Modifier
                val composer = second as Composer
                composer.startReplaceableGroup(427534938)
                composer.startReplaceableGroup(1452831733)
                var remembered = composer.rememberedValue()
                // Remembered with no key, so one interaction source lives as long as this group
                // stays in composition.
                if (remembered == Composer.Empty) {
                    remembered = MutableInteractionSource()
                    composer.updateRememberedValue(remembered)
                }
                val interactionSource = remembered as MutableInteractionSource
                composer.endReplaceableGroup()
                // indication = null removes the visual press feedback, while the click still goes
                // to StateClickAction with the state and onClick.
                val clickableModifier = modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = StateClickAction(1, onClick, target as MutableState<*>)
                )
                // Closes the outer group opened before the remember block; start and end calls
                // must stay paired or the composer's group structure breaks.
                composer.endReplaceableGroup()
                return clickableModifier
            }
        }
    }
}
