/*
 * Composable action row for the news detail screen that passes the state's isCampaignLoved and
 * three remembered callbacks to ActionButtons. Each callback wraps the same handler and sends one
 * fixed intent: NewsRetryAction sends OnLoveClick, NewsRefreshAction sends OnShareClick and
 * NewsDismissAction sends OnDonateAgainClick. All three sit in one replaceable group and are
 * rebuilt only when the handler changes.
 */
package com.alvitec.android.home.feature.news;

import app.animation.DividerItem;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NewsListContent extends Lambda implements Function2 {
    public final NewsDetailViewModel.State state;
    public final Function1<NewsDetailViewModel.Intent, Unit> onClick;

    public NewsListContent(NewsDetailViewModel.State state, NewsDetailEventHandler newsDetailEventHandler) {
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
            boolean isCampaignLoved = this.state.isCampaignLoved;
            // This group must be closed by the endReplaceableGroup call below, and the three
            // remembered slots must be read in the same order on each run, because remembered
            // values are matched by position.
            composer.startReplaceableGroup(-2111036121);

            Function1<NewsDetailViewModel.Intent, Unit> function1 = this.onClick;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (changed || remembered == empty) {
                remembered = new NewsRetryAction((NewsDetailEventHandler) function1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            // The result of shouldRecompose, given a key and the handler, decides like
            // composer.changed above whether the slot is refreshed. A true result or an empty slot
            // builds a new action.
            boolean changed2 = DividerItem.shouldRecompose(-2111036034, composer, function1);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new NewsRefreshAction((NewsDetailEventHandler) function1);
                composer.updateRememberedValue(remembered2);
            }
            Function0 function02 = (Function0) remembered2;
            boolean changed3 = DividerItem.shouldRecompose(-2111035945, composer, function1);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == empty) {
                remembered3 = new NewsDismissAction((NewsDetailEventHandler) function1);
                composer.updateRememberedValue(remembered3);
            }
            Function0 function03 = (Function0) remembered3;
            composer.endReplaceableGroup();
            NewsDetailKt.ActionButtons(isCampaignLoved, function0, function02, function03, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
