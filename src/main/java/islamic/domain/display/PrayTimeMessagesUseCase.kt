/*
 * Reads pray time messages as a JSON string from a remote value store and decodes them into
 * PrayTimeMessages, falling back to empty messages for all six times when anything fails.
 */
package islamic.domain.display

import app.common.resource.ValueStore
import app.common.usecase.SuspendInvoker
import com.alvitec.android.islamic.service.domain.model.display.PrayMessage
import com.alvitec.android.islamic.service.domain.model.display.PrayTimeMessages
import kotlinx.serialization.json.Json

class PrayTimeMessagesUseCase(
    private val firebaseRemoteConfig: ValueStore
) : SuspendInvoker<Unit, PrayTimeMessages>() {
    /**
     * Lenient settings: unknown keys are skipped, and nulls or unknown enum values in fields with
     * defaults take the default.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    override suspend fun execute(param: Unit?): PrayTimeMessages {
        return runCatching {
            val encoded = firebaseRemoteConfig.lookup(FIREBASE_KEY)
            json.decodeFromString<PrayTimeMessages>(encoded)
        }.getOrElse {
            PrayTimeMessages(
                imsak = PrayMessage.empty(),
                subuh = PrayMessage.empty(),
                dzuhur = PrayMessage.empty(),
                ashar = PrayMessage.empty(),
                maghrib = PrayMessage.empty(),
                isya = PrayMessage.empty()
            )
        }
    }

    companion object {
        private const val FIREBASE_KEY = "pray_time_message"
    }
}
