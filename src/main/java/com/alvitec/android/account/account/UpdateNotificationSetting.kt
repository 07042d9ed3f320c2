/*
 * Shows or hides the notification section item in the account display list. Both paths hold
 * notificationMutex, so two calls do not interleave their read and update of the list.
 */
package com.alvitec.android.account.account

import com.alvitec.android.account.R
import kotlinx.coroutines.sync.withLock

suspend fun AccountViewModel.onUpdateNotificationSetting(showNotificationSetting: Boolean) {
    if (!showNotificationSetting) {
        notificationMutex.withLock {
            val notificationSectionIndex = state.displayItems.indexOfFirst {
                it is SectionData && it.type == SectionData.SectionItemType.NOTIFICATION
            }
            // Removes only when the item is present, so repeated hide calls change nothing.
            if (notificationSectionIndex != -1) {
                val items = state.displayItems.toMutableList()
                items.removeAt(notificationSectionIndex)
                updateState { copy(displayItems = items) }
            }
        }
    } else {
        notificationMutex.withLock {
            val notificationSectionIndex = state.displayItems.indexOfFirst {
                it is SectionData && it.type == SectionData.SectionItemType.NOTIFICATION
            }
            val settingSectionIndex = state.displayItems.indexOfFirst {
                it is SectionData && it.type == SectionData.SectionItemType.SETTINGS
            }
            // Adds only when absent and the settings item exists; inserting at the settings index
            // puts it directly before settings, e.g. settings at 9 moves to 10.
            if (notificationSectionIndex == -1 && settingSectionIndex != -1) {
                val items = state.displayItems.toMutableList()
                items.add(
                    settingSectionIndex, SectionData(
                        resourceProvider.getString(R.string.notification_section_title),
                        SectionData.SectionItemType.NOTIFICATION
                    )
                )
                updateState { copy(displayItems = items) }
            }
        }
    }
}
