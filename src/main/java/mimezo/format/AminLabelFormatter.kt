/*
 * Builds a count label from string resources, worded differently when the current user is among
 * the counted people.
 */
package mimezo.format

import app.common.resource.StringResources
import com.alvitec.android.mimezo.R
import labels.LabelFormatter

/**
 * Utility customize class to format label for amin
 */
class AminLabelFormatter(
    private val resourceProvider: StringResources
) : LabelFormatter {

    override fun formatLabel(count: Int, withUser: Boolean): String {
        return if (withUser) {
            // With the user counted, only the others appear in the number: a count of 3 formats
            // "2", while a count of 1 or less uses the user-only string.
            if (count > 1) {
                resourceProvider.format(
                    R.string.mimezo_amin_label_with_user_count,
                    (count - 1).toString()
                )
            } else {
                resourceProvider.getString(R.string.mimezo_amin_label_only_user)
            }
        } else {
            // Without the user, a count of zero or less yields an empty label.
            if (count > 0) {
                resourceProvider.format(
                    R.string.mimezo_amin_label_count,
                    count.toString()
                )
            } else {
                ""
            }
        }
    }
}
