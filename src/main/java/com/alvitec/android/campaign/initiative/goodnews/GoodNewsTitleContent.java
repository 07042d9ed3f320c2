/*
 * Composable toolbar content for the good-news screen. It reads the title string resource and
 * keeps one remembered GoodNewsCloseEventLambda per intent handler. It passes the title, white
 * palette and that callback to ToolbarKt.Toolbar, and skips when its input is unchanged.
 */
package com.alvitec.android.campaign.initiative.goodnews;

import app.ui.compose.ColorPalette;
import app.ui.compose.ToolbarKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: InitiativeGoodNewsView.kt */
public final class GoodNewsTitleContent extends Lambda implements Function2 {
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A masked value of 2 means the argument is unchanged and the run is not forced. Together
        // with a skipping Composer, that lets the whole toolbar be skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = androidx.compose.ui.res.StringResources_androidKt.a(com.alvitec.android.campaign.R.string.initiative_good_news_title, composer);
            ColorPalette colorPalette = ColorPalette.White;
            float f = (float) 3;
            // The replaceable group with a fixed key wraps the remember step, so its slot lines up
            // with the same position on every composition.
            composer.startReplaceableGroup(-703969406);
            Function1<InitiativeGoodNewsViewModel.Intent, Unit> function1 = onEvent;
            // changed compares the handler with the one recorded last time and records the current
            // one. It must run on every composition so the comparison stays current.
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered click handler unless the event callback changed
            if (changed || remembered == Composer.Companion.getEmpty()) {
                // Empty means nothing has been stored yet, as on the first composition. A new
                // callback is built only then or when the handler changed, so Toolbar otherwise
                // gets the same instance.
                remembered = new GoodNewsCloseEventLambda((GoodNewsIntentHandler) function1);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The remembered value is cast to Function0, which holds because only a
            // GoodNewsCloseEventLambda is ever stored here. The two trailing ints are flag words
            // for this call.
            ToolbarKt.Toolbar(null, title, true, false, null, null, (Function0) remembered, null, colorPalette, f, composer, 905970048, 185);
        }
        return Unit.INSTANCE;
    }

    public GoodNewsTitleContent(GoodNewsIntentHandler function1) {
        super(2);
        this.onEvent = function1;
    }
}
