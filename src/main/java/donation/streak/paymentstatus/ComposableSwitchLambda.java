/*
 * Holds two composable bodies, picked by switchIndex. Index 0 draws a top bar: its navigation icon
 * is built from the StatusEffectSender in first, and its actions slot from the Function0 in
 * second. Any other index renders media. It remembers a size state, then runs a remembered
 * producer effect keyed on the MediaState, the Context and that size to find out whether content
 * is ready. Once ready, it collects a remembered flow of content. A placeholder shows until
 * content arrives, and a DisposeLambda built from the MediaState is registered as a side effect.
 */
package donation.streak.paymentstatus;

import app.http.DisposeLambda;
import app.compose.lambdas.TopBarComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.media.LauncherHelper;
import app.media.Launcher;
import app.media.MediaEffectLambda;
import app.media.MediaFlowLambda;
import app.media.MediaPlaceholder;
import app.media.MediaProvider;
import app.media.MediaState;
import com.alvitec.android.donation.tortevex.paymentstatus.ui.StatusEffectSender;
import geometry.PackedSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import state.StructuralEqualityPolicy;
import android.content.Context;
import flows.Flow3;
import flows.FlowUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableSwitchLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the top bar, and every other value is the media content.
     */
    public final int switchIndex;
    /**
     * For index 0 this is a StatusEffectSender and second is a Function0; for other indexes it is
     * a MediaState and second is a Context.
     */
    public final Object first;
    public final Object second;

    public ComposableSwitchLambda(int i, Object obj, Object obj1) {
        super(2);
        this.switchIndex = i;
        this.first = obj;
        this.second = obj1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer)obj;
                // When the masked changed flags equal 2 and the composer reports it may skip, the
                // previous top bar is kept; otherwise it is emitted again.
                if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Both slot contents are wrapped with composableLambda under fixed keys, so
                    // Compose reuses the same slot lambda across recompositions and only updates
                    // its block.
                    TopBarComposables.topBar(null, null, ComposableLambdaKt.composableLambda(composer, 773322627, true, new NavigationIconLambda((StatusEffectSender)this.first)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.composableLambda(composer, -866395780, true, new ActionsLambda((Function0)this.second)), composer, 0x180, 0xC00000, 0x1FFFB);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                // Same skip test as index 0, but on a narrower flag mask.
                if ((((Number)obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    // Remembered size state, created once per composition.
                    composer.startReplaceableGroup(1881995740);
                    Object sizeObject = composer.rememberedValue();
                    Composer.ComposerCompanion.ComposerEmptyKey empty = Composer.Companion.getEmpty();
                    // The Empty sentinel comes back only the first time this slot is reached, so
                    // the size state is created once and read back afterwards. Structural equality
                    // means writing an equal PackedSize does not notify readers.
                    if (sizeObject == empty) {
                        long initialSize = PackedSize.INITIAL;
                        sizeObject = SnapshotStateKt.mutableStateOf(new PackedSize(initialSize), StructuralEqualityPolicy.INSTANCE);
                        composer.updateRememberedValue(sizeObject);
                    }
                    MutableState sizeState = (MutableState)sizeObject;
                    composer.endReplaceableGroup();
                    Boolean initialReady = Boolean.FALSE;
                    composer.startReplaceableGroup(1881999935);
                    MediaState mediaState = (MediaState)this.first;
                    boolean mediaChanged = composer.changed(mediaState);
                    Context context = (Context)this.second;
                    // The non-short-circuit | makes changed() run for all three inputs every time;
                    // each call advances the composer's slot table, so skipping one would shift
                    // later reads.
                    boolean inputsChanged = mediaChanged | composer.changed(context) | composer.changed(sizeState);
                    Object effectObject = composer.rememberedValue();
                    Unit unit = null;
                    // A fresh MediaEffectLambda is built when any key changed or nothing is stored
                    // yet, so the producer always works with the current media state, context and
                    // size state.
                    if (inputsChanged || effectObject == empty) {
                        effectObject = new MediaEffectLambda(mediaState, context, sizeState, null);
                        composer.updateRememberedValue(effectObject);
                    }
                    Function2 effect = (Function2)effectObject;
                    composer.endReplaceableGroup();
                    // produceState starts at FALSE and lets the effect update it; until it turns
                    // true, the else branch shows the placeholder.
                    if ((Boolean)SnapshotStateKt.produceState(composer, initialReady, effect).getValue()) {
                        // The ready and not-ready layouts use separate group keys, so Compose
                        // treats them as distinct groups when readiness flips.
                        composer.startReplaceableGroup(-1786326291);
                        composer.startReplaceableGroup(1882039614);
                        Object flowObject = composer.rememberedValue();
                        // The flow is built only on the first pass through this slot, so later
                        // changes to the MediaState's provider or source do not rebuild it here.
                        if (flowObject == empty) {
                            MediaProvider provider = mediaState.provider;
                            flowObject = FlowUtils.createFlow(new MediaFlowLambda(provider, context, mediaState.source, null));
                            composer.updateRememberedValue(flowObject);
                        }
                        Flow3 flow = (Flow3)flowObject;
                        composer.endReplaceableGroup();
                        // collectAsState starts from null, so content stays null until the flow
                        // emits a composable.
                        Function2 content = (Function2)SnapshotStateKt.collectAsState(flow, null, null, composer, 2).getValue();
                        composer.startReplaceableGroup(1882043230);
                        // When content exists, it is drawn through LauncherHelper with the
                        // MediaState's launcher and the packed size currently held in sizeState;
                        // unit is set only on this path.
                        if (content != null) {
                            Launcher launcher = mediaState.launcher;
                            LauncherHelper.render(0, ((PackedSize)sizeState.getValue()).packedValue, composer, launcher, content);
                            unit = Unit.INSTANCE;
                        }
                        composer.endReplaceableGroup();
                        // Nothing was collected yet, so the placeholder is shown.
                        if (unit == null) {
                            MediaPlaceholder.render(0, composer);
                        }
                        composer.endReplaceableGroup();
                    }
                    else {
                        composer.startReplaceableGroup(-1786102688);
                        MediaPlaceholder.render(0, composer);
                        composer.endReplaceableGroup();
                    }
                    composer.startReplaceableGroup(1882053955);
                    boolean mediaChangedAgain = composer.changed(mediaState);
                    Object disposeObject = composer.rememberedValue();
                    // The dispose lambda is rebuilt whenever the MediaState changes, and
                    // sideEffect runs it after each successful composition of this scope.
                    if (mediaChangedAgain || disposeObject == empty) {
                        disposeObject = new DisposeLambda(mediaState, 4);
                        composer.updateRememberedValue(disposeObject);
                    }
                    Function0 dispose = (Function0)disposeObject;
                    composer.endReplaceableGroup();
                    composer.sideEffect(dispose);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
