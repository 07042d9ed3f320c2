/*
 * Click action that starts a FooterCollapseEffect on a coroutine scope. It captures the scope, the
 * list's size transformer and an observable visibility flag. Each invoke builds a new effect from
 * the transformer and flag and hands it to Launcher.start with the stored scope.
 */
package app.donation.tortevex;

import coroutines.Launcher;

import coroutines.TaskScope;

import app.compose.lambdas.ContentSizeTransformer;

import scopes.CoroutineScopeProvider;

import state.ObservableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LaunchScrollAction extends Lambda<Unit> implements Function0<Unit> {
    public final TaskScope $scope;
    public final ContentSizeTransformer $listState;
    public final ObservableValue<Boolean> $visibleState$delegate;

    /**
     * The provider is stored as the TaskScope the effect is launched on, so it must be a
     * TaskScope.
     */
    public LaunchScrollAction(CoroutineScopeProvider coroutineScopeProvider, ContentSizeTransformer contentSizeTransformer, ObservableValue mutableState) {
        super(0);
        this.$scope = coroutineScopeProvider;
        this.$listState = contentSizeTransformer;
        this.$visibleState$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A fresh effect object is built on every call rather than reused; the trailing null goes
        // to the effect's constructor.
        FooterCollapseEffect effect = new FooterCollapseEffect(this.$listState, this.$visibleState$delegate, null);
        Launcher.start(this.$scope, null, null, effect, 3);
        return Unit.INSTANCE;
    }
}
