/*
 * Restart callback that recomposes IslamicLandingScreen from the ui state LiveData, the landing
 * source and the event handler. The same LiveData object is handed to every rerun rather than a
 * value taken from it. The flags saved at creation, with the lowest bit set to force the call, are
 * passed in place of Compose's integer argument.
 */
package islamic.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvitec.android.home.feature.container.HomeViewModel.HomeUiState;
import com.alvitec.android.home.feature.islamic.IslamicLandingUiEventHandler;

import app.doa.FeedAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import source.IslamicLandingSource;

public final class IslamicScreenLambda extends Lambda implements Function2 {
    public final LiveData<HomeUiState> uiState;
    public final IslamicLandingSource source;
    public final Function1<FeedAction, Unit> onEvent;
    public final int changed;

    public IslamicScreenLambda(MutableLiveData mutableLiveData, IslamicLandingSource islamicLandingSource, IslamicLandingUiEventHandler islamicLandingUiEventHandler, int i) {
        super(2);
        this.uiState = mutableLiveData;
        this.source = islamicLandingSource;
        this.onEvent = islamicLandingUiEventHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LiveData liveData = this.uiState;
        Function1 function1 = this.onEvent;
        // Both casts undo the wider field types; the constructor only accepts a MutableLiveData
        // and an IslamicLandingUiEventHandler, so neither cast can fail.
        IslamicLandingScreenKt.IslamicLandingScreen((MutableLiveData) liveData, this.source, (IslamicLandingUiEventHandler) function1, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
