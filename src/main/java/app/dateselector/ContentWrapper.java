/*
 * Restart lambda for the date selector. When invoked with a Composer, it calls
 * DateSelectorContainer again with the index, modifier and click callback it captured, and it
 * ignores its second argument.
 */
package app.dateselector;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentWrapper extends Lambda implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final int index;

    public ContentWrapper(int i5, int i6, Modifier modifier, Function0 function0) {
        super(2);
        this.modifier = modifier;
        this.onClick = function0;
        this.index = i5;
        this.changed = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 into the captured change flags sets their lowest bit before updateChangedFlags
        // processes them, so the repeated call receives the original flags plus that bit.
        DateSelectorKt.DateSelectorContainer(this.index, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }
}
