/*
 * Restart block for one initiative card: on recomposition it calls InitiativeScreensKt.renderTab
 * again with the modifier, initiative, expanded flag and action handler captured at creation.
 */
package app.campaign.ui;

import androidx.compose.ui.Modifier;

import com.alvitec.android.campaign.initiative.InitiativeScreensKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.campaign.model2.Initiative;
import androidx.compose.runtime.Composer;

public final class InitiativeCardContent extends Lambda implements Function2 {
    /**
     * Flags from the first call. invoke ORs in 1 and passes them through updateChangedFlags as
     * renderTab's last argument.
     */
    public final int $$changed;
    /**
     * Captured once. Because every field is final, a new expanded value needs a new instance of
     * this class.
     */
    public final boolean $expanded;
    public final Initiative $item;
    public final Modifier $modifier;
    public final Function1<InitiativeAction, Unit> $onAction;

    public InitiativeCardContent(Modifier modifier, Initiative initiative, boolean z, Function1 function1, int i) {
        super(2);
        this.$modifier = modifier;
        this.$item = initiative;
        this.$expanded = z;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
public final Object invoke(Object composer, Object version) {
        Composer composer2 = (Composer) composer;
        ((Number) version).intValue();
        InitiativeScreensKt.renderTab(this.$modifier, this.$item, this.$expanded, this.$onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
