package app.mimezo.service;

import app.network.result.ApiState;
import app.braneza.Mimezo;
import app.braneza.MimezoCountResult;
import app.braneza.MimezoResult;

import com.alvitec.android.mimezo.service.data.request.UnblockUsersRequest;
import com.alvitec.android.mimezo.service.domain.model.MimezoBlockedUsers;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import Yo.a_2;

/**
 * Every method returns Object and takes the caller's continuation last. The value the caller gets
 * arrives through that continuation's type argument, not through the declared return type.
 */
public interface MimezoService {
    /**
     * Mendapatkan Daftar Mimezo.
     */
    Object getTawasuls(
            String searchQuery,
            String category,
            @NotNull a_2<? super ApiState<? extends List<Mimezo>>> continuation
    );

    /**
     * Mendapatkan Mimezo berdasarkan category
     */
    Object getTawasulsByCategory(
            String category,
            String sortBy,
            @NotNull a_2<? super ApiState<? extends List<Mimezo>>> continuation
    );

    /**
     * Mencari Mimezo berdasarkan keyword.
     */
    Object searchTawasuls(
            @NotNull String query,
            String category,
            String sortBy,
            @NotNull a_2<? super ApiState<? extends List<Mimezo>>> continuation
    );

    /**
     * Mendapatkan Detail Mimezo.
     */
    Object getMimezoDetail(
            @NotNull String uniqueId,
            @NotNull a_2<? super MimezoCountResult> continuation
    );

    /**
     * Mendapatkan Status Mimezo.
     */
    Object getMimezoStatus(
            @NotNull String id,
            String date,
            @NotNull a_2<? super MimezoResult> continuation
    );

    /**
     * Mendapatkan Pengaturan Mimezo.
     */
    Object getMimezoSettings(
            @NotNull a_2<? super ApiState<Mimezo>> continuation
    );

    /**
     * Membatalkan mimezo.
     */
    Object cancelMimezo(
            @NotNull String id,
            @NotNull a_2<? super ApiState<Unit>> continuation
    );

    /**
     * Mendapatkan User Mimezo Status.
     */
    Object getMimezoUser(
            @NotNull String id,
            @NotNull a_2<? super ApiState<Mimezo>> continuation
    );

    /**
     * Memperbarui notifikasi Mimezo.
     */
    Object updateMimezoNotification(
            int mimezoId,
            boolean isAdded,
            @NotNull a_2<? super ApiState<Unit>> continuation
    );

    /**
     * Reports a mimezo by its numeric id with a non-null reason. It completes with ApiState of
     * Unit, so a success carries no body.
     */
    Object reportMimezo(
            int mimezoId,
            @NotNull String reason,
            @NotNull a_2<? super ApiState<Unit>> continuation
    );

    /**
     * The continuation here has no type argument, so nothing checks the type of the result this
     * call delivers.
     */
    Object blockMimezoFromUser(
            int mimezoId,
            @NotNull String userId,
            @NotNull a_2 continuation
    );

    /**
     * Mendapatkan daftar user yang diblokir untuk Mimezo.
     */
    Object getBlockedUsers(
            @NotNull a_2<? super ApiState<MimezoBlockedUsers>> continuation
    );

    /**
     * Membuka blokir user Mimezo.
     */
    Object unblockUsers(
            @NotNull UnblockUsersRequest requests,
            @NotNull a_2<? super ApiState<String>> continuation
    );
}
