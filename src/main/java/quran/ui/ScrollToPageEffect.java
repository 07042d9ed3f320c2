package quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;

@ap.e_2(c = "com.alvitec.android.islamic.feature.quran.main.uicomponent.QuranTabLayoutKt$QuranTabLayout$2$1", f = "QuranTabLayout.kt", l = {}, m = "invokeSuspend")
public final class ScrollToPageEffect extends ap.i_2 implements Function2 {
    public final L.M_2 $this_ScrollToPageEffect;
    public final a0.i0_2 $pagerState;

    public ScrollToPageEffect(L.O_2 pagerState, a0.i0_2 selectedTab, Yo.a_2 continuation) {
        super(2, continuation);
        this.$this_ScrollToPageEffect = pagerState;
        this.$pagerState = selectedTab;
    }

    @Override
    @NotNull
    public final Yo.a_2<Unit> create(Object obj, @NotNull Yo.a_2<?> continuation) {
        // Each launch gets a fresh instance holding the same pager and tab state.
        a0.i0_2 selectedTab = this.$pagerState;
        return (Yo.a_2<Unit>) (Yo.a_2) new ScrollToPageEffect((L.O_2) this.$this_ScrollToPageEffect, selectedTab, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToPageEffect) (Object) create((Hq.J_2) obj, (Yo.a_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        Zo.a_2 coroutineSingletons = Zo.a_2.COROUTINE_SUSPENDED;
        // Runs to completion in one pass without suspending, so COROUTINE_SUSPENDED is never
        // returned.
        Uo.q_2.b(obj);
        // Keeps the selected tab in sync with the pager's current page
        int currentPage = this.$this_ScrollToPageEffect.q();
        this.$pagerState.e(currentPage);
        return Unit.a;
    }
}
