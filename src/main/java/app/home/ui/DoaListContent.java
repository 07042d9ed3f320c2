/*
 * Restart body that re-invokes DoaSectionKt.DoaCard with the same item and handlers it captured,
 * so the card can be drawn again on its own. The incoming changed number is read and dropped. The
 * captured $changed with its lowest bit set is passed through
 * RecomposeScopeImplKt.updateChangedFlags instead. Three handlers are cast back to their concrete
 * types.
 */
package app.home.ui;

import app.doa.DoaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DoaListContent extends Lambda implements Function2 {
    public final DoaItemViewModel.DoaData $doa;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onSectionClick;
    public final Function1<DoaItemViewModel.CampaignId, Unit> $onCampaignClick;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onAminClick;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onOptionClick;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onReportedClick;
    /**
     * Flags captured from the original call; every restart reuses them.
     */
    public final int $changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // These casts hold because the constructor accepts exactly these types for the same
        // fields.
        AminClickAction onAminClick = (AminClickAction) this.$onAminClick;
        OptionMenuClickAction onOptionClick = (OptionMenuClickAction) this.$onOptionClick;
        ItemActionMapper onReportedClick = (ItemActionMapper) this.$onReportedClick;
        DoaSectionKt.DoaCard($doa, $onSectionClick, $onCampaignClick, onAminClick, onOptionClick, onReportedClick, c, changed);
        return Unit.INSTANCE;
    }

    public DoaListContent(DoaItemViewModel.DoaData doaData, Function1 function1, Function1 function12, AminClickAction aminClickAction, OptionMenuClickAction optionMenuClickAction, ItemActionMapper itemActionMapper, int i) {
        super(2);
        this.$doa = doaData;
        this.$onSectionClick = function1;
        this.$onCampaignClick = function12;
        this.$onAminClick = aminClickAction;
        this.$onOptionClick = optionMenuClickAction;
        this.$onReportedClick = itemActionMapper;
        this.$changed = i;
    }
}
