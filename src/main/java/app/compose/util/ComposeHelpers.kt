/*
 * Holds five independent helpers that share no state: a restartable lazy-list item that renders
 * inside a saved-state scope, a cursor-rectangle calculation that mirrors for right-to-left text,
 * a recursive leaf collector over a node tree, an equality check, and a placeholder modifier built
 * on the shimmer modifier.
 */
package app.compose.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.highlight.PlaceholderHighlight
import app.shimmer.ShimmerModifier
import app.shimmer.ShimmerStaticSpec
import app.shimmer.ShimmerStaticSpecAlt
import builders.SetBuilder
import foundation.CursorDefaults
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.TransformedText
import lambdas.ComposableLambdas
import lazylayout.ItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemRestart
import platform.Inspectable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.text.TextLayoutResult
import tree.Composite
import tree.Empty
import tree.Group
import tree.Guarded
import tree.Leaf
import tree.Node
import tree.Wrapper
import androidx.compose.ui.unit.Density

object ComposeHelpers {

    /**
     * Restartable item that renders the content for [index] inside the saved state scope of [key].
     */
    @JvmStatic
    fun itemWithSavedState(
        factory: ItemContentFactory,
        stateHolder: Any?,
        index: Int,
        key: Any?,
        composer: Composer,
        changed: Int,
    ) {
        // Each parameter has a three-bit slot in changed (masks 0xe, 0x70, 0x380 and 0x1c00). When
        // the caller left a slot at zero, the composer is asked, and the slot is set to its
        // different value (4, 32, 256, 2048) or its same value (2, 16, 128, 1024).
        val restartable = composer.startRestartGroup(1439843069)
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartable.changed(factory)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartable.changed(stateHolder)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartable.changedInt(index)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartable.changed(key)) 2048 else 1024)
        }
        // 1170 is 2 + 16 + 128 + 1024, so the body is skipped only when all four parameters report
        // same and the composer is skipping.
        if ((dirty and 0x16db) == 1170 && restartable.skipping) {
            restartable.skipToGroupEnd()
        } else {
            (stateHolder as SaveableStateHolder).provideState(
                key,
                ComposableLambdas.composableLambda(restartable, 980966366, ItemContent(index, factory, key)),
                restartable,
                568
            )
        }
        val scope = restartable.endRestartGroup()
        if (scope != null) {
            // When the scope is invalidated, the restart block re-runs this item with the same
            // arguments and the original changed flags.
            scope.block = ItemRestart(factory, stateHolder, index, key, changed)
        }
    }

    /**
     * Cursor rectangle for [offset], mirrored against [fieldWidth] when the layout is right-to-left.
     */
    @JvmStatic
    fun cursorRectInField(
        density: Density,
        offset: Int,
        transformedText: TransformedText,
        layoutResult: TextLayoutResult?,
        rtl: Boolean,
        fieldWidth: Int,
    ): Rect {
        // Without a layout result the rectangle starts from Rect.Zero, so the cursor sits at the
        // field's start edge.
        val cursorRect = if (layoutResult != null) {
            layoutResult.cursorRect(transformedText.offsetMapping.originalToTransformed(offset))
        } else {
            Rect.Zero
        }
        val thickness = density.roundToPx(CursorDefaults.thickness)
        val left = cursorRect.left
        // The offset is first mapped into the transformed text. Example: with fieldWidth 100, left
        // 30 and thickness 2, the cursor spans 68 to 70 in right-to-left layout and 30 to 32
        // otherwise.
        val start = if (rtl) fieldWidth - left - thickness else left
        val end = if (rtl) fieldWidth - left else thickness + left
        return Rect(start, cursorRect.top, end, cursorRect.bottom)
    }

    /**
     * Walks [node] recursively and adds every leaf value to [target].
     */
    @JvmStatic
    fun collectLeaves(target: SetBuilder, node: Node) {
        // Empty nodes and any node type not checked here add nothing. Guarded bodies are walked,
        // and any exception from them is rethrown unchanged.
        if (node is Leaf) {
            target.add(node.value)
        } else if (node is Group) {
            for (member in node.members) {
                collectLeaves(target, member)
            }
        } else if (node !is Empty) {
            if (node is Wrapper) {
                collectLeaves(target, node.inner)
            } else if (node is Composite) {
                collectLeaves(target, node.head)
                for (child in node.children) {
                    collectLeaves(target, child)
                }
            } else if (node is Guarded) {
                val body = node.body
                try {
                    collectLeaves(target, body)
                } catch (e: Throwable) {
                    throw e
                }
            }
        }
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean =
        first === second || first != null && first.equals(second)

    @JvmStatic
    fun Modifier.placeholder(
        color: Long = Color.Unspecified.value.toLong(),
        shape: Shape? = null,
        highlight: PlaceholderHighlight?,
    ): Modifier {
        val static = ShimmerStaticSpec
        val staticAlt = ShimmerStaticSpecAlt
        // No inspector info is attached, and the two static shimmer specs are passed along with
        // the caller's color, shape and highlight.
        return composed(
            Inspectable.NoInspectorInfo,
            ShimmerModifier(
                shimmerColor = color,
                shape = shape,
                shimmerClock = highlight,
                staticSpec = static,
                staticSpecAlt = staticAlt
            )
        )
    }
}
