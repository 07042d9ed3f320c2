/*
 * Shows one video's details and its campaign in a bottom sheet, built from the arguments packed by
 * newInstance. onCreateView inflates the binding, onViewCreated fills it and wires its clicks to
 * listener, and onDestroyView releases both binding and listener, so the views are only touched
 * between those two callbacks.
 */
package com.alvitec.android.video.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import ui.base.BaseBottomSheetFragment
import com.alvitec.android.video.R
import com.alvitec.android.video.databinding.DialogVideoDetailBinding
import com.alvitec.android.video.service.domain.model.VideoDetail
import view.extensions.loadImageWithPlaceholder
import view.extensions.setVisible
import app.format.Formats
import ui.util.toSpanned

class VideoDetailDialogFragment : BaseBottomSheetFragment() {

    companion object {
        @JvmField
        val TAG: String? = VideoDetailDialogFragment::class.simpleName

        /**
         * The keys here must match those read by videoDetail and isLastVideo; creating the
         * fragment any other way leaves arguments null, and videoDetail then throws on first read.
         */
        fun newInstance(videoDetail: VideoDetail, isLastVideo: Boolean) = VideoDetailDialogFragment().apply {
            arguments = bundleOf("BUNDLE_VIDEO_DETAIL" to videoDetail, "BUNDLE_IS_LAST_VIDEO" to isLastVideo)
        }
    }

    /**
     * Read on first access and cached for the fragment's life; the !! throws if the argument is
     * missing or is not a VideoDetail parcel.
     */
    val videoDetail: VideoDetail by lazy {
        arguments?.getParcelable<VideoDetail>("BUNDLE_VIDEO_DETAIL")!!
    }

    /**
     * Falls back to false when arguments are missing, so the next-video button stays shown.
     */
    private val isLastVideo: Boolean by lazy {
        arguments?.getBoolean("BUNDLE_IS_LAST_VIDEO") ?: false
    }

    /**
     * Set by the host; onDestroyView clears it, so it must be set again after the view is
     * recreated, or clicks report to no one.
     */
    var listener: CampaignNavigationListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_video_detail
    }

    var binding: DialogVideoDetailBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned in onCreateView, which the framework runs before this callback, so
        // the !! holds here.
        binding!!.apply {
            textViewTitle.text = videoDetail.title.toSpanned()
            textViewDescription.text = videoDetail.subtitle.toSpanned()

            imageViewCampaign.loadImageWithPlaceholder(videoDetail.campaign.imageUrl, null)

            textViewCampaignTitle.text = videoDetail.campaign.title
            textViewCampaignReceived.text = Formats.formatCurrency(videoDetail.campaign.receivedAmount)

            progressBar.progress = videoDetail.campaign.progress
            // Without a context the layout's default progress drawable is kept.
            context?.let {
                progressBar.progressDrawable = if (videoDetail.campaign.highlighted) {
                    ContextCompat.getDrawable(it, R.drawable.layer_list_progress_razmatazz)
                } else {
                    ContextCompat.getDrawable(it, R.drawable.layer_list_progress_blue)
                }
            }

            // Card and button report the same campaign id as a string and differ only by Source.
            campaignView.setOnClickListener {
                listener?.onCampaignClicked(videoDetail.campaign.id.toString(), CampaignClickListener.Source.Card)
            }

            buttonSeeCampaign.apply {
                text = videoDetail.primaryButton
                setOnClickListener {
                    listener?.onCampaignClicked(videoDetail.campaign.id.toString(), CampaignClickListener.Source.Button)
                }
            }

            buttonNextVideo.apply {
                text = videoDetail.secondaryButton
                setOnClickListener {
                    listener?.onNextVideo()
                    // dismissAllowingStateLoss does not throw if the click arrives after the host
                    // has saved its state.
                    dismissAllowingStateLoss()
                }

                // On the last video the button is hidden, so onNextVideo cannot be reached from
                // here.
                setVisible(!isLastVideo)
            }
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVideoDetailBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot fail.
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding frees the views while the fragment instance itself may live on.
        binding = null
        listener = null
    }
}
