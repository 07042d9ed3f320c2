/*
 * Plain RecyclerView holder that only wraps the given item view.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view)
