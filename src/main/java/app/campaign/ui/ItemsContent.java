/*
 * Composable content that draws each impact item in list order through
 * ImpactComposables.impactItem, passing 0.0F as its second argument. An empty list draws nothing,
 * and the body is skipped when Compose reports no changes.
 */
package app.campaign.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.campaign.screen2.ImpactState;
import androidx.compose.runtime.Composer;

public final class ItemsContent extends Lambda implements Function2 {
    public final List<ImpactState.ImpactItem> $items;

    public ItemsContent(List<ImpactState.ImpactItem> list) {
        super(2);
        this.$items = list;
    }

     @Override
	 public final Object invoke(Object element, Object composer) {
        Composer composer2 = (Composer) element;
        if ((((Number) composer).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            List<ImpactState.ImpactItem> list = this.$items;
            // For a List, CollectionsKt.collectionSizeOrDefault returns its size, so 5 items give
            // a capacity of 5.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ImpactComposables.impactItem((ImpactState.ImpactItem) it.next(), 0.0F, composer2, 0, 2);
                arrayList.add(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
