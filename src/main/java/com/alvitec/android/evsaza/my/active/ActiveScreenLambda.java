package com.alvitec.android.evsaza.my.active;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Top-level content of the active auto-donation screen. It passes the view model's state LiveData
 * and a click handler into EvsaZaScreen.
 */
public final class ActiveScreenLambda extends Lambda implements Function2 {
    public final UserActiveEvsaZaActivity activity;

    public ActiveScreenLambda(UserActiveEvsaZaActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the masked flags equal 2 and the composer may skip. For example,
        // changed = 2 gives 2 & 11 = 2, so a skipping composer keeps its last output through
        // skipToGroupEnd.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            MutableLiveData<UserActiveEvsaZaViewModel.ViewState> state = ((UserActiveEvsaZaViewModel) this.activity.getViewModel()).stateLiveData;
            UserActiveEvsaZaActivity owner = this.activity;
            composer.startReplaceableGroup(-1461110085);
            boolean invalid = composer.changed(owner);
            Object handler = composer.rememberedValue();
            // The handler is rebuilt only when the activity instance changes or nothing is stored
            // yet. Otherwise EvsaZaScreen gets the same callback object on every
            // recomposition.
            if (invalid || handler == Composer.Companion.getEmpty()) {
                handler = new ViewIntentHandler(owner);
                composer.updateRememberedValue(handler);
            }
            Function1 onAction = (Function1) handler;
            composer.endReplaceableGroup();
            UserActiveEvsaZaScreenKt.EvsaZaScreen(state, onAction, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
