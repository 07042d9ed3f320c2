/*
 * Captures every argument of InfoBoxKt.InfoBoxContainer and, when invoked with a Composer, calls
 * the container again with those same values. This lets the container be redrawn without the code
 * that first called it; the flags passed on come from the captured bits.
 */
package app.infobox;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    public final long containerColor;

    public final long contentColor;

    /**
     * Drawing shape, passed through to InfoBoxContainer unchanged.
     */
    public final InfoBoxShape shape;

    public final androidx.compose.ui.Modifier modifier;

    public final Function0<Unit> onClick;

    /**
     * Composable body; the constructor only accepts a ComposableLambda, and invoke casts back to
     * that type before the call.
     */
    public final Function2<Composer, Integer, Unit> content;

    /**
     * Change flags from the original call; these are the only captured values transformed before
     * reuse.
     */
    public final int changedBits;

    /**
     * Forwarded unchanged as InfoBoxContainer's last argument, after the recomputed flags.
     */
    public final int defaultBits;

    public ContentLambda(
            androidx.compose.ui.Modifier modifier,
            long containerColor,
            long contentColor,
            InfoBoxShape shape, Function0 onClick, ComposableLambda content,
            int changedBits,
            int defaultBits) {
        super(2);
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.onClick = onClick;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Same transformation as in ChangedLambda: the lowest bit is forced on, so changedBits 0
        // reaches updateChangedFlags as 1.
        int computeChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int i = this.defaultBits;
        ComposableLambda contentLambda = (ComposableLambda) this.content;
        InfoBoxKt.InfoBoxContainer(modifier, containerColor, contentColor, shape, onClick,
                contentLambda, composer, computeChangedFlags, i);
        return Unit.INSTANCE;
    }
}
