/*
 * Turns nullable personalization onboarding events into analytics calls on the injected EventSink.
 * execute and track share one path: a non-null event is matched against the sealed Event
 * hierarchy. Three of the four cases send a fixed event name. SavePersonalization instead sends a
 * named event with eight user and category properties.
 */
package tracking2

import analytics4.EventSink

import app.common.usecase.SuspendInvoker

/**
 * Usecase untuk mengirim event PersonalisationTracker. Tipe event yang dikirim untuk saat
 * ini:
 *
 * 1. Halaman onboarding PersonalisationTracker ditampilkan
 * 2. Simpan PersonalisationTracker onboarding
 * 3. Nanti dulu onboarding
 * 4. Klik tombol "Kembali ke Beranda"
 */
class PersonalizationTracker constructor(
    private val cleverTapAnalytics: EventSink,
) : SuspendInvoker<PersonalizationTracker.Event, Unit>() {

    /**
     * execute only delegates, so callers going through SuspendInvoker and direct callers of track
     * log identical events.
     */
    override suspend fun execute(params: PersonalizationTracker.Event?) = track(params)

    fun track(params: Event?) {
        // A null event throws IllegalArgumentException with this message before anything is
        // logged; after this line params is smart-cast to non-null, so the when needs no null
        // branch.
        requireNotNull(params) { "Params should not be null" }
        when (params) {
            Event.PersonalizationViewed -> {
                cleverTapAnalytics.logSimpleEvent("Personalization onboarding viewed")
            }
            is Event.SavePersonalization -> {
                // Keys come from the companion constants and values keep their own types, so the
                // three category ids stay Ints and the map is inferred as Map<String, Any>.
                val customProps = mapOf(
                    USER_ID to params.userId,
                    USER_NAME to params.userName,
                    CATEGORY_ID_1 to params.categoryId1,
                    CATEGORY_ID_2 to params.categoryId2,
                    CATEGORY_ID_3 to params.categoryId3,
                    CATEGORY_NAME_1 to params.categoryName1,
                    CATEGORY_NAME_2 to params.categoryName2,
                    CATEGORY_NAME_3 to params.categoryName3,
                )

                cleverTapAnalytics.logEvent(SAVE_PERSONALISATION_ONBOARDING, customProps)
            }
            Event.LaterClicked -> {
                cleverTapAnalytics.logSimpleEvent("Nanti dulu onboarding clicked")
            }
            Event.ErrorGoToHomeClicked -> {
                cleverTapAnalytics.logSimpleEvent("Error go to home clicked")
            }
        }
    }

    /**
     * Sealed, so every event a caller can pass is one of these four subtypes, each matched by its
     * own branch in track.
     */
    sealed class Event {
        object PersonalizationViewed : Event()

        data class SavePersonalization(
            val userId: String,
            val userName: String,
            val categoryId1: Int,
            val categoryId2: Int,
            val categoryId3: Int,
            val categoryName1: String,
            val categoryName2: String,
            val categoryName3: String,
        ) : Event()

        object LaterClicked : Event()

        object ErrorGoToHomeClicked : Event()
    }

    /**
     * These keys are the property names sent with the save event; renaming one changes what
     * analytics receives.
     */
    companion object {
        private const val SAVE_PERSONALISATION_ONBOARDING = "Save new personalisation onboarding"
        private const val USER_ID = "user_id"
        private const val USER_NAME = "user_name"
        private const val CATEGORY_ID_1 = "category_id_1"
        private const val CATEGORY_ID_2 = "category_id_2"
        private const val CATEGORY_ID_3 = "category_id_3"
        private const val CATEGORY_NAME_1 = "category_name_1"
        private const val CATEGORY_NAME_2 = "category_name_2"
        private const val CATEGORY_NAME_3 = "category_name_3"
    }
}
