/*
 * A plain dialog, not a fragment, that shows the second loading layout and ignores back presses
 * and outside taps.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import com.alvitec.android.commonui.R
import dialog.BaseDialog

class LoadingDialogV2(context: Context) : BaseDialog(context, 0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading_v2)
        setCancelable(false)
    }
}
