/*
 * Fragment that shows a single image in a header layout, taking the image URL from its arguments.
 * onCreateView inflates the layout and onViewCreated loads the image into its ImageView.
 */
package app.campaign.detail2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.format.HtmlUtils
import com.alvitec.android.campaign.R
import com.alvitec.kbpl.resource.R as ResourceR
import view.extensions.loadImageWithFallback

class CampaignDetailFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_campaigndetail_header, container, false)

    /**
     * Read lazily on first access, so the arguments must be set before onViewCreated runs; a
     * missing bundle or key yields null.
     */
    private val imageUrl: String? by lazy { arguments?.getString("BUNDLE_KEY_IMAGE_URL") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ImageView>(R.id.imageView).loadImageWithFallback(
            imageUrl?.let { HtmlUtils.prepareHtmlImages(it) } ?: "",
            null,
            ContextCompat.getDrawable(view.context, ResourceR.drawable.ic_broken_image)
        )
    }

    companion object

}
