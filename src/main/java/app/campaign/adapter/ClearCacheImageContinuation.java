/*
 * Runs as a coroutine body that deletes the cached JPEG files for the report form's images.
 * invokeSuspend reads the view model's current photo list and counts only its ImageItemViewModel
 * entries. For each position from 0 to count-1 it removes report-abuse-<position>.jpeg from the
 * given cache directory if that file exists. A failure for one file is logged through the view
 * model's analytics and does not stop the rest.
 */
package app.campaign.adapter;

import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel;

import java.io.File;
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

@DebugMetadata(c = "com.alvitec.android.campaign.report.ui.ReportAbuseCampaignViewModel$clearCacheImage$2", f = "ReportAbuseCampaignViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheImageContinuation extends SuspendLambda implements Function2 {
    public final File cacheDirectory;
    // Read when the body runs, not at construction, so the photo list used is the one current at
    // that moment.
    public final ReportAbuseViewModel viewModel;

    public ClearCacheImageContinuation(ReportAbuseViewModel reportAbuseViewModel, File file, Continuation<? super ClearCacheImageContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = reportAbuseViewModel;
        this.cacheDirectory = file;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Each start gets a fresh copy bound to the new continuation, carrying the same view model
        // and directory.
        return (Continuation<Unit>) (Continuation) new ClearCacheImageContinuation(this.viewModel, this.cacheDirectory, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheImageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        ResultKt.throwOnFailure(obj);
        ReportAbuseViewModel reportAbuseViewModel = this.viewModel;
        // Only image entries are counted, so a list of [image, empty, image] gives a count of 2
        // and deletes report-abuse-0.jpeg and report-abuse-1.jpeg.
        Iterable<PhotoItem> photoModel = (Iterable) ((ReportAbuseCampaignState) reportAbuseViewModel.state).photoModel;
        ArrayList imageItems = new ArrayList<>();
        for (Object o : photoModel) {
            if (o instanceof ImageItemViewModel) {
                imageItems.add(o);
            }
        }
        int size = imageItems.size();
        File cacheDirectory = this.cacheDirectory;
        for (int i = 0; i < size; i++) {
            try {
                // Lets the IOException handler below compile
                if (false) {
                    throw (IOException) null;
                }
                File file = new File(cacheDirectory, "report-abuse-" + i + ".jpeg");
                if (file.exists()) {
                    file.delete();
                }
            } catch (IOException e) {
                reportAbuseViewModel.firebaseAnalytics.logException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
