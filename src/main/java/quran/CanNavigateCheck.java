/*
 * Gives a no-argument check that is true only when the stored enabled flag is set and the held
 * ListScrollState reports canScroll. When enabled is false, canScroll is never called, because &&
 * stops at the first false operand.
 */
package quran;

import lazylist.ListScrollState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CanNavigateCheck extends Lambda implements Function0 {
    public final boolean $enabled;
    public final ListScrollState $navigator;

    public CanNavigateCheck(ListScrollState listScrollState, boolean enabled) {
        super(0);
        this.$enabled = enabled;
        this.$navigator = listScrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf(this.$enabled && this.$navigator.canScroll());
    }
}
