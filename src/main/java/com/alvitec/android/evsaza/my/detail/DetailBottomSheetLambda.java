/*
 * Builds the detail screen's scaffold from a ScaffoldState, a ScreenState snapshot and a
 * DetailEvent callback. It shows ScreenScaffold with the shared snackbar host and a
 * ModalBottomSheetBody as content. The content lambda is created through ComposableLambdas.create
 * under a fixed key. The whole call is skipped when Compose reports no change.
 */
package com.alvitec.android.evsaza.my.detail;

import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.DetailEvent;
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel.ScreenState;

import components.SharedLambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ScaffoldState;
import material.ScreenScaffold;

import androidx.compose.runtime.Composer;

public final class DetailBottomSheetLambda extends Lambda implements Function2 {
    /**
     * Handed straight to ScreenScaffold; this class never changes it.
     */
    public final ScaffoldState scaffoldState;
    public final ScreenState state;
    public final Function1<DetailEvent, Unit> onAction;

    public DetailBottomSheetLambda(ScaffoldState scaffoldState, ScreenState screenState, Function1<? super DetailEvent, Unit> function1) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.state = screenState;
        this.onAction = (Function1<DetailEvent, Unit>) function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip test as the other wrappers: 2 & 11 = 2 together with a skipping composer
        // leaves the scaffold as it was.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            ComposableLambda snackbarHost = SharedLambdas.snackbarHost;
            // The state and callback are captured at this moment, so the sheet body shows this
            // ScreenState until the lambda is built again.
            ComposableLambda content = ComposableLambdas.create(composer, -132503643, new ModalBottomSheetBody(this.state, this.onAction));
            ScreenScaffold.show(null, this.scaffoldState, null, null, snackbarHost, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, content, composer, 24576,
                    12582912, 131053);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
