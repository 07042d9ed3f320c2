/*
 * Bottom sheet fragment that shows a news update as Compose content. setupViews supplies the view
 * model factory from the help component. onCreateView reads a NewsUpdateDialogParam from the
 * fragment arguments and maps its fields onto NewsUpdateDialogContent. The close icon is wired to
 * dismiss.
 */
package app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.component5.getHelpComponent
import ui.base.BaseBottomSheetVMFragmentCompose
import com.alvitec.android.inbox.feature.v2.newsupdate.dialog.NewsUpdateDialogParam

class NewsUpdateDialog : BaseBottomSheetVMFragmentCompose<NewsUpdateViewModel.NewsUpdateIntent, NewsUpdateViewModel.NewsUpdateState, NewsUpdateViewModel.NewsUpdateEffect, NewsUpdateViewModel>() {

    override fun setupViews() {
        viewModelFactory = getHelpComponent().viewModelProvider.get()
    }

    override fun getViewModelClass(): Class<NewsUpdateViewModel> {
        return NewsUpdateViewModel::class.java
    }

    // This screen does not react to any effect.
    override fun handleEffect(effect: NewsUpdateViewModel.NewsUpdateEffect) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The parameter is read during composition, so missing arguments fail when the
                // content is first composed, not when the view is created.
                val param = requireParam()
                NewsUpdateDialogContent(
                    htmlContent = param.contentText,
                    publisherName = param.publisherName,
                    avatarUrl = param.publisherAvatar,
                    publishedDateLabel = param.publishedDateLabel,
                    newsTitle = param.newsTitle,
                    onDismissRequest = ::dismiss,
                )
            }
        }
    }

    private fun requireParam(): NewsUpdateDialogParam {
        // The !! throws a NullPointerException if there are no arguments or no parcelable stored
        // under EXTRA_PARAM.
        return arguments?.getParcelable<NewsUpdateDialogParam>(EXTRA_PARAM)!!
    }

    companion object {
        /**
         * The arguments bundle must carry the NewsUpdateDialogParam under this key.
         */
        private const val EXTRA_PARAM = "extra_param"
    }
}
