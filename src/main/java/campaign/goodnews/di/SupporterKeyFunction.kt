/*
 * Builds a lazy-grid key from a cell's index and state. An item's key combines its id with its
 * index, and NoGoodNews gets one fixed key.
 */
package campaign.goodnews.di

import app.campaign.screen2.GoodNewsState
import kotlin.jvm.internal.Lambda

internal class SupporterKeyFunction : Lambda<String>(2), Function2<Int, GoodNewsState, String> {
    override fun invoke(index: Int, supporter: GoodNewsState): String {
        return when (supporter) {
            is GoodNewsState.GoodNewsItem -> "good-news-${supporter.id}-$index"
            GoodNewsState.NoGoodNews -> "good-news-load-more"
        }
    }

    companion object {
        val instance: SupporterKeyFunction = SupporterKeyFunction()
    }
}
