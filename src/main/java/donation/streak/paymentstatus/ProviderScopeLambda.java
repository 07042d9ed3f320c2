/*
 * Holds three composable bodies, picked by switchIndex. Index 0 reads the primary theme colour and
 * draws a surface containing ComposableSwitchLambda index 0, the top bar. Index 1 restores a
 * saveable value, attaches it to the saveable registry in scope, stores it in the content scope's
 * holder state, and then runs the scoped composable. Any other index provides the context, media
 * source, extras bundle and selection as composition locals, and renders ComposableSwitchLambda
 * index 1, the media content, inside them.
 */
package donation.streak.paymentstatus;

import app.compose.lambdas.SurfaceComposables;
import app.compose.lambdas.ThemeColorLocals;
import app.compose.lambdas.ThemeColors;
import app.viewmodel.ViewModelUtils;
import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.media.MediaState;
import app.media.MediaSourceComposables;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import content.ContentScope;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import saveable.SaveableKey;
import saveable.SaveableLocals;
import saveable.SaveableRegistry;
import saveable.SaveableValue;
import scoped.ScopedComposable;
import state.ProviderValue;
import state.ProviderValueHolder;
import state.ProviderValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ProviderScopeLambda extends Lambda implements Function2 {
    /**
     * A StatusEffectSender for index 0, a ContentScope for index 1, and a Context for any other
     * index.
     */
    public final Object first;
    /**
     * A Function0 for index 0, a ScopedComposable for index 1, and a MediaState for any other
     * index.
     */
    public final Object second;
    public final int switchIndex;

    public ProviderScopeLambda(int i1, Object obj1, Object obj2) {
        super(2);
        this.switchIndex = i1;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // consume reads the nearest provided ThemeColors, so the surface takes its
                    // colour from whichever theme encloses this call.
                    long primary = ((ThemeColors)composer.consume(ThemeColorLocals.LOCAL)).getPrimary();
                    Function0 function0 = (Function0)this.second;
                    StatusEffectSender statusEffectSender = (StatusEffectSender)this.first;
                    // The sender and callback are handed over in the order
                    // ComposableSwitchLambda's index 0 casts them: sender first, callback second.
                    SurfaceComposables.surface(null, null, primary, 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer, -2003426114, true, new ComposableSwitchLambda(0, statusEffectSender, function0)), composer, 0x180000, 59);
                }
                break;
            }
            case 1: {
                Composer composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    composer.startReplaceableGroup(15454635);
                    // rememberSaveable with no keys keeps one SaveableValue at this position,
                    // restored through its saver. The parent registry is reassigned on every
                    // composition, so it points at the registry currently in scope.
                    SaveableValue saveableValue = (SaveableValue)RememberSaveableKt.rememberSaveable(new Object[0], SaveableValue.saver, SaveableKey.INSTANCE, composer, 4);
                    saveableValue.parentRegistry = (SaveableRegistry)composer.consume(SaveableLocals.registry);
                    composer.endReplaceableGroup();
                    ContentScope scope = (ContentScope)this.first;
                    // The holder state is set before the scoped content runs, so that content
                    // reads the SaveableValue from this composition.
                    scope.holderState.setValue(saveableValue);
                    // A fixed flag value goes to the scoped composable instead of the incoming
                    // flags.
                    Integer changed = 8;
                    ((ScopedComposable)this.second).invoke(scope, composer, changed);
                }
                break;
            }
            default: {
                Composer composer = (Composer)obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    ProviderValueHolder contextLocal = ViewModelUtils.contextLocal;
                    Context context = (Context)this.first;
                    ProviderValue contextValue = contextLocal.provides(context);
                    ProviderValueHolder sourceLocal = ViewModelUtils.sourceLocal;
                    MediaState mediaState = (MediaState)this.second;
                    ProviderValue sourceValue = sourceLocal.provides(mediaState.source);
                    ProviderValueHolder extrasLocal = MediaSourceComposables.extrasLocal;
                    // A null extras value is replaced with Bundle.EMPTY, so consumers of
                    // extrasLocal never receive null.
                    Bundle extras = (Bundle)mediaState.extras.getValue();
                    // All four locals are provided together around the media content; the context
                    // and MediaState are passed to ComposableSwitchLambda index 1 in the order it
                    // casts them.
                    ProviderValues.provide(new ProviderValue[]{contextValue, sourceValue, extrasLocal.provides(extras == null ? Bundle.EMPTY : extras), ViewModelUtils.selectionLocal.provides(mediaState.selection.getValue())}, ComposableLambdaKt.composableLambda(composer, 1688971311, true, new ComposableSwitchLambda(1, mediaState, context)), composer, 0x30);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
