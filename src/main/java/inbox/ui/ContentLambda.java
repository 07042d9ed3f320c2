/*
 * Compose restart lambda with two modes chosen by kind. Kind 0 recomposes InboxMainView with the
 * view model and the effect dispatcher. Any other kind recomposes renderBadgeItem with an
 * InitiativeBadge and its event callback. Both modes pass the stored changed flags, with bit 0
 * set, through updateChangedFlags before calling the composable. The second argument is unboxed
 * and then ignored.
 */
package inbox.ui;

import androidx.compose.runtime.Composer;
import app.campaign.model2.InitiativeBadge;
import app.campaign.ui.InitiativeUiKt;
import com.alvitec.android.inbox.feature.v3.EffectDispatchReference;
import com.alvitec.android.inbox.feature.v3.InboxMainViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function2 {
    public final int $kind;
    public final Object $state;
    public final Function1 $onEvent;
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object number) {
        Composer composer = (Composer) obj;
        ((Number) number).intValue();
        switch (this.$kind) {
            case 0: {
                // OR-ing in 1 sets the force bit, so the restarted composable recomposes instead
                // of skipping.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // In kind 0, $onEvent must be an EffectDispatchReference and $state an
                // InboxMainViewModel, or the casts throw ClassCastException.
                EffectDispatchReference onEvent = (EffectDispatchReference) this.$onEvent;
                InboxMainScreenKt.InboxMainView((InboxMainViewModel) this.$state, onEvent, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Here $state must be an InitiativeBadge; $onEvent is passed along uncast.
                InitiativeUiKt.renderBadgeItem((InitiativeBadge) this.$state, this.$onEvent, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * obj becomes $state and must match the type that the chosen kind casts it to.
     */
    public ContentLambda(Object obj, Function1 onEvent, int changed, int kind) {
        super(2);
        this.$kind = kind;
        this.$state = obj;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }
}
