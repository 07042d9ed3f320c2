/*
 * Composable body that lays out the scrollable Quran list inside the padding it receives. It reads
 * the current UI state on each run and passes it, with the event handler, to
 * QuranMainScrollContent.
 */
package com.alvitec.android.islamic.feature.quran.main;

import H.r0_2;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class QuranMainContent extends Lambda implements Function2 {
    public final r0_2 $contentPadding;
    public final Function1<QuranMainEvent, Unit> $onEvent;
    public final State<QuranMainViewModel.QuranMainState> $uiState;

    public QuranMainContent(r0_2 contentPadding, QuranMainEventHandler onEvent, MutableState uiState) {
        super(2);
        this.$contentPadding = contentPadding;
        this.$onEvent = onEvent;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if (!((((Number) num).intValue() & 11) == 2 && composer.getSkipping())) {
            // Reading $uiState.getValue() here ties this body to that state, so it reruns when the
            // state changes; 0 is passed as the changed flags.
            QuranMainScreenKt.QuranMainScrollContent(androidx.compose.foundation.layout.PaddingKt.e(Modifier.Companion, this.$contentPadding).then(androidx.compose.foundation.layout.SizeKt.c), this.$uiState.getValue(), (QuranMainEventHandler) this.$onEvent, composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
