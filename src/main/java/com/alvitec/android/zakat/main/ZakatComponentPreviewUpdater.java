/*
 * Restart callback that Compose calls to run ItemSection again for a recompose scope, passing on
 * the change flags saved when the callback was created.
 */
package com.alvitec.android.zakat.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ZakatComponentPreviewUpdater extends Lambda implements Function2 {

    /**
     * Flags from the first call, stored once and reused on every restart.
     */
    public final int changedFlags;

    public ZakatComponentPreviewUpdater(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Re-runs the section on recomposition with the forced-change bit set
        ZakatSectionsKt.ItemSection(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
