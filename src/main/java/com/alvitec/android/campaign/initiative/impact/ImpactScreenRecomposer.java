/*
 * Keeps the view model, the intent callback and the changed flags from one call of ImpactScreen,
 * so the whole impact screen can be composed again with those same arguments. The boxed invoke
 * unboxes the Integer and hands off to the int overload. That overload replaces the incoming flags
 * with the stored ones.
 */
package com.alvitec.android.campaign.initiative.impact;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImpactScreenRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final InitiativeImpactViewModel $viewModel;
    public final Function1<InitiativeImpactViewModel.ViewIntent, Unit> $onEvent;
    public final int $$changed;

    public ImpactScreenRecomposer(InitiativeImpactViewModel initiativeImpactViewModel, IntentForwarder function1, int i) {
        super(2);
        this.$viewModel = initiativeImpactViewModel;
        this.$onEvent = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Recompose with the flags captured when this scope was created
        $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        InitiativeImpactViewModel initiativeImpactViewModel = this.$viewModel;

        // ImpactScreen expects an IntentForwarder. The constructor only stores that type, so the
        // cast back from Function1 holds.
        IntentForwarder onEvent = (IntentForwarder) this.$onEvent;
        ImpactComposablesKt.ImpactScreen(initiativeImpactViewModel, onEvent, $composer, $changed);
    }
}
