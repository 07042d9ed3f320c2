package app.ui.compose

import androidx.compose.ui.Modifier
import ui.theme2.Card

/**
 * Bit 1 of defaults marks subtitle as omitted, and then an empty string is used whenever the body
 * is drawn.
 */
fun ConfirmDialog(
    /** The dialog title */
    title: String?,

    /** The dialog subtitle */
    subtitle: String?,

    /** The button text displayed for confirming the dialog */
    confirmText: String?,

    /** The button text displayed for canceling the dialog */
    dismissText: String?,

    /** The action performed after confirming */
    onConfirm: Function0<Unit>?,

    /** The action performed after canceling the dialog */
    onDismiss: Function0<Unit>?,

    /** The dialog closing event */
    onClose: Function0<Unit>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var dirty = changed
    val composerImpl = composer.startRestartGroup(2144572764)
    // Slots follow the same 2/4 scheme, shifted 3 bits per parameter: title 2/4, subtitle 16/32,
    // confirmText 128/256, and so on.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    }
    val subtitleDefault = defaults and 2
    var subtitleValue = subtitle
    if (subtitleDefault != 0) {
        // 0x30 masked by 0x50 leaves 0x10, so an omitted subtitle always counts as unchanged.
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(subtitle)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changed(confirmText)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.changed(dismissText)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onConfirm)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClose)) 1048576 else 524288
    }
    // Seven unchanged slots give 0x92492 = 599186, and bit 0 must also be clear.
    if ((dirty and 0x2db6db) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // A missing subtitle falls back to an empty string
        if (subtitleDefault != 0) {
            subtitleValue = ""
        }
        composerImpl.startReplaceableGroup(1835518911)
        // 1048576 is the changed value of the onClose slot, so the close lambda is rebuilt only
        // then or when nothing is stored yet.
        val onCloseChanged = (dirty and 0x380000) == 1048576
        var closeAction = composerImpl.rememberedValue()
        if (onCloseChanged || closeAction === androidx.compose.runtime.Composer.Empty) {
            // Storing the wrapper lets j1.k_2.a get the same object while onClose stays unchanged.
            closeAction = { onClose() }
            composerImpl.updateRememberedValue(closeAction)
        }
        composerImpl.V(false)
        val resolvedSubtitle = subtitleValue
        j1.k_2.a(
            closeAction as Function0<*>,
            null,
            i0.c_2.b(composerImpl, 2081689779) { contentComposer: Any?, contentChanged: Any? ->
                val innerComposer = contentComposer as androidx.compose.runtime.Composer
                if (((contentChanged as Number).toInt() and 0xb) == 2 && innerComposer.skipping) {
                    innerComposer.skipToGroupEnd()
                } else {
                    innerComposer.startReplaceableGroup(1567366720)
                    // Compared directly with I() rather than through the dirty slot, and
                    // ConfirmClickLambda is built even when onConfirm is null.
                    val confirmChanged = innerComposer.changed(onConfirm)
                    var confirmAction = innerComposer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (confirmChanged || confirmAction === empty) {
                        confirmAction = ConfirmClickLambda(onConfirm)
                        innerComposer.updateRememberedValue(confirmAction)
                    }
                    innerComposer.endReplaceableGroup()
                    innerComposer.startReplaceableGroup(1567366805)
                    val dismissChanged = innerComposer.changed(onDismiss)
                    var dismissAction = innerComposer.rememberedValue()
                    if (dismissChanged || dismissAction === empty) {
                        dismissAction = DismissClickLambda(onDismiss)
                        innerComposer.updateRememberedValue(dismissAction)
                    }
                    innerComposer.endReplaceableGroup()
                    // DialogContent only ever gets these stored wrappers; onConfirm and onDismiss
                    // are never passed to it directly.
                    @Suppress("UNCHECKED_CAST")
                    DialogContent(
                        null, title, resolvedSubtitle, confirmText, dismissText,
                        confirmAction as Function0<Unit>?, dismissAction as Function0<Unit>?, innerComposer, 0
                    )
                }
            },
            composerImpl,
            384,
            2
        )
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        val resolvedSubtitle = subtitleValue
        // Restarts with the original changed with bit 0 set, not dirty, and keeps defaults so the
        // subtitle fallback still applies.
        scope.d = { restartComposer: Any?, _: Any? ->
            ConfirmDialog(
                title, resolvedSubtitle, confirmText, dismissText, onConfirm, onDismiss, onClose,
                restartComposer as androidx.compose.runtime.Composer, K8.g_2.j(changed or 1), defaults
            )
        }
    }
}

/**
 * Calls ConfirmDialog only while show is true; when show is false nothing is drawn, but a restart
 * is still registered.
 */
fun ConditionalDialog(
    /** The boolean controlling the dialog */
    show: Boolean,

    /** The dialog title */
    title: String?,

    /** The dialog subtitle */
    subtitle: String?,

    /** The button text displayed for confirming the dialog */
    confirmText: String?,

    /** The button text displayed for canceling the dialog */
    dismissText: String?,

    /** The action performed after confirming */
    onConfirm: Function0<Unit>?,

    /** The action performed after canceling the dialog */
    onDismiss: Function0<Unit>?,

    /** The dialog closing event */
    onClose: Function0<Unit>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(1603909504)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        // show takes the first slot (2/4), which moves every other parameter one slot higher than
        // in ConfirmDialog.
        dirty = (if (composerImpl.a(show)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(title)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changed(subtitle)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.changed(confirmText)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composerImpl.changed(dismissText)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onConfirm)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onDismiss)) 1048576 else 524288
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClose)) 8388608 else 4194304
    }
    // Eight unchanged slots give 0x492492 = 4793490.
    if ((dirty and 0x16db6db) == 4793490 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else if (show) {
        // Shifting right by 3 drops the show slot so title lands in ConfirmDialog's first slot,
        // and 0x3ffffe keeps seven slots and clears bit 0. With defaults 0, subtitle is passed
        // through as given.
        ConfirmDialog(
            title, subtitle, confirmText, dismissText, onConfirm, onDismiss, onClose,
            composerImpl, (dirty shr 3) and 0x3ffffe, 0
        )
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = ConditionalDialogRestart(
            show, title, subtitle, confirmText, dismissText, onConfirm, onDismiss, onClose, changed
        )
    }
}

/**
 * Draws a Card whose content pairs actionText with onClick and dismissText with onRetry.
 */
fun DialogContent(
    modifier: Modifier?,

    /** The dialog title */
    title: String?,

    /** The dialog subtitle */
    subtitle: String?,

    /** The button text displayed for taking action while interacting with the dialog */
    actionText: String?,

    /** The button text displayed for canceling the dialog */
    dismissText: String?,

    /** The action performed by the action button */
    onClick: Function0<Unit>?,

    /** The action performed by the cancel button */
    onRetry: Function0<Unit>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    var resolvedModifier = modifier
    val composerImpl = composer.startRestartGroup(363481043)
    // The modifier slot is forced to 6 without comparing, and 6 masked by 0xb leaves 2, the
    // unchanged value.
    var dirty = changed or 6
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composerImpl.changed(title)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composerImpl.changed(subtitle)) 256 else 128
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composerImpl.changed(actionText)) 2048 else 1024
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composerImpl.changed(dismissText)) 16384 else 8192
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onClick)) 131072 else 65536
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onRetry)) 1048576 else 524288
    }
    // Six compared slots plus the forced modifier slot give the same 599186 under 0x2db6db as in
    // ConfirmDialog.
    if ((dirty and 0x2db6db) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        // The passed modifier is always replaced by the plain Modifier
        val companion = Modifier
        resolvedModifier = companion
        Card(
            false,
            i0.c_2.b(
                composerImpl, -1068851223,
                DialogContentLambda(companion, title, subtitle, actionText, onClick, dismissText, onRetry)
            ),
            composerImpl,
            48,
            1
        )
    }
    // The restart gets Modifier when the body was drawn, but the caller's modifier when the call
    // was skipped.
    val finalModifier = resolvedModifier
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = DialogContentRestart(
            finalModifier, title, subtitle, actionText, dismissText, onClick, onRetry, changed
        )
    }
}
