/*
 * Composable body for IslamicLandingActivity that gathers three things and passes them to
 * IslamicLandingScreen: the view model's uiState LiveData, the current value of the activity's
 * fromSource, and a new IslamicLandingUiEventHandler.
 */
package com.alvitec.android.home.feature.islamic;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;

import com.alvitec.android.home.feature.container.HomeViewModel;

import islamic.landing.IslamicLandingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import source.IslamicLandingSource;

public final class IslamicContentCollector extends Lambda implements Function2 {
    public final IslamicLandingActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // As in the other bodies, skipping happens only for masked flags of 2 with a skipping
        // composer.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LiveData<HomeViewModel.HomeUiState> uiState = this.activity.getViewModel().uiState;
            // The source is read from fromSource each time the body runs, not captured when the
            // lambda is built.
            IslamicLandingSource islamicLandingSource = this.activity.fromSource.getValue();
            IslamicLandingUiEventHandler islamicLandingUiEventHandler = new IslamicLandingUiEventHandler(this.activity);
            IslamicLandingScreenKt.IslamicLandingScreen(uiState, islamicLandingSource, islamicLandingUiEventHandler, composer, 8);
        }
        return Unit.INSTANCE;
    }

    public IslamicContentCollector(IslamicLandingActivity islamicLandingActivity) {
        super(2);
        this.activity = islamicLandingActivity;
    }
}
