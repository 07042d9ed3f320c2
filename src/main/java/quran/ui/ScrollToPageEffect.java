/*
 * Coroutine body that copies the pager's current page into the selected-tab state each time it
 * runs. create builds a fresh instance bound to the new continuation with the same two captured
 * states. invoke creates one and runs invokeSuspend at once. The body contains no suspending call,
 * so it finishes in one step and returns Unit.
 */
package quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.islamic.feature.quran.main.uicomponent.QuranTabLayoutKt$QuranTabLayout$2$1", f = "QuranTabLayout.kt", l = {}, m = "invokeSuspend")
public final class ScrollToPageEffect extends ap.i_2 implements Function2 {
    public final L.M_2 $this_ScrollToPageEffect;
    public final androidx.compose.runtime.MutableIntState $pagerState;

    public ScrollToPageEffect(L.O_2 pagerState, androidx.compose.runtime.MutableIntState selectedTab, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_ScrollToPageEffect = pagerState;
        this.$pagerState = selectedTab;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, @NotNull kotlin.coroutines.Continuation<?> continuation) {
        androidx.compose.runtime.MutableIntState selectedTab = this.$pagerState;
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ScrollToPageEffect((L.O_2) this.$this_ScrollToPageEffect, selectedTab, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToPageEffect) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Zo.a_2 coroutineSingletons = Zo.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Keeps the selected tab in sync with the pager's current page
        int currentPage = this.$this_ScrollToPageEffect.q();
        // For example, if the pager reports 2 while the state holds 0, the state becomes 2 and the
        // tab at index 2 is marked selected.
        this.$pagerState.setIntValue(currentPage);
        return Unit.INSTANCE;
    }
}
