/*
 * One-argument callback whose kind decides both what joinedItems holds and what the call does.
 * Kind 0 takes an index and returns null. Other kinds pass an o2.h_2 receiver and a string to
 * o2.f_2.a and return Unit.
 */
package app.insurance.compose;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FormListItemAction extends Lambda implements Function1 {
    public final int mKind;
    public final Object joinedItems;

    public FormListItemAction(Object list, int i) {
        super(1);
        mKind = i;
        joinedItems = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mKind) {
            case 0:
                // joinedItems must be a List for kind 0, and get throws for an index outside it.
                int i = ((Number) obj).intValue();
                ((List) joinedItems).get(i);
                return null;

            default:
                o2.h_2 receiver = (o2.h_2) obj;
                String joined = (String) joinedItems;
                o2.f_2.a(receiver, joined);

                return Unit.INSTANCE;
        }
    }
}
