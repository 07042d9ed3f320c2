/*
 * Holds the resumable state of InboxMainViewModel.loadNews as a coroutine continuation. label and
 * result record where the suspend function stopped and what it was resumed with. On resumption,
 * invokeSuspend stores the value and calls loadNews again with this same object so that it can
 * continue from label.
 */
package app.inbox6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.alvitec.android.inbox.feature.v3.InboxMainViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Records class, file, line and method names for coroutine debugging and stack traces. It does not
 * affect execution.
 */
@DebugMetadata(c = "com.alvitec.android.inbox.feature.v3.InboxMainViewModel", f = "InboxMainViewModel.kt", l = {144}, m = "fetchInboxNews")
public final class FetchInboxNewsContinuation extends ContinuationImpl {

    public final com.alvitec.android.inbox.feature.v3.InboxMainViewModel viewModel;
    public int label;
    public Object result;
    public com.alvitec.android.inbox.feature.v3.InboxMainViewModel viewModelRef;

    public FetchInboxNewsContinuation(com.alvitec.android.inbox.feature.v3.InboxMainViewModel viewModel,
                                      kotlin.coroutines.Continuation<? super FetchInboxNewsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        // The view model is kept so that invokeSuspend can pass it back into the static loadNews
        // call.
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return InboxMainViewModel.loadNews(viewModel, this);
    }
}
