/*
 * A coroutine body that writes each bitmap attachment of the help form into the cache directory as
 * a JPEG and returns the written files. It collects the BitmapAttachment items from the view
 * model's current state and takes their bitmaps in order. The bitmap at position i is saved as
 * help-form-image-<i>.jpeg at quality 70, the names ClearCacheImagesCoroutine deletes. A write
 * that fails with an IOException is logged and leaves null at that position. The list is passed to
 * D_2.J and its result returned.
 */
package help.form.presentation;

import G0.N_2;

import Vo.D_2;

import app.help.form.BitmapAttachment;
import app.help.form.FormItem;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.help.form.presentation.HelpFormViewModel$mapImagesToCacheFiles$2", f = "HelpFormViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapImagesToCacheFilesCoroutine extends ap.i_2 implements Function2 {
    public final File cacheDir;
    public final HelpFormViewModel viewModel;

    public MapImagesToCacheFilesCoroutine(HelpFormViewModel viewModel, File file, kotlin.coroutines.Continuation<? super MapImagesToCacheFilesCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.cacheDir = file;
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> $completion) {
        // Returns a new instance for the same view model and cache directory; the value argument
        // is not used.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new MapImagesToCacheFilesCoroutine(this.viewModel, this.cacheDir, (kotlin.coroutines.Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation starts a new instance and runs its body at once, with Unit as the
        // incoming result.
        return ((MapImagesToCacheFilesCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        try {
            Zo.a_2 coroutine_suspended = Zo.a_2.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure($result);
            // The form items come from the state as it is when the body runs, and the cast
            // requires that state to be a HelpFormState.
            Iterable<FormItem> formItems = (Iterable) ((HelpFormViewModel.HelpFormState) this.viewModel.state).formItems;
            ArrayList attachments = new ArrayList<>();
            for (Object item : formItems) {
                if (item instanceof BitmapAttachment) {
                    attachments.add(item);
                }
            }
            int attachmentCount = Vo.u_2.q(attachments, 10);
            ArrayList bitmaps = new ArrayList<>(attachmentCount);
            // Bitmaps keep the attachment order, so the index used in each file name matches the
            // attachment's position among the form's bitmap attachments.
            for (BitmapAttachment attachment : (ArrayList<BitmapAttachment>) attachments) {
                bitmaps.add(attachment.bitmap);
            }
            int bitmapCount = Vo.u_2.q(bitmaps, 10);
            ArrayList savedFiles = new ArrayList<>(bitmapCount);
            int index = 0;
            for (Object item : bitmaps) {
                int nextIndex = index + 1;
                File fileObject = null;
                if (index < 0) {
                    Vo.t_2.p();
                    throw null;
                }
                Bitmap bitmap = (Bitmap) item;
                String fileName = N_2.c(index, "help-form-image-", ".jpeg");
                // If a file with this name already exists, createNewFile leaves it in place, and
                // its boolean result is ignored. The FileOutputStream below then replaces its
                // contents.
                File imageSaved = new File(this.cacheDir, fileName);
                imageSaved.createNewFile();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The JPEG is encoded at quality 70 out of 100. The whole image is held in memory
                // as a byte array before anything is written to disk.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream);
                byte[] bitmapData = stream.toByteArray();
                // The stream is closed explicitly and again by try-with-resources. Closing a
                // FileOutputStream twice has no further effect.
                try (FileOutputStream output = new FileOutputStream(imageSaved)) {
                    output.write(bitmapData);
                    output.flush();
                    output.close();
                    // fileObject is set only after write, flush and close all succeed, so a failed
                    // write leaves it null.
                    fileObject = imageSaved;
                } catch (IOException e) {
                    this.viewModel.eventSink.logException(e);
                }
                // An entry is added for every bitmap, null on failure, so savedFiles has one entry
                // per bitmap and positions stay aligned.
                savedFiles.add(fileObject);
                index = nextIndex;
            }
            return D_2.J(savedFiles);
        } catch (Throwable thrown) {
            // Errors outside the inner try, such as from createNewFile or compress, end the whole
            // body and reach the caller. Files already written stay on disk.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of createNewFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
