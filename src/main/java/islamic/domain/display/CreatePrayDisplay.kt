/*
 * Builds the list of prayer-time display items for one day, each with a name, an HH:mm time and a
 * state. createDisplays fetches the messages and resolves each pray time in day order through
 * resolveState. resolveState marks a time as next day or previous day, or gets an active state
 * from resolvePrayState. The method then returns either the whole list or a single highlighted
 * entry. A flag carried through that sequence makes each later upcoming time Upcoming rather than
 * Highlighted once an earlier one is highlighted, so the order of resolution matters.
 */
package islamic.domain.display

import app.common.resource.StringResources
import app.common.usecase.SuspendInvoker
import app.datetime.DateFormatter
import app.donation.core.AppConfig
import app.quran.PrayTime
import com.alvitec.android.islamic.service.R
import com.alvitec.android.islamic.service.domain.model.display.PrayMessage
import com.alvitec.android.islamic.service.domain.model.display.PrayTimeMessages
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams.PrayTimeType
import java.time.ZonedDateTime
import java.time.chrono.HijrahDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import prayer.display2.PrayDisplay
import prayer.display2.PrayDisplay.PrayState
import prayer.display2.PrayDisplay.PrayState.ActiveState
import prayer.display2.PrayDisplay.PrayState.ActiveState.Highlighted

/**
 * The locale from localeProvider is used only to build timeFormatter.
 */
class CreatePrayDisplay(
  private val getPrayTimeMessage: PrayTimeMessagesUseCase,
  private val resourceProvider: StringResources,
  private val dateFormatter: DateFormatter,
  localeProvider: AppConfig
) : SuspendInvoker<CreatePrayDisplay.Param?, List<PrayDisplay>>() {

  /**
   * nextDayPrayTime is read only when single-highlight mode finds nothing highlighted today, and
   * hijrahDate only decides whether imsak is shown.
   */
  data class Param(
    val prayTime: PrayTime,
    val currentDate: ZonedDateTime,
    val hijrahDate: HijrahDate,
    val nextDayPrayTime: PrayTime,
    val displayType: PrayTimeType
  )

  /**
   * Formats as 24-hour hours and minutes, e.g. 04:30 or 18:05, for every item's time text.
   */
  private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", localeProvider.locale)

  override suspend fun execute(param: Param?): List<PrayDisplay> {
    /**
     * A null param fails here with IllegalArgumentException before any messages are fetched.
     */
    return createDisplays(requireNotNull(param))
  }

  suspend fun createDisplays(param: Param): List<PrayDisplay> {
    val result = mutableListOf<PrayDisplay>()
    // Each pray time takes its own PrayMessage from this set.
    val messages: PrayTimeMessages = getPrayTimeMessage.execute(null)
    val month =
      param.hijrahDate.getLong(ChronoField.MONTH_OF_YEAR).toInt()
    // Ninth hijri month
    val isRamadhan = month == 9
    val prays = param.prayTime
    val paramDisplayType = param.displayType
    // Set once an earlier pray time of the day is highlighted
    var migration_1_2: Boolean = false
    // Imsak is resolved even outside Ramadhan, where it is later dropped. Its 0 to 5 range keeps
    // it highlighted only up to five whole minutes after it passes.
    val imsakDisplay = PrayDisplay(
      name = resourceProvider.getString(R.string.pray_name_imsak),
      state = resolveState(
        PrayStateParam(
          prayDateTime = prays.imsak,
          currentDateTime = param.currentDate,
          prayMessage = messages.imsak,
          isHighlightedAvailable = false,
          isLastPrayTimeOfTheDay = false,
          activeDurationRange = 0 to 5,
          displayType = paramDisplayType
        )
      ).also {
        // Outside Ramadhan the flag stays false whatever imsak's state, so a hidden imsak cannot
        // stop a later time from being highlighted as upcoming.
        migration_1_2 = isRamadhan && it is Highlighted
      },
      time = prays.imsak.format(timeFormatter)
    )
    val migration_1_2_subuh = PrayDisplay(
      name = resourceProvider.getString(R.string.pray_name_subuh),
      state = resolveState(
        PrayStateParam(
          prayDateTime = prays.subuh,
          currentDateTime = param.currentDate,
          prayMessage = messages.subuh,
          isHighlightedAvailable = migration_1_2,
          isLastPrayTimeOfTheDay = false,
          activeDurationRange = 0 to 60,
          displayType = paramDisplayType
        )
      ).also { boolean ->
        val state = boolean
        // The || keeps the flag true for every later pray time once it is set.
        migration_1_2 = migration_1_2 || state is Highlighted
      },
      time = prays.subuh.format(timeFormatter)
    )
    // Each also block runs while its entry is built, before the next entry reads
    // isHighlightedAvailable, which is how the flag moves forward. Maghrib's range is 0 to 30
    // against 60 for the others, and isya, being last, never feeds the flag.
    val listOf2 = listOf(
      migration_1_2_subuh,
      PrayDisplay(
        name = resourceProvider.getString(R.string.pray_name_dzuhur),
        state = resolveState(
          PrayStateParam(
            prayDateTime = prays.dzuhur,
            currentDateTime = param.currentDate,
            prayMessage = messages.dzuhur,
            isHighlightedAvailable = migration_1_2,
            isLastPrayTimeOfTheDay = false,
            activeDurationRange = 0 to 60,
            displayType = paramDisplayType
          )
        ).also {
          migration_1_2 = migration_1_2 || it is Highlighted
        },
        time = prays.dzuhur.format(timeFormatter)
      ),
      PrayDisplay(
        name = resourceProvider.getString(R.string.pray_name_ashar),
        state = resolveState(
          PrayStateParam(
            prayDateTime = prays.ashar,
            currentDateTime = param.currentDate,
            prayMessage = messages.ashar,
            isHighlightedAvailable = migration_1_2,
            isLastPrayTimeOfTheDay = false,
            activeDurationRange = 0 to 60,
            displayType = paramDisplayType
          )
        ).also {
          migration_1_2 = migration_1_2 || it is Highlighted
        },
        time = prays.ashar.format(timeFormatter)
      ),
      PrayDisplay(
        name = resourceProvider.getString(R.string.pray_name_maghrib),
        state = resolveState(
          PrayStateParam(
            prayDateTime = prays.maghrib,
            currentDateTime = param.currentDate,
            prayMessage = messages.maghrib,
            isHighlightedAvailable = migration_1_2,
            isLastPrayTimeOfTheDay = false,
            activeDurationRange = 0 to 30,
            displayType = paramDisplayType
          )
        ).also {
          migration_1_2 = migration_1_2 || it is Highlighted
        },
        time = prays.maghrib.format(timeFormatter)
      ),
      PrayDisplay(
        name = resourceProvider.getString(R.string.pray_name_isya),
        state = resolveState(
          PrayStateParam(
            prayDateTime = prays.isya,
            currentDateTime = param.currentDate,
            prayMessage = messages.isya,
            isHighlightedAvailable = migration_1_2,
            isLastPrayTimeOfTheDay = true,
            activeDurationRange = 0 to 60,
            displayType = paramDisplayType
          )
        ),
        time = prays.isya.format(timeFormatter)
      )
    )
    // Imsak, when present, comes first, so the list stays in day order.
    val prayDisplays = if (isRamadhan) {
      listOf(imsakDisplay) + listOf2
    } else {
      listOf2
    }
    // Multiple mode returns every entry; single mode returns exactly one.
    when (paramDisplayType) {
      PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY -> {
        result.addAll(prayDisplays)
      }

      PrayTimeType.SINGLE_HIGHLIGHTED_PRAY_TIME -> {
        // Takes the earliest highlighted entry in day order.
        val firstOrNull = prayDisplays.firstOrNull { it.state is Highlighted }
        result.add(
          if (firstOrNull != null) {
            firstOrNull
          } else {
            // Nothing highlighted today: show the first pray time of the next day
            val prayLabel = if (isRamadhan) {
              resourceProvider.getString(R.string.pray_name_imsak)
            } else {
              resourceProvider.getString(R.string.pray_name_subuh)
            }
            // Uses tomorrow's imsak in Ramadhan, else tomorrow's subuh, matching prayLabel.
            val nextDayPrayTime = if (isRamadhan) {
              param.nextDayPrayTime.imsak
            } else {
              param.nextDayPrayTime.subuh
            }
            val fromInstant = nextDayPrayTime.toInstant().toKotlinInstant()
            val fromInstant2 = param.currentDate.toInstant().toKotlinInstant()
            // Calling resolvePrayState directly skips resolveState's same-day check, which would
            // give NextDay. With the flag false and the time more than a minute ahead of
            // currentDate, the result is Highlighted with the upcoming label and the preCountDown
            // message.
            resolvePrayState(
              fromInstant,
              (fromInstant - fromInstant2),
              PrayStateParam(
                prayDateTime = nextDayPrayTime,
                currentDateTime = param.currentDate,
                prayMessage = if (isRamadhan) {
                  messages.imsak
                } else {
                  messages.subuh
                },
                isHighlightedAvailable = false,
                isLastPrayTimeOfTheDay = false,
                activeDurationRange = 0 to 60,
                displayType = PrayTimeType.SINGLE_HIGHLIGHTED_PRAY_TIME
              )
            )
              .let {
                PrayDisplay(
                  prayLabel,
                  it,
                  nextDayPrayTime.format(timeFormatter)
                )
              }
          }
        )
      }
    }
    return result
  }

  /**
   * Only a pray time on the same calendar date as currentDateTime gets an active state. Otherwise
   * the sign of the difference picks NextDay or PreviousDay.
   */
  fun resolveState(stateParam: PrayStateParam): PrayState {
    val prayDateTime = stateParam.prayDateTime
    val currentDateTime = stateParam.currentDateTime
    val fromInstant = prayDateTime.toInstant().toKotlinInstant()
    val fromInstant2 = currentDateTime.toInstant().toKotlinInstant()
    // The difference is positive while the pray time is still ahead, e.g. a pray time of 12:00 at
    // a current time of 11:45 gives +15 minutes.
    val millisUntil2 = (fromInstant - fromInstant2)
    // Day, month and year are each read in their own ZonedDateTime's zone, so the comparison is by
    // local date.
    return if (prayDateTime.dayOfMonth == currentDateTime.dayOfMonth && prayDateTime.monthValue == currentDateTime.monthValue && prayDateTime.year == currentDateTime.year) {
      resolvePrayState(fromInstant, millisUntil2, stateParam)
    } else if (millisUntil2.isPositive()) {
      PrayState.NextDay
    } else {
      PrayState.PreviousDay
    }
  }

  /**
   * Turns the signed time left until instant into Upcoming, PassCurrent or Highlighted. The
   * highlight carries instant formatted by dateFormatter.format2.
   */
  fun resolvePrayState(
    instant: Instant,
    duration: Duration,
    stateParam: PrayStateParam
  ): ActiveState {
    // For example, take dzuhur at 12:00 with range 0 to 60. At 12:10 minutes is 10, inside the
    // range, so the code falls through to Highlighted with the current label. At 13:05 minutes is
    // 65, so it returns PassCurrent.
    if (duration.isNegative()) {
      // A passed pray time stays active while within its range of minutes
      val range = stateParam.activeDurationRange
      val start = range.first
      val end = range.second
      // Counts whole minutes, so 90 seconds past counts as 1.
      val minutes = duration.absoluteValue.toLong(DurationUnit.MINUTES)
      if (start > minutes || minutes > end) {
        // Inside this negative branch the duration is never positive, so both early returns give
        // PassCurrent.
        if (!stateParam.isLastPrayTimeOfTheDay) {
          return if (duration.isPositive()) {
            ActiveState.Upcoming
          } else {
            ActiveState.PassCurrent
          }
        }
        // The last time of the day in multiple mode skips both returns and stays Highlighted with
        // postCountDown for the rest of that date.
        if (stateParam.displayType != PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY) {
          return if (duration.isPositive()) {
            ActiveState.Upcoming
          } else {
            ActiveState.PassCurrent
          }
        }
      }
    } else if (!duration.isPositive() || stateParam.isHighlightedAvailable) {
      return if (duration.isPositive()) {
        ActiveState.Upcoming
      } else {
        ActiveState.PassCurrent
      }
    }
    return if (duration.isPositive()) {
      resourceProvider.getString(R.string.pray_upcoming_label)
    } else {
      resourceProvider.getString(R.string.pray_current_label)
    }.let {
      Highlighted(
        it,
        dateFormatter.format2(instant),
        if (duration.toLong(
            DurationUnit.MINUTES
          ) == 0L
        ) {
          stateParam.prayMessage.now
        } else if (duration.isPositive()) {
          stateParam.prayMessage.preCountDown
        } else {
          stateParam.prayMessage.postCountDown
        }
      )
    }
  }

  /**
   * activeDurationRange holds inclusive minute bounds after the pray time. Setting
   * isHighlightedAvailable to true turns an upcoming time into Upcoming instead of Highlighted.
   */
  data class PrayStateParam(
    val prayDateTime: ZonedDateTime,
    val currentDateTime: ZonedDateTime,
    val prayMessage: PrayMessage,
    val isHighlightedAvailable: Boolean,
    val isLastPrayTimeOfTheDay: Boolean,
    val activeDurationRange: Pair<Int, Int>,
    val displayType: PrayTimeType
  )

  companion object;
}
