/*
 * Composable body for HomeActivity that passes the view model's uiState LiveData, the entry point
 * page and a new UiEventHandler for the activity to HomePageWithViewModel.
 */
package com.alvitec.android.home.feature.container;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;

import app.doa.HomePageKt;

import com.alvitec.android.home.feature.islamic.IslamicLandingActivity;

import kotlin.Unit;
import page.PageType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeStateCollector extends Lambda implements Function2 {
    public final HomeActivity activity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LiveData<HomeViewModel.HomeUiState> uiState = this.activity.getViewModel().uiState;
            // The activity is cast to IslamicLandingActivity to read entryPoint. The held
            // HomeActivity must therefore be an IslamicLandingActivity at run time, or a
            // ClassCastException is thrown here.
            PageType entryPoint = ((IslamicLandingActivity) this.activity).entryPoint;
            HomePageKt.HomePageWithViewModel(uiState, entryPoint, new UiEventHandler(this.activity), composer, 8);
        }
        return Unit.INSTANCE;
    }

    public HomeStateCollector(HomeActivity homeActivity) {
        super(2);
        this.activity = homeActivity;
    }
}
