/*
 * Contract for a source of Islamic and Quran header content, with empty, loading and visible
 * flags; only the Islamic header is declared non-null.
 */
package app.islamic.header;

import com.alvitec.android.islamic.api.model.IslamicHeaderContent;
import com.alvitec.android.islamic.api.model.QuranHeaderContent;

import org.jetbrains.annotations.NotNull;

public interface HeaderContentProvider {
    @NotNull
    IslamicHeaderContent getIslamicHeader();

    QuranHeaderContent getQuranHeader();

    boolean isEmpty();

    boolean isLoading();

    boolean isVisible();
}
