/*
 * Composable body that draws the home page for a fragment. It hands the view model's uiState
 * LiveData and the fragment's start tab to HomePageWithViewModel, with a new
 * ContainerUiEventHandler bound to the same fragment.
 */
package com.alvitec.android.home.feature.container;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;

import page.PageType;

import app.doa.HomePageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fragment counterpart of HomeStateCollector. The start tab comes from the fragment and events go
 * to a ContainerUiEventHandler.
 */
public final class HomeRefreshCollector extends Lambda implements Function2 {
    public final HomeContainerFragment2 host;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the flags masked by 11 equal 2 and the composer is
        // skipping; otherwise the page is composed again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The LiveData holder itself is passed on, not a value read from it here.
            LiveData<HomeViewModel.HomeUiState> uiState = this.host.getViewModel().uiState;
            PageType startTab = this.host.getStartTab();
            ContainerUiEventHandler tabUiEventHandler = new ContainerUiEventHandler(this.host);
            HomePageKt.HomePageWithViewModel(uiState, startTab, tabUiEventHandler, composer, 8);
        }
        return Unit.INSTANCE;
    }

    public HomeRefreshCollector(HomeContainerFragment2 fragment) {
        super(2);
        this.host = fragment;
    }
}
