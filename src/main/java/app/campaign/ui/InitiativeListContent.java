/*
 * Composable content that lays out impact items in a lazy vertical grid with GridCells.Fixed(2),
 * sized from the captured height and spaced by DonationSpacing.medium. Drawing of the items is
 * handed to GridContent.
 */
package app.campaign.ui;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.campaign.screen2.ImpactState;
import app.ui.layout.Arrangement;
import grid.GridCells;
import grid.LazyGrid;
import androidx.compose.runtime.Composer;
import ui.theme2.DonationSpacing;

public final class InitiativeListContent extends Lambda implements Function2 {
    /**
     * Stored as a double and narrowed to float when passed to SizeKt.d.
     */
    public final double $height;
    public final List<ImpactState.ImpactItem> $items;
    public final float $spacing;

    public InitiativeListContent(double d, List<ImpactState.ImpactItem> list, float f) {
        super(2);
        this.$height = d;
        this.$items = list;
        this.$spacing = f;
    }

     @Override
	 public final Object invoke(Object element, Object composer) {
        Composer composer2 = (Composer) element;
        // Skip when nothing changed and recomposition may be skipped
        if ((((Number) composer).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {

            Modifier m = androidx.compose.foundation.layout.SizeKt.d(Modifier.Companion, (float) this.$height);
            // The same medium spacing feeds PaddingKt.h and both spacedBy arrangements, so
            // changing it moves the padding and both gaps together.
            float f = DonationSpacing.medium;

            Modifier modifier = androidx.compose.foundation.layout.PaddingKt.h(m, f, 0.0F, 2);

            GridCells.Fixed lazyState = new GridCells.Fixed(2);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.spacedBy(f);
            Arrangement.HorizontalOrVertical arrangement2 = Arrangement.spacedBy(f);

            // GridContent receives the captured $spacing, not the medium value used above, along
            // with the item list.
            GridContent gridContent = new GridContent(this.$spacing, this.$items);

            LazyGrid.verticalGrid(lazyState, modifier, null, null, false, arrangement, arrangement2, null, false, gridContent, composer2, 0, 412);
        }

        return Unit.INSTANCE;
    }
}
