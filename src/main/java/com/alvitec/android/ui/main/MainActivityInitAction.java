/*
 * A zero-argument callback that sends the DismissFeedIntroduceOverlay event to the held
 * MainActivity and returns Unit; MainScreenContent creates one and hands it to SwipeUpHint.
 */
package com.alvitec.android.ui.main;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityInitAction extends Lambda implements Function0 {
    public final MainActivity activity;

    public MainActivityInitAction(MainActivity mainActivity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainEvent.DismissFeedIntroduceOverlay dismissFeedIntroduceOverlay = MainEvent.DismissFeedIntroduceOverlay.INSTANCE;
        MainActivity.Companion mainActivityLauncher = MainActivity.Companion;
        this.activity.sendIntent(dismissFeedIntroduceOverlay);
        return Unit.INSTANCE;
    }
}
