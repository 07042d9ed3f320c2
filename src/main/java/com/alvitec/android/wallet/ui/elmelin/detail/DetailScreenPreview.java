/*
 * Re-runs ElmeLinDetailScreen.Separators with the flags captured at construction, forcing their
 * lowest bit on before updateChangedFlags is applied.
 */
package com.alvitec.android.wallet.ui.elmelin.detail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailScreenPreview extends Lambda implements Function2 {
    public final int changedFlags;

    public DetailScreenPreview(int changedFlags) {
        super(2);
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();

        // changedFlags | 1 turns 0 into 1 and leaves 5 as 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ElmeLinDetailScreen.Separators(updatedFlags, composer);

        return Unit.INSTANCE;
    }
}
