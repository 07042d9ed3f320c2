/*
 * Composable content with two modes chosen by kind. Kind 0 shows an error state with a button
 * whose action reloads the in-result-page recommendation section through the captured search
 * handler. Any other kind runs the captured Function2 content with content alpha provided as 1.0.
 */
package search.ui2;

import app.ui.compose.ErrorScreenKt;

import com.alvitec.android.search.feature.SearchActionHandler;

import core.util.ReceiverScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import material.ContentLocals;

import androidx.compose.runtime.Composer;
import state.CompositionLocals;

public final class SearchFieldContent extends Lambda implements Function2 {

    public final int kind;
    /**
     * This must be a SearchActionHandler for kind 0 and a Function2 composable for other kinds;
     * the wrong type throws ClassCastException in invoke.
     */
    public final ReceiverScope content;

    public SearchFieldContent(ReceiverScope content, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Skips only when changed & 11 equals 2 and the composer allows skipping.
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(903114886);
                    Function1 function1 = (Function1) this.content;
                    // The retry action is rebuilt and stored only when the handler changed or
                    // nothing is remembered yet. Recompositions with the same handler therefore
                    // reuse one RecommendationInResultPageAction.
                    boolean changed2 = composer2.changed(function1);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new RecommendationInResultPageAction((SearchActionHandler) function1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer2.endReplaceableGroup();
                    ErrorScreenKt.ErrorStateWithButton(null, null, null, null, function0, composer2, 0, 15);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    CompositionLocals.provide(ContentLocals.contentAlpha.provides(1.0F), (Function2) this.content, composer3, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
