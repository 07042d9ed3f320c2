/*
 * Composable content that passes the scaffold state, a title block and a scaffold content block to
 * i3_2.b. Both blocks share the same intent handler, and the content block also gets the good-news
 * state holder. It skips when Compose reports its input unchanged.
 */
package com.alvitec.android.campaign.initiative.goodnews;

import S.i3_2;
import androidx.compose.material.ScaffoldState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* compiled from: InitiativeGoodNewsView.kt */
public final class GoodNewsGridContent extends Lambda implements Function2 {
    public final ScaffoldState scaffoldState;
    public final Function1<InitiativeGoodNewsViewModel.Intent, Unit> onEvent;
    public final androidx.compose.runtime.State<InitiativeGoodNewsViewModel.State> uiState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps the force bit and the argument's change bits. A result of 2 means
        // unchanged and not forced, so the body may be skipped when the Composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The stored Function1 is cast back to GoodNewsIntentHandler. This works because the
            // constructor only accepts that type.
            GoodNewsIntentHandler onEvent = (GoodNewsIntentHandler) this.onEvent;
            // GoodNewsTitleContent fills the third argument and GoodNewsScaffoldContent the
            // content slot, each under its own fixed key. The state holder is cast back to
            // MutableState for the content. The trailing ints are flag words for this call.
            i3_2.b(null, this.scaffoldState, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, 1407974746, new GoodNewsTitleContent(onEvent)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1875606829, new GoodNewsScaffoldContent(onEvent, (MutableState) this.uiState)), composer, 384, 12582912, 131065);
        }
        return Unit.INSTANCE;
    }

    public GoodNewsGridContent(ScaffoldState scaffoldState, GoodNewsIntentHandler function1, MutableState stateHolder) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.onEvent = function1;
        this.uiState = stateHolder;
    }
}
