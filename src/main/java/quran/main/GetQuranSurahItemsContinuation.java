/*
 * Kotlin coroutine continuation for a suspended QuranMainViewModel call. On resumption,
 * invokeSuspend stores what arrived and passes this object back into QuranMainViewModel.loadSurah,
 * which continues from its saved point.
 */
package quran.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel", f = "QuranMainViewModel.kt", l = {197}, m = "getQuranSurahItems")
public final class GetQuranSurahItemsContinuation extends ContinuationImpl {
    // Receives the value or failure passed to invokeSuspend.
    public Object result;
    public QuranMainViewModel savedViewModel;
    public final QuranMainViewModel viewModel;
    public int label;

    public GetQuranSurahItemsContinuation(QuranMainViewModel quranMainViewModel, Continuation<? super GetQuranSurahItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = quranMainViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The high bit flags a resume in progress, so loadSurah reuses this continuation rather
        // than wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return QuranMainViewModel.loadSurah(this.viewModel, this);
    }
}
