/*
 * Static helpers that build log text. One makes a StringBuilder from a prefix after a null check.
 * One appends a number and a suffix character and returns the text. One appends a player's hash
 * and logs the text at info level.
 */
package app.evsaza.ui

import com.tencent.liteav.base.util.LiteavLog
import com.tencent.rtmp.TXVodPlayer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Intrinsics
import p2.C_2

object PlayerLogUtil : C_2 {
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun checkReceiverAndCreateBuilder(
        receiver: SemanticsPropertyReceiver?,
        paramName: String?,
        prefix: String?
    ): StringBuilder {
        // Throws when receiver is null, with paramName in the error message.
        Intrinsics.checkNotNullParameter(receiver, paramName)
        return StringBuilder(prefix)
    }

    @JvmStatic
    fun appendPlayerHashAndLog(player: TXVodPlayer, builder: StringBuilder, tag: String?) {
        builder.append(player.hashCode())
        LiteavLog.i(tag, builder.toString())
    }
}
