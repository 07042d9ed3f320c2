/*
 * No-argument click callback for one schedule row: on each call it wraps the captured schedule's
 * id in a new OnScheduleClick intent and passes it to the captured handler.
 */
package com.alvitec.android.evsaza.my.active;

import com.alvitec.android.evsaza.my.MyEvsaZaSectionItemVM;
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaViewModel.ViewIntent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActiveItemClickAction extends Lambda implements Function0 {
    public final Function1<ViewIntent, Unit> onClick;
    public final MyEvsaZaSectionItemVM.EvsaZaItemVM item;

    /**
     * Both arguments are stored as given; a null schedule would only fail when the click fires, at
     * the id read.
     */
    public ActiveItemClickAction(Function1 function1, MyEvsaZaSectionItemVM.EvsaZaItemVM.Schedule schedule) {
        super(0);
        this.onClick = function1;
        this.item = schedule;
    }

    @Override
    public final Object invoke() {
        // The field is typed EvsaZaItemVM, but the constructor only accepts a Schedule, so
        // this cast back always holds.
        ViewIntent.OnScheduleClick intent = new ViewIntent.OnScheduleClick(((MyEvsaZaSectionItemVM.EvsaZaItemVM.Schedule) this.item).id);
        this.onClick.invoke(intent);
        return Unit.INSTANCE;
    }
}
