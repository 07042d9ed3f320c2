/*
 * Body of a composed Modifier that makes its receiver clickable. It remembers an
 * InteractionTracker for the composition and wraps the receiver with ClickableKt.b. The click
 * callback is a ClickEventDispatcher of variant 0, so a click sends DeleteAllKeywordHistoryClicked
 * to $onClick.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.interaction.InteractionTracker;
import app.compose.keys.KeyUtils;
import app.compose.scope.ComposeEndHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ClickableComposedModifier extends Lambda implements Function3 {
    public final Function1 $onClick;

    public ClickableComposedModifier(Function1 $onClick) {
        super(3);
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier $this$composed = (Modifier) obj;
        Composer $composer = (Composer) obj2;
        ComposeEndHelper.markComposed((Number) obj3, $this$composed, "$this$composed", $composer, 427534938);
        $composer.startReplaceableGroup(1452831733);
        Object objV = $composer.rememberedValue();
        // The tracker is created with KeyUtils.rememberDefault only while the remembered slot is
        // still empty; later compositions reuse the stored one.
        InteractionTracker interactionSource = (InteractionTracker) (objV == Composer.Companion.getEmpty() ? KeyUtils.rememberDefault($composer) : objV);
        $composer.endReplaceableGroup();
        Modifier modifier = androidx.compose.foundation.ClickableKt.b($this$composed, interactionSource, null, false, null, new ClickEventDispatcher(0, this.$onClick), 28);
        // Closes a group left open before the remember block, since the start and end pair above
        // is already balanced.
        $composer.endReplaceableGroup();
        return modifier;
    }
}
