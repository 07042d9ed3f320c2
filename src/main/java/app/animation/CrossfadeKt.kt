/*
 * Draws a crossfade from a remembered, ordered list of states and a remembered map from each state
 * to its CrossfadeContent. Once the transition settles, the list is passed to Vo.y_2.x with a
 * predicate that is true for states other than the target, and the map is cleared. When the target
 * has no entry, it is added to the list and every map entry is rebuilt. Each state is then drawn
 * in list order inside its own key().
 */
package app.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun <T> crossfadeContent(
    animatedStateTransition: C.n0_2<T>,
    modifier: Modifier,
    animationSpec: C.G_2<Float>,
    contentKey: ((T) -> Any?)?,
    content: @Composable ((T) -> Unit)
) {
    // Contents are keyed by the state itself; contentKey is not consulted.
    val contentMap: MutableMap<T, CrossfadeContent<T>> = remember {
        LinkedHashMap<T, CrossfadeContent<T>>()
    }
    val currentKeys = remember { l0.u_2<T>().also { it.add(animatedStateTransition.a.a()) } }

    // This branch is taken only when the current and target states are equal, meaning no
    // transition is in progress.
    if (animatedStateTransition.a.a() == animatedStateTransition.c.getValue()) {
        // This is skipped when the list already holds only the target, so a settled crossfade does
        // no extra work on each recomposition.
        if (!(currentKeys.size == 1 && currentKeys[0] == animatedStateTransition.c.getValue())) {
            // Remove content that is no longer needed once the transition has finished
            Vo.y_2.x(currentKeys, ActionLambda(animatedStateTransition, 0))
            contentMap.clear()
        }
    }

    // The target has no entry either right after the map was cleared or when a new target arrives.
    if (!contentMap.containsKey(animatedStateTransition.c.getValue())) {
        val placeHolderIndex = currentKeys.indexOf(animatedStateTransition.c.getValue())
        if (placeHolderIndex == -1) {
            // Current state not found, add to end of list
            currentKeys.add(animatedStateTransition.c.getValue())
        } else {
            // A target that is already listed is overwritten in place, so it keeps its drawing
            // position.
            currentKeys[placeHolderIndex] = animatedStateTransition.c.getValue()
        }

        contentMap.clear()
        for (key in currentKeys) {
            contentMap[key] = CrossfadeContent(animatedStateTransition, animationSpec, key, content)
        }
    }

    Box(modifier = modifier) {
        for (stateForContent in currentKeys) {
            // key() ties each composition to its state value. Reordering or dropping states then
            // does not move one state's remembered values onto another.
            key(stateForContent) {
                contentMap[stateForContent]?.Content()
            }
        }
    }
}

@Composable
fun crossfade(targetState: Boolean, modifier: Modifier = Modifier, animationSpec: C.G_2<Float>, label: String, content: @Composable (Boolean) -> Unit) {
    // The transition always uses the "Crossfade" label
    crossfadeContent(C.x0_2.d(targetState, "Crossfade"), modifier, animationSpec, null, content)
}
