/*
 * Puts the program list screen content inside a Material Surface. On each run that is not skipped,
 * it wraps a new ProgramScreenContent in a composable lambda and gives it the program state holder
 * and navigation callback. Because the holder, not its value, is passed on, the inner content
 * reads the latest program state on its own runs.
 */
package com.alvitec.android.evsaza.program;

import app.evsaza.event.EvsaZaListEvent;

import androidx.compose.material.SurfaceKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ProgramScreenContent2 extends Lambda implements Function2 {
    public final Function1<EvsaZaListEvent, Unit> $onNavigate;
    /**
     * Only a MutableState can arrive through the constructor, so casting this field back to
     * MutableState below always succeeds.
     */
    public final State<ProgramListViewModel.State> $programState$delegate;

    public ProgramScreenContent2(MutableState programState, Function1 onNavigate) {
        super(2);
        this.$onNavigate = onNavigate;
        this.$programState$delegate = programState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Skips only when the masked flags equal 2 and getSkipping is true; flags of 3 give 3 & 11
        // = 3, so the content is drawn.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0F, ComposableLambdaKt.composableLambda(composer, -820505024, true, new ProgramScreenContent((MutableState) this.$programState$delegate, this.$onNavigate)), composer, 1572864, 63);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
