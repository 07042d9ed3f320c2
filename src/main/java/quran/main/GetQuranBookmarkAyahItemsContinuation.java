/*
 * Kotlin coroutine continuation holding suspended state for a QuranMainViewModel call. When the
 * awaited work completes, invokeSuspend records the outcome and calls
 * QuranMainViewModel.loadDisplayItems again with this object, so that function can pick up where
 * it stopped.
 */
package quran.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.islamic.feature.quran.main.QuranMainViewModel", f = "QuranMainViewModel.kt", l = {213}, m = "getQuranBookmarkAyahItems")
public final class GetQuranBookmarkAyahItemsContinuation extends ContinuationImpl {
    // Holds the value or failure passed to invokeSuspend on resumption.
    public Object result;
    public QuranMainViewModel savedViewModel;
    public final QuranMainViewModel viewModel;
    public int label;

    public GetQuranBookmarkAyahItemsContinuation(QuranMainViewModel quranMainViewModel, Continuation<? super GetQuranBookmarkAyahItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = quranMainViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, which lets the called
        // function recognise and reuse it instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return QuranMainViewModel.loadDisplayItems(this.viewModel, this);
    }
}
