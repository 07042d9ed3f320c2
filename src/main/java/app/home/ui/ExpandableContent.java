/*
 * Content block for a ConstraintLayout that shows a loading layout. It draws a shimmering box with
 * rounded corners placed by EdgeConstraints, and a LazyColumn linked to it by ChainedConstraints
 * whose content is SpacerRow.CONTENT. It records the scope's helpers hash before drawing and
 * compares it afterwards; if the children changed the helpers, onHelpersChanged is invoked so the
 * owner can react. The ChainedConstraints object is remembered and rebuilt only when the shimmer
 * reference changes.
 */
package app.home.ui;

import app.ui.compose.ShimmerModifiers;
import app.ui.layout.BoxMeasure;
import common.ShimmerState;
import composables.LazyColumnKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.LayoutReference;
import layoutscopes.StringBuilderHelper;
import kotlin.jvm.internal.Lambda;
import shapes.CornerRadius;
import shapes.CornerShape;
import shimmer.Shimmer;
import ui.theme2.ColorTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ExpandableContent extends Lambda implements Function2 {

    public final ConstraintLayoutScope scope;
    /**
     * Called only when the helpers hash differs after the children have been composed.
     */
    public final Function0 onHelpersChanged;

    public ExpandableContent(ConstraintLayoutScope constraintLayoutScope, Function0 function0) {
        super(2);
        this.scope = constraintLayoutScope;
        this.onHelpersChanged = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Standard Compose skip: when the change bits report nothing new and skipping is allowed,
        // the whole body is skipped and no refs are created.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ConstraintLayoutScope constraintLayoutScope = this.scope;
            // Snapshot taken before any child adds constraints, so the later comparison catches
            // changes made during this pass.
            int helpersHashCode = constraintLayoutScope.getHelpersHashCode();
            ConstraintLayoutScope layoutScope = StringBuilderHelper.beginScope(constraintLayoutScope, composer, 654403670).scope;
            // Refs are created in a fixed order on each pass, first the shimmer box and then the
            // list, so recomposition hands the layout the same references.
            LayoutReference shimmerRef = layoutScope.createRef();
            LayoutReference rowRef = layoutScope.createRef();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.SizeKt.m(companion, 220, 16);
            Shimmer shimmer = ShimmerState.rememberShimmer(composer);
            CornerShape shape = CornerRadius.rounded(8);
            BoxMeasure.Box(ConstraintLayoutScope.constrainAs(ShimmerModifiers.shimmer(sizeModifier, ColorTokens.placeholderColor, shape, shimmer, 48), shimmerRef, EdgeConstraints.INSTANCE), composer, 0);
            composer.startReplaceableGroup(654404344);
            // The constraint lambda captures shimmerRef, so it must be rebuilt when that reference
            // changes; otherwise the list would stay tied to a stale reference.
            boolean changed = composer.changed(shimmerRef);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ChainedConstraints(shimmerRef);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            LazyColumnKt.LazyColumn(ConstraintLayoutScope.constrainAs(companion, rowRef, (Function1) remembered), null, null, false, null, null, null, false, SpacerRow.CONTENT, composer, 100663296, 254);
            // Has no matching start in this body; it closes the group left open before the refs
            // were created.
            composer.endReplaceableGroup();
            if (constraintLayoutScope.getHelpersHashCode() != helpersHashCode) {
                this.onHelpersChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
