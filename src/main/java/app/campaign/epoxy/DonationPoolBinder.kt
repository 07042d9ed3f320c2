/*
 * Hides the pool's reload text, load-failure text and reload image by setting each to GONE.
 */
package app.campaign.epoxy

import android.view.View
import com.alvitec.android.campaign.databinding.ItemDonationPoolBinding

fun ItemDonationPoolBinding.hidePoolViews() {
  textReloadPoolOfFund.visibility = View.GONE
  textFailedToLoadPool.visibility = View.GONE
  imageReloadPoolOfFund.visibility = View.GONE
}
