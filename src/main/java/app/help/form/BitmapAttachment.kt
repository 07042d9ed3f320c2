/*
 * Wraps a picked Bitmap so it can be held as a FormItem.
 */
package app.help.form

import android.graphics.Bitmap

class BitmapAttachment(val bitmap: Bitmap) : FormItem()
