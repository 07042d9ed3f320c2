/*
 * Reports a LinearLayoutManager list's scroll progress to callback as a whole-number percentage
 * after each scroll. Other layout managers and empty lists report nothing.
 */
package ui.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PercentScrollListener(
    val callback: (Float) -> Unit
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let { linearLayoutManager ->
            val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val totalItem = linearLayoutManager.itemCount
            val lastVisibleItem = linearLayoutManager.childCount
            if (totalItem != 0) {
                // childCount is the number of laid-out views. With first visible item 5, 20 items
                // and 10 children, the result is 5 / (20 - 10) * 100 = 50.
                val percentage = (firstVisibleItemPosition.toDouble() / (totalItem - lastVisibleItem)).times(100)
                callback.invoke(percentage.toInt().toFloat())
            }
        }
    }
}
