/*
 * Composable body for a HomeContainerFragment that observes the view model's uiState as Compose
 * state. It draws HomeLazyList from the current value and sends events to a handler for the same
 * fragment.
 */
package com.alvitec.android.home.feature.container;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import app.doa.HomePageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HomeStateBinding extends Lambda implements Function2 {
    public final HomeContainerFragment host;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // This uses the same skip rule as the other bodies: skip only when the flags masked by 11
        // give 2 and the composer is skipping.
        if ((((Number) p1).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new default HomeUiState is built on every run and passed in with uiState. The value
            // read here, not the holder, goes to HomeLazyList.
            HomeViewModel.HomeUiState homeUiState = LiveDataAdapterKt.observeAsState(this.host.getViewModel().uiState, new HomeViewModel.HomeUiState(), composer, 8).getValue();
            // A fresh handler is made on each run of the body, tied to the fragment held by this
            // lambda.
            ContainerUiEventHandler containerUiEventHandler = new ContainerUiEventHandler(host);
            HomePageKt.HomeLazyList(homeUiState, null, containerUiEventHandler, composer, 8, 2);
        }
        return Unit.INSTANCE;
    }
    public HomeStateBinding(HomeContainerFragment homeContainerFragment) {
        super(2);
        this.host = homeContainerFragment;
    }
}
