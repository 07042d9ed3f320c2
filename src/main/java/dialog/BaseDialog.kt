package dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** The base of the app's plain (not fragment) dialogs. */
abstract class BaseDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId)
