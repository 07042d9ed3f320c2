/*
 * Supplies ViewPager2 with one CampaignDetailFragment per image URL and hands each URL to its
 * fragment through the fragment's arguments.
 */
package app.campaign.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.campaign.detail2.CampaignDetailFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ImagePagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    /**
     * Must be assigned before the pager asks for the item count, or reading this lateinit property
     * throws.
     */
    lateinit var imageUrls: List<String>

    override fun getItemCount(): Int = imageUrls.size

    override fun createFragment(position: Int): Fragment {
        val imageUrl = imageUrls[position]
        val fragment = CampaignDetailFragment()
        val b = Bundle()
        // The fragment gets its URL only through this argument key.
        b.putString("BUNDLE_KEY_IMAGE_URL", imageUrl)
        fragment.arguments = b
        return fragment
    }
}
