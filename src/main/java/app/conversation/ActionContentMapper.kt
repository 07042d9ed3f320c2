/*
 * Converts raw REST action data into the app's MessageAction variants. It matches the raw type
 * string against ActionType values and fills absent optional fields with an empty string, an empty
 * map, false or zero.
 */
package app.conversation

import conversation.rest.model.RawActionData
import java.util.Locale

internal fun RawActionData.toActionContent(): MessageAction? {
    // Returns null for a type string that matches no ActionType value, including a null type, so
    // unknown actions produce no MessageAction.
    val type = ActionType.values().firstOrNull { it.value == this.type }
    return when (type) {
        null -> null

        // Uppercasing with Locale.ROOT turns "compact" into "COMPACT" whatever the device locale
        // is. A missing size falls back to FULL, and a size with no matching WebviewSize constant
        // makes valueOf throw IllegalArgumentException.
        ActionType.WEBVIEW -> MessageAction.WebviewContent(
            metadata = metadata ?: emptyMap(),
            id = id,
            text = text ?: "",
            uri = uri ?: "",
            fallback = fallback ?: "",
            trigger = requestLocation ?: false,
            autoresize = autoresize ?: false,
            size = WebviewSize.valueOf(size?.uppercase(Locale.ROOT) ?: WebviewSize.FULL.toString()),
        )

        ActionType.LINK -> MessageAction.LinkContent(
            id = id,
            text = text ?: "",
            uri = uri ?: "",
            metadata = metadata ?: emptyMap(),
            trigger = requestLocation ?: false,
        )

        // A newly mapped postback always starts with isLoading set to false.
        ActionType.POSTBACK -> MessageAction.PostbackContent(
            id = id,
            text = text ?: "",
            payload = payload ?: "",
            metadata = metadata ?: emptyMap(),
            isLoading = false,
        )

        ActionType.REPLY -> MessageAction.QuickReplyOptionModel(
            text = text ?: "",
            payload = payload ?: "",
            metadata = metadata ?: emptyMap(),
            iconUrl = iconUrl,
            id = id,
        )

        // Only the exact state "paid" gives PAID; any other state, or null, gives OFFERED.
        ActionType.BUY -> MessageAction.BuyContent(
            id = id,
            text = text ?: "",
            uri = uri ?: "",
            amount = amount ?: 0L,
            currency = currency ?: "",
            type = if (state == "paid") PaymentType.PAID else PaymentType.OFFERED,
            metadata = metadata ?: emptyMap(),
        )

        // Only id and metadata are kept; text and uri are not carried over.
        ActionType.SHARE -> MessageAction.ShareContent(
            id = id,
            metadata = metadata ?: emptyMap(),
        )

        ActionType.LOCATION_REQUEST -> MessageAction.LocationRequestContent(
            id = id,
            text = text ?: "",
            metadata = metadata ?: emptyMap(),
        )
    }
}
