/*
 * Fragment that sends Intent2 intents; binding throws while _binding is null.
 */
package app.search.results

import androidx.fragment.app.Fragment

class MimezoListFragment :
    Fragment(),
    IntentChannel<Intent2, MyMimezoViewModel>,
    HasAsyncController by HasAsyncController.Impl() {

    private var _binding: FragmentMyMimezoBinding? = null

    private val binding get() = _binding!!

}
