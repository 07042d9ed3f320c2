/*
 * A two-argument composable lambda taking a Composer and a flags integer. It emits SwipeUpHint,
 * wired to a new MainActivityInitAction for the held activity, unless the composer allows the
 * group to be skipped.
 */
package com.alvitec.android.ui.main;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

import app.main.SwipeOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScreenContent extends Lambda implements Function2 {
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            SwipeOverlayKt.SwipeUpHint(new MainActivityInitAction(this.activity), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
