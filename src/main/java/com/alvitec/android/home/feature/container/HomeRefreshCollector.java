package com.alvitec.android.home.feature.container;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;

import app.doa.HomePageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment counterpart of HomeStateCollector. The start tab comes from the fragment and events go
 * to a TabUiEventHandler.
 */
public final class HomeRefreshCollector extends Lambda implements Function2 {
    public final HomeTabFragment host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LiveData<HomeViewModel.HomeUiState> uiState = ((HomeViewModel) this.host.getViewModel()).uiState;
            // Read on every run rather than captured at construction, so each recomposition sees
            // the fragment's current start tab.
            String startTab = this.host.getStartTab();
            TabUiEventHandler tabUiEventHandler = new TabUiEventHandler(this.host);
            HomePageKt.HomePageWithViewModel(uiState, startTab, tabUiEventHandler, composer, 8);
        }
        return Unit.INSTANCE;
    }

    public HomeRefreshCollector(HomeTabFragment fragment) {
        super(2);
        this.host = fragment;
    }
}
