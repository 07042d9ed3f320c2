/*
 * Composable body that reads the current screen state and the pending one-shot effect from two
 * Compose state holders. It draws NewsDetailContent with them and a new NewsDetailEventHandler for
 * the view model.
 */
package com.alvitec.android.home.feature.news;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import mvi.OnceValueHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NewsStateContent extends Lambda implements Function2 {
    public final State<OnceValueHolder<NewsDetailViewModel.Effect>> itemState;

    public final State<NewsDetailViewModel.State> state;

    public final NewsDetailViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewsDetailViewModel.Effect effect;

        Composer composer = (Composer) obj;

        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NewsDetailViewModel.State value = this.state.getValue();

            OnceValueHolder<NewsDetailViewModel.Effect> effectHolder = this.itemState.getValue();
            // A null holder yields a null effect; otherwise the effect is taken through takeOnce
            // each time the body runs.
            if (effectHolder != null) {
                effect = effectHolder.takeOnce();
            } else {
                effect = null;
            }

            NewsDetailKt.NewsDetailContent(value, effect, new NewsDetailEventHandler(this.viewModel), composer, 0);
        }

        return Unit.INSTANCE;
    }

    /**
     * MutableState holders come in but are kept as read-only State, with the first argument
     * holding the effect and the second holding the screen state.
     */
    public NewsStateContent(MutableState itemState, MutableState state, NewsDetailViewModel newsDetailViewModel) {
        super(2);

        this.itemState = itemState;
        this.state = state;
        this.viewModel = newsDetailViewModel;
    }
}
