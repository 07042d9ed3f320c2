/*
 * Function object that, when run with a Composer, calls LifeInsuranceViewKt.LoadingContent again,
 * using flags derived from the captured value.
 */
package com.alvitec.android.insurance.lifeinsurance;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentPreview extends Lambda implements Function2 {
    public final int flags;

    public ContentPreview(int i) {
        super(2);
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags are OR-ed with 1 and passed through updateChangedFlags before the
        // call.
        LifeInsuranceViewKt.LoadingContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer);
        return Unit.INSTANCE;
    }
}
