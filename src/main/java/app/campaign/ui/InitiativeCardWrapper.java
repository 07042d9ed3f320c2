/*
 * Function2 taking a Composer and a number; each invoke draws GoodNewsComposables.GoodNewsItem
 * with the captured modifier and item in that composer.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import app.campaign.screen2.GoodNewsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InitiativeCardWrapper extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier modifier;
    public final GoodNewsState.GoodNewsItem item;
    public final int changedBits;

    public InitiativeCardWrapper(Modifier modifier, GoodNewsState.GoodNewsItem item, int changedBits) {
        super(2);
        this.modifier = modifier;
        this.item = item;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Number) intObj).intValue();

        // Flags are recomputed on every invoke from the unchanged changedBits with the lowest bit
        // forced on, so changedBits 8 is passed in as 9.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        GoodNewsComposables.GoodNewsItem(modifier, item, composer, flags);

        return Unit.INSTANCE;
    }
}
