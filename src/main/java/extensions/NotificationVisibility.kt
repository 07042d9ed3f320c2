package extensions

import android.view.View

/** Shows a row's notification badge only while the row has something new. */
fun setNotificationVisibility(container: View, hasNotification: Boolean) {
    container.setVisible(hasNotification)
}
