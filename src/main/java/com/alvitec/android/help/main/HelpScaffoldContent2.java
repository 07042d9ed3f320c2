/*
 * Composable body that lays out a MaterialScaffold with HelpTopBar as its top bar and
 * HelpScreenContent as its content. Both get the same event handler, and the content also gets the
 * state holder. The second argument carries change flags which, together with a skipping composer,
 * let the whole call be skipped.
 */
package com.alvitec.android.help.main;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import material.MaterialScaffold;

import androidx.compose.runtime.Composer;
import state.MutableStateHolder;

import topbar.HelpTopBar;

public final class HelpScaffoldContent2 extends Lambda implements Function2 {

    public final Function1<HelpEvent, Unit> $onEvent;
    public final androidx.compose.runtime.State<HelpUiState.Content> $state;

    public HelpScaffoldContent2(MutableStateHolder state, HelpEffectHandler onEvent) {
        super(2);
        this.$onEvent = (Function1) onEvent;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip: keep the previous content
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HelpEffectHandler onEvent = (HelpEffectHandler) (Function1) this.$onEvent;
            // Each slot lambda is made with the current composer and a fixed key, and both share
            // one onEvent, so top-bar and content events reach a single handler.
            MaterialScaffold.scaffold(null, MaterialScaffold.scaffoldDefaults(composer), ComposableLambdaKt.composableLambda(composer, -373006006, new HelpTopBar(onEvent)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, -361253757, new HelpScreenContent((MutableStateHolder) this.$state, onEvent)), composer, 384, 12582912, 131065);
        }
        return Unit.INSTANCE;
    }
}
