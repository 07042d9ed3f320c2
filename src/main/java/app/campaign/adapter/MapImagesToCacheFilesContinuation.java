/*
 * Runs as a coroutine body that writes each image of the report form into the cache directory as a
 * JPEG file and returns the list of those files. invokeSuspend takes the ImageItemViewModel
 * entries from the view model's photo list and pulls out their bitmaps. For each position it
 * compresses the bitmap in memory, then writes the bytes to a file named from that position with
 * the prefix report-abuse- and the suffix .jpeg. A failed write is logged and leaves a null in
 * that position, while any other failure ends the whole run by rethrowing.
 */
package app.campaign.adapter;

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel;

import core.text.FileNameFormatter;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.campaign.report.ui.ReportAbuseCampaignViewModel$mapImagesToCacheFiles$2", f = "ReportAbuseCampaignViewModel.kt", l = {}, m = "invokeSuspend")
public final class MapImagesToCacheFilesContinuation extends SuspendLambda implements Function2 {
    public final File cacheDirectory;
    public final ReportAbuseViewModel viewModel;

    public MapImagesToCacheFilesContinuation(ReportAbuseViewModel reportAbuseViewModel, File file, Continuation<? super MapImagesToCacheFilesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reportAbuseViewModel;
        this.cacheDirectory = file;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MapImagesToCacheFilesContinuation(this.viewModel, this.cacheDirectory, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapImagesToCacheFilesContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ReportAbuseViewModel reportAbuseViewModel = this.viewModel;
            Iterable<PhotoItem> photoModel = (Iterable) ((ReportAbuseCampaignState) reportAbuseViewModel.state).photoModel;
            ArrayList result = new ArrayList<>();
            for (Object o : photoModel) {
                if (o instanceof ImageItemViewModel) {
                    result.add(o);
                }
            }
            // This list keeps the same order as the image entries, so bitmap position n belongs to
            // the n-th image.
            ArrayList bitmaps = new ArrayList<>(Vo.u_2.q(result, 10));
            for (ImageItemViewModel imageItem : (ArrayList<ImageItemViewModel>) result) {
                bitmaps.add(imageItem.bitmap);
            }
            ArrayList cacheFiles = new ArrayList<>(Vo.u_2.q(bitmaps, 10));
            int index = 0;
            for (Object item : bitmaps) {
                int nextIndex = index + 1;
                File cacheFile = null;
                if (index < 0) {
                    Vo.t_2.p();
                    throw null;
                }
                Bitmap bitmap = (Bitmap) item;
                File file = new File(this.cacheDirectory, FileNameFormatter.format(index, "report-abuse-", ".jpeg"));
                // createNewFile throws outside the inner try, so a failure here aborts the whole
                // mapping instead of being logged.
                file.createNewFile();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The view model's maxNameLength value is passed as the JPEG quality argument, and
                // compression happens in memory before the file is opened.
                bitmap.compress(Bitmap.CompressFormat.JPEG, reportAbuseViewModel.maxNameLength, byteArrayOutputStream);
                byte[] toByteArray = byteArrayOutputStream.toByteArray();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(toByteArray);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // Set only once write and flush have succeeded, so a failed write leaves null
                    // for this image.
                    cacheFile = file;
                } catch (IOException e) {
                    reportAbuseViewModel.firebaseAnalytics.logException(e);
                }
                // A null is still added on failure so positions stay aligned: with two bitmaps and
                // a failing second write the list is [file0, null].
                cacheFiles.add(cacheFile);
                index = nextIndex;
            }
            return Vo.D_2.J(cacheFiles);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from createNewFile) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
