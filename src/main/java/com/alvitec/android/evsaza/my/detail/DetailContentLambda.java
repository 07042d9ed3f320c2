/*
 * Inner content of the detail screen: it reads the view model from the activity, takes its state
 * LiveData and pendingEffect, and calls Content with a new DetailEventHandler bound to the
 * activity, unless Compose reports no change.
 */
package com.alvitec.android.evsaza.my.detail;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DetailContentLambda extends Lambda implements Function2 {
    public final MyEvsaZaDetailActivity activity;

    public DetailContentLambda(MyEvsaZaDetailActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            MyEvsaZaDetailActivity activity = this.activity;
            // getViewModel is called twice, once for the state LiveData and once for
            // pendingEffect, and both results are cast to MyEvsaZaDetailViewModel.
            MutableLiveData<MyEvsaZaDetailViewModel.ScreenState> state = ((MyEvsaZaDetailViewModel) activity.getViewModel()).stateLiveData;
            MyEvsaZaDetailViewModel viewModel = (MyEvsaZaDetailViewModel) activity.getViewModel();
            // A new handler is built on every recomposition rather than remembered, so Content
            // receives a different callback object each time.
            DetailEventHandler handler = new DetailEventHandler(activity);
            MyEvsaZaDetailScreenKt.Content(state, viewModel.pendingEffect, handler, composer, 72);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
