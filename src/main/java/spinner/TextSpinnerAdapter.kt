/*
 * Backs a spinner with SpinnerItem text, inflating layoutResId as a TextView for both the closed
 * view and each dropdown row. Views are reused through a ViewHolder kept in the view's tag, and
 * the reported count is one below the list size.
 */
package spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import ui.base.BaseVMActivity

class TextSpinnerAdapter(
    context: BaseVMActivity<*, *, *, *>,
    private val layoutResId: Int,
    objects: ArrayList<SpinnerItem>,
) : ArrayAdapter<SpinnerItem>(context, layoutResId, objects) {

    // The last item is not shown in the list.
    override fun getCount(): Int {
        val count = super.getCount()
        // With three items the adapter reports 2, so only positions 0 and 1 are built; an empty
        // list gives -1.
        return count - 1
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(
                    layoutResId,
                    parent,
                    false,
                )
            holder = ViewHolder()
            // The cast throws ClassCastException if the layout's root is not a TextView.
            holder.textView = view as TextView
            view.tag = holder
        } else {
            view = convertView
            // A reused view must carry the ViewHolder tag set when this adapter inflated it, or
            // the cast fails.
            holder = convertView.tag as ViewHolder
        }
        val textView: TextView = holder.textView
        val item = getItem(position)
        // A null item sets the text to null, which clears the TextView.
        textView.text = item?.text
        return view
    }

    /**
     * Same inflate-or-reuse steps as getDropDownView, for the view shown in the closed spinner.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val holder: ViewHolder
        val view: View
        if (convertView == null) {
            view =
                LayoutInflater.from(context).inflate(
                    layoutResId,
                    parent,
                    false,
                )
            holder = ViewHolder()
            holder.textView = view as TextView
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }
        val textView: TextView = holder.textView
        val item = getItem(position)
        textView.text = item?.text
        return view
    }

    internal class ViewHolder {
        lateinit var textView: TextView
    }
}
