/*
 * Reads an arc header's styling from XML attributes once, at construction, into read-only fields.
 * The init block reads both heights, which default to 32 dp through dpToPx, reduces the crop-curve
 * and position integers to boolean flags by bit masks, and then recycles the attribute array.
 * Nothing changes the fields afterwards.
 */
package ui.archeader

import android.content.Context
import android.util.AttributeSet
import com.alvitec.android.commonui.R
import dimension.dpToPx

class ArcHeader(context: Context, set: AttributeSet?) {
    val bottomHeight: Float
    val topHeight: Float
    val topCropCurve: Boolean
    val bottomCropCurve: Boolean
    val bottomPosition: Boolean
    val topPosition: Boolean

    init {
        val attributes = context.obtainStyledAttributes(
            set,
            R.styleable.ArcHeader, 0, 0
        )
        
        bottomHeight = attributes.getDimension(R.styleable.ArcHeader_arc_bottom_height, dpToPx(32))
        topHeight = attributes.getDimension(R.styleable.ArcHeader_arc_top_height, dpToPx(32))
        // Only the lowest bit counts: the default 1 and a value of 3 give true, while 2 gives
        // false.
        topCropCurve = (attributes.getInt(R.styleable.ArcHeader_arc_top_cropCurve, 1) and 1) == 1
        bottomCropCurve = (attributes.getInt(R.styleable.ArcHeader_arc_bottom_cropCurve, 1) and 1) == 1
        
        // The bottom position is read from bit 1, the top position from bit 2.
        val bottomPos = attributes.getInt(R.styleable.ArcHeader_arc_bottom_position, -1)
        val topPos = attributes.getInt(R.styleable.ArcHeader_arc_top_position, -1)
        // The default -1 has every bit set, so an absent position attribute makes both flags true.
        // A top value of 3 gives true, and a top value of 1 gives false.
        bottomPosition = (1 and bottomPos) == 1
        topPosition = (2 and topPos) == 2
        
        // Recycling must come after the last read, because the array cannot be used once it is
        // returned.
        attributes.recycle()
    }

    companion object {
    }
}
