/*
 * Composable toolbar content for the news detail screen. It shows the state's title in a Toolbar
 * with ToolbarSemantics and ColorPalette.White. The back callback is a remembered
 * NewsItemClickAction, rebuilt only when the handler changes, so recompositions with the same
 * handler reuse one instance.
 */
package com.alvitec.android.home.feature.news;

import app.news.ToolbarSemantics;

import app.ui.compose.ColorPalette;
import app.ui.compose.ToolbarKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NewsCardContent extends Lambda implements Function2 {
    public final NewsDetailViewModel.State state;
    /**
     * This is declared as Function1 but filled from a NewsDetailEventHandler, and the cast back to
     * that type when the click action is built depends on this.
     */
    public final Function1<NewsDetailViewModel.Intent, Unit> onClick;

    public NewsCardContent(NewsDetailViewModel.State state, NewsDetailEventHandler newsDetailEventHandler) {
        super(2);
        this.state = state;
        this.onClick = newsDetailEventHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppendedSemanticsElement modifierSemantics = new AppendedSemanticsElement(ToolbarSemantics.instance, false);
            String toolbarTitle = this.state.title;
            composer.startReplaceableGroup(-2111036394);
            Function1<NewsDetailViewModel.Intent, Unit> function1 = this.onClick;
            boolean z = composer.changed(function1);
            Object object = composer.rememberedValue();
            // A new action is made when the handler differs from the last composition, or when
            // nothing is stored yet on the first run. NewsItemClickAction sends OnBackPressed.
            if (z || object == Composer.Companion.getEmpty()) {
                object = new NewsItemClickAction((NewsDetailEventHandler) function1);
                composer.updateRememberedValue(object);
            }
            Function0 onBackClick = (Function0) object;
            composer.endReplaceableGroup();
            ToolbarKt.Toolbar(modifierSemantics, toolbarTitle, false, false, null, null, onBackClick, null, ColorPalette.White, 0.0f, composer, 100663296, 700);
        }
        return Unit.INSTANCE;
    }
}
