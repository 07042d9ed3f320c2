/*
 * Item-content lambda for a lazy list that takes an item scope, an index, a Composer and flags,
 * and renders the DoaData at that index as a DoaCard followed by spacing. It carries five click
 * callbacks; the last three are held as Function1 but cast back to their concrete lambda classes
 * when passed to DoaCard.
 */
package app.home.ui;

import java.util.List;

import app.doa.DoaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.theme2.DonationSpacing;

public final class ProductMenuItemsRenderer extends kotlin.jvm.internal.Lambda implements hp.o_2 {
    public final DoaItemViewModel.DisplayState.ContentState $this_with;
    public final List $items;
    public final Function1 $onFifthClick;
    public final Function1 $onFirstClick;
    public final Function1 $onFourthClick;
    public final Function1 $onSecondClick;
    public final Function1 $onThirdClick;

    /**
     * The three later callbacks must be these concrete lambda classes, which keeps the casts in f
     * from failing.
     */
    public ProductMenuItemsRenderer(List list, Function1 function1, Function1 function12, ReminderEventLambda reminderEventLambda, ReminderEventLambdaAlt reminderEventLambdaAlt, ItemActionMapper itemActionMapper, DoaItemViewModel.DisplayState.ContentState contentState) {
        // super(4) records arity 4, matching the four arguments f receives.
        super(4);
        this.$items = list;
        this.$onFirstClick = function1;
        this.$onSecondClick = function12;
        this.$onThirdClick = reminderEventLambda;
        this.$onFourthClick = reminderEventLambdaAlt;
        this.$onFifthClick = itemActionMapper;
        this.$this_with = contentState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemKey = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If no bits under mask 14 are set yet, they become 4 or 2, depending on
        // composer.changed(itemKey).
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(itemKey) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            // Same rule for the index in bits 4 to 6: 32 when composer.changed(intValue) is true,
            // else 16.
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // 146 is 2 + 16 + 128 and 731 is the mask checked against it. The body is skipped only
        // when exactly that pattern holds and composer.getSkipping() is true.
        if ((intValue2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index beyond the end of $items throws IndexOutOfBoundsException.
            DoaItemViewModel.DoaData doaData = (DoaItemViewModel.DoaData) this.$items.get(intValue);
            // Replaceable group with a fixed key around the card and the optional spacer, closed
            // after the if.
            composer.startReplaceableGroup(-2050350732);
            DoaSectionKt.DoaCard(doaData, this.$onFirstClick, this.$onSecondClick, (ReminderEventLambda) this.$onThirdClick, (ReminderEventLambdaAlt) this.$onFourthClick, (ItemActionMapper) this.$onFifthClick, composer, 0);
            // Spacing goes only between cards, not after the last one.
            if (intValue < Vo.t_2.i(this.$this_with.doaList)) {
                androidx.compose.foundation.layout.SpacerKt.a(composer, androidx.compose.foundation.layout.SizeKt.p(androidx.compose.ui.Modifier.Companion, DonationSpacing.medium));
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
