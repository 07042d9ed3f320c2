/*
 * Function2 that re-calls DoaSectionKt.DoaList with a content state, five item callbacks, a retry
 * action and the stored flags. The third, fourth and fifth callbacks are held in Function1 fields
 * but must be ReminderEventLambda, ReminderEventLambdaAlt and ItemActionMapper, because invoke
 * casts them back before the call.
 */
package app.home.ui;

import app.doa.DoaItemViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductMenuSectionBodyLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final DoaItemViewModel.DisplayState.ContentState $item;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onFifthClick;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onFirstClick;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onFourthClick;
    public final Function0<Unit> $onRetry;
    /**
     * Unlike the other four callbacks, this one takes a CampaignId rather than a DoaData.
     */
    public final Function1<DoaItemViewModel.CampaignId, Unit> $onSecondClick;
    public final Function1<DoaItemViewModel.DoaData, Unit> $onThirdClick;

    /**
     * Taking the concrete lambda classes here keeps the casts in invoke from failing.
     */
    public ProductMenuSectionBodyLambda(DoaItemViewModel.DisplayState.ContentState contentState, Function1 function1, Function1 function12, Function0 function0, ReminderEventLambda reminderEventLambda, ReminderEventLambdaAlt reminderEventLambdaAlt, ItemActionMapper itemActionMapper, int i) {
        super(2);
        this.$item = contentState;
        this.$onFirstClick = function1;
        this.$onSecondClick = function12;
        this.$onRetry = function0;
        this.$onThirdClick = reminderEventLambda;
        this.$onFourthClick = reminderEventLambdaAlt;
        this.$onFifthClick = itemActionMapper;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Uses the saved $$changed with bit 0 set; the int passed to invoke is unboxed and
        // dropped.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ReminderEventLambda reminderEventLambda = (ReminderEventLambda) this.$onThirdClick;
        ReminderEventLambdaAlt reminderEventLambdaAlt = (ReminderEventLambdaAlt) this.$onFourthClick;
        ItemActionMapper itemActionMapper = (ItemActionMapper) this.$onFifthClick;
        DoaSectionKt.DoaList(this.$item, this.$onFirstClick, this.$onSecondClick, this.$onRetry, reminderEventLambda, reminderEventLambdaAlt, itemActionMapper, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
