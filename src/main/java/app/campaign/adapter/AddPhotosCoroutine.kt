package app.campaign.adapter

import android.graphics.Bitmap
import com.alvitec.android.campaign.report.ui.ReportAbuseViewModel

fun addPhotos(
    newPhotos: List<Bitmap>,
    viewModel: ReportAbuseViewModel
) {
    // Wide bitmaps are scaled down to the maximum width, keeping the aspect ratio.
    val list = newPhotos.map { bitmap ->
        Bitmap.createScaledBitmap(
            bitmap, if (bitmap.width > viewModel.maxReportLength) viewModel
                .maxReportLength else bitmap.width,
            if (bitmap.width > viewModel.maxReportLength) (bitmap.height.toFloat() / bitmap
                .width * viewModel.maxReportLength)
                .toInt() else bitmap.height,
            false
        )
    }.map {
        ImageItemViewModel(
            it
        )
    }
    // The empty slot stays last while fewer than five items are present.
    val photos = viewModel.state.photoModel.filter { it !is ReportAbuseEmptyState }
        .toMutableList().apply {
            addAll(list)
            if (size < 5) {
                add(
                    ReportAbuseEmptyState.INSTANCE
                )
            }
        }
    // take(5) keeps the earliest five items, so new photos beyond the limit are dropped, and a
    // full list has no empty slot.
    viewModel.updateState {
        copy(
            photoModel = photos.take(5))
    }
}
