package com.alvitec.android.evsaza.my;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Screen body that feeds the view model's state LiveData and a new EffectReceiver into
 * MyEvsaZaScreen.
 */
public final class MyEvsaZaAllBody extends Lambda implements Function2 {
    public final MyEvsaZaAllActivity activity;

    public MyEvsaZaAllBody(MyEvsaZaAllActivity myEvsaZaAllActivity) {
        super(2);
        this.activity = myEvsaZaAllActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Runs the body unless changed & 11 equals 2 and the composer allows skipping.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            // The cast throws if the activity's view model is not a MyEvsaZaAllViewModel.
            MyEvsaZaScreenKt.MyEvsaZaScreen(this.activity.getViewModel().getStateLiveData(), new EffectReceiver(this.activity), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
