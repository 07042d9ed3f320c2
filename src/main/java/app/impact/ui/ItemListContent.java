/*
 * Composable body that draws one impact item per entry of the stored list, in list order, through
 * ImpactComposables.impactItem, unless the changed bits and the composer allow the whole body to
 * be skipped.
 */
package app.impact.ui;

import Vo.u_2;

import androidx.compose.runtime.Composer;

import app.campaign.screen2.ImpactState;

import app.campaign.ui.ImpactComposables;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemListContent extends Lambda implements Function2 {

    /**
     * Holds the caller's list itself rather than a copy, so changes made to it later show on the
     * next invoke.
     */
    public final List<ImpactState.ImpactItem> items;

    public ItemListContent(ArrayList list) {
        super(2);
        this.items = list;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // For example, a p2 of 2 or 6 masks to 2 and can skip, while 3 always draws the items.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Iterable iterable = (Iterable) this.items;
            ArrayList<Unit> arrayList = new ArrayList<>(u_2.q(iterable, 10));
            for (Object item : iterable) {
                // Each item gets 0.0F and the flags 0 and 2 as passed here; an empty list draws
                // nothing.
                ImpactComposables.impactItem((ImpactState.ImpactItem) item, 0.0F, composer, 0, 2);
                arrayList.add(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
