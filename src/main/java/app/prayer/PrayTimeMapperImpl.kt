package app.prayer

import app.quran.PrayTime
import app.quran.PrayTimeByCity
import com.alvitec.android.cache.entity.PrayTimeLocalEntity
import com.alvitec.android.islamic.service.data.entity.PrayLocationEntity
import com.alvitec.android.islamic.service.data.entity.PrayTimeResponseBody
import com.alvitec.android.islamic.service.domain.model.PrayLocation
import java.time.ZonedDateTime

class PrayTimeMapperImpl : PrayTimeMapper {

    override fun toDomainList(prayTimeByCity: PrayTimeByCity): ArrayList<PrayTimeLocalEntity> {
        // Presized to the number of prayer times, so one row is added per day.
        val response = ArrayList<PrayTimeLocalEntity>(prayTimeByCity.prayTimes.size)
        for (prayTime in prayTimeByCity.prayTimes) {
            response.add(
                PrayTimeLocalEntity(
                    prayTime.date.toLocalDate().toString(),
                    prayTimeByCity.city,
                    prayTime.date.toString(),
                    prayTime.imsak.toString(),
                    prayTime.subuh.toString(),
                    prayTime.dzuhur.toString(),
                    prayTime.ashar.toString(),
                    prayTime.maghrib.toString(),
                    prayTime.isya.toString()
                )
            )
        }
        return response
    }

    override fun toEntityList(locations: List<PrayLocationEntity>): ArrayList<PrayLocation> {
        val response = ArrayList<PrayLocation>(locations.size)
        for (it in locations) {
            response.add(
                PrayLocation(
                    id = it.id ?: 0,
                    name = it.name.orEmpty(),
                    lat = it.lat?.toDouble() ?: 0.0,
                    lon = it.lon?.toDouble() ?: 0.0
                )
            )
        }
        return response
    }

    override fun toDomain(responseBody: PrayTimeResponseBody): PrayTimeByCity {
        // A null city becomes an empty string, and a null prayTimes list becomes an empty list.
        return PrayTimeByCity(
            responseBody.city ?: "",
            responseBody.prayTimes?.map {
                it.run {
                    PrayTime(
                        date = ZonedDateTime.parse(date),
                        imsak = ZonedDateTime.parse(imsak),
                        subuh = ZonedDateTime.parse(subuh),
                        dzuhur = ZonedDateTime.parse(zuhur),
                        ashar = ZonedDateTime.parse(asar),
                        maghrib = ZonedDateTime.parse(magrib),
                        isya = ZonedDateTime.parse(isya)
                    )
                }
            } ?: emptyList()
        )
    }

    /**
     * Reads back the strings written by toDomainList; any unparsable field throws.
     */
    override fun toLocal(localPrayTime: PrayTimeLocalEntity): PrayTime {
        return PrayTime(
            date = ZonedDateTime.parse(localPrayTime.date),
            imsak = ZonedDateTime.parse(localPrayTime.imsak),
            subuh = ZonedDateTime.parse(localPrayTime.subuh),
            dzuhur = ZonedDateTime.parse(localPrayTime.zuhur),
            ashar = ZonedDateTime.parse(localPrayTime.ashar),
            maghrib = ZonedDateTime.parse(localPrayTime.maghrib),
            isya = ZonedDateTime.parse(localPrayTime.isya)
        )
    }

}
