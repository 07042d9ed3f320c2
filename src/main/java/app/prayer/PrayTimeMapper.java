/*
 * Converts prayer-time data between network, local-cache and domain shapes. A response body
 * becomes a PrayTimeByCity, which expands into a list of cache entities; a cached entity becomes a
 * single PrayTime, and network location entities map to domain PrayLocation objects.
 */
package app.prayer;

import com.alvitec.android.cache.entity.PrayTimeLocalEntity;
import com.alvitec.android.islamic.service.data.entity.PrayLocationEntity;
import com.alvitec.android.islamic.service.data.entity.PrayTimeResponseBody;
import com.alvitec.android.islamic.service.domain.model.PrayLocation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.quran.PrayTime;
import app.quran.PrayTimeByCity;

public interface PrayTimeMapper {

    @NotNull
    ArrayList<PrayTimeLocalEntity> toDomainList(@NotNull PrayTimeByCity prayTimeByCity);

    @NotNull
    ArrayList<PrayLocation> toEntityList(@NotNull List<PrayLocationEntity> list);

    @NotNull
    PrayTimeByCity toDomain(@NotNull PrayTimeResponseBody prayTimeResponseBody);

    @NotNull
    PrayTime toLocal(@NotNull PrayTimeLocalEntity prayTimeLocalEntity);
}
