/*
 * Restarts LoadingContent, which takes no captured arguments, using only the saved $$changed
 * flags.
 */
package com.alvitec.android.insurance.webview;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WebViewPreviewLambda extends Lambda implements Function2 {
    public final int $$changed;

    public WebViewPreviewLambda(int i) {
        super(2);
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // LoadingContent takes the flags before the composer, the reverse of the other restart
        // calls in this package; bit 0 forces recomposition.
        WebViewComposablesKt.LoadingContent(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer);
        return Unit.INSTANCE;
    }
}
