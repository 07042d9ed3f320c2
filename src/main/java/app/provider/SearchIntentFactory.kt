/*
 * Builds an explicit Intent that starts SearchActivity from the given context, passing the search
 * hint placeholder as a string extra.
 */
package app.provider

import android.content.Context
import android.content.Intent
import com.alvitec.android.search.api.model.SearchFrom
import com.alvitec.android.search.feature.SearchActivity

class SearchIntentFactory : search.intent.SearchIntentFactory {

    override fun createIntent(context: Context, from: SearchFrom, hintSearchPlaceholder: String) =
        Intent(context, SearchActivity::class.java).apply {
            putExtra("EXTRA_HINT_SEARCH_PLACEHOLDER", hintSearchPlaceholder)
        }
}
