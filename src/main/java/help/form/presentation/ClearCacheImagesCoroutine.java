/*
 * A coroutine body that deletes the JPEG files kept for the help form's image attachments in a
 * given cache directory. It reads the view model's current form items and counts the
 * BitmapAttachment entries. For each position from 0 to that count minus one, it removes
 * help-form-image-<position>.jpeg if the file exists. Only positions below the current attachment
 * count are checked.
 */
package help.form.presentation;

import app.help.form.BitmapAttachment;
import app.help.form.FormItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.help.form.presentation.HelpFormViewModel$clearCacheImage$2", f = "HelpFormViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheImagesCoroutine extends ap.i_2 implements Function2 {
    public final File cacheDir;
    public final HelpFormViewModel viewModel;

    public ClearCacheImagesCoroutine(HelpFormViewModel viewModel, File file, kotlin.coroutines.Continuation<? super ClearCacheImagesCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.cacheDir = file;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> $completion) {
        // Builds a new instance bound to the same view model and cache directory; the incoming
        // value is not used.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ClearCacheImagesCoroutine(this.viewModel, this.cacheDir, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a fresh instance and runs its body straight away, with Unit as the
        // incoming result.
        return ((ClearCacheImagesCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        Zo.a_2 coroutine_suspended = Zo.a_2.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The state is read when the body runs, not when the coroutine is created, and the cast
        // requires it to be a HelpFormState.
        Iterable<FormItem> formItems = (Iterable) ((HelpFormViewModel.HelpFormState) this.viewModel.state).formItems;
        ArrayList attachments = new ArrayList<>();
        for (Object item : formItems) {
            if (item instanceof BitmapAttachment) {
                attachments.add(item);
            }
        }
        int size = attachments.size();
        int nextIndex = 0;
        // Only the number of attachments is used, not the attachments themselves. For example,
        // three attachments lead to checks for indices 0, 1 and 2.
        while (nextIndex < size) {
            int index = nextIndex;
            nextIndex++;
            try {
                // keeps the IOException handler reachable for the compiler
                if (false) {
                    throw (IOException) null;
                }
                // The name must match the one used when the images were written. For example,
                // index 2 gives help-form-image-2.jpeg.
                File file = new File(this.cacheDir, "help-form-image-" + index + ".jpeg");
                if (file.exists()) {
                    // The boolean result of delete is ignored, so a file that cannot be removed is
                    // passed over without notice.
                    file.delete();
                }
            } catch (IOException e) {
                // The exception goes to the view model's event sink and the loop carries on with
                // the next index.
                this.viewModel.eventSink.logException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
