/*
 * Turns a list index into a string key made of impact-item-, the item's id and the index.
 */
package app.campaign.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.campaign.screen2.ImpactState;

public final class BannerKeyLambda extends Lambda implements Function1 {
    public final List<ImpactState.ImpactItem> $items;

    public BannerKeyLambda(List<ImpactState.ImpactItem> list) {
        super(1);
        this.$items = list;
    }

     @Override
	 public final Object invoke(Object element) {
        int intValue = ((Number) element).intValue();
        // No separator sits between id and index, so id 7 at index 2 yields impact-item-72. An
        // out-of-range index throws from get.
        return "impact-item-" + ((ImpactState.ImpactItem) this.$items.get(intValue)).id + intValue;
    }
}
