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

import kotlin.coroutines.Continuation;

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
            @NotNull Continuation<? super ApiState<? extends List<Mimezo>>> continuation
    );

    /**
     * Mendapatkan Mimezo berdasarkan category
     */
    Object getTawasulsByCategory(
            String category,
            String sortBy,
            @NotNull Continuation<? super ApiState<? extends List<Mimezo>>> continuation
    );

    /**
     * Mencari Mimezo berdasarkan keyword.
     */
    Object searchTawasuls(
            @NotNull String query,
            String category,
            String sortBy,
            @NotNull Continuation<? super ApiState<? extends List<Mimezo>>> continuation
    );

    /**
     * Mendapatkan Detail Mimezo.
     */
    Object getMimezoDetail(
            @NotNull String uniqueId,
            @NotNull Continuation<? super MimezoCountResult> continuation
    );

    /**
     * Mendapatkan Status Mimezo.
     */
    Object getMimezoStatus(
            @NotNull String id,
            String date,
            @NotNull Continuation<? super MimezoResult> continuation
    );

    /**
     * Mendapatkan Pengaturan Mimezo.
     */
    Object getMimezoSettings(
            @NotNull Continuation<? super ApiState<Mimezo>> continuation
    );

    /**
     * Membatalkan mimezo.
     */
    Object cancelMimezo(
            @NotNull String id,
            @NotNull Continuation<? super ApiState<Unit>> continuation
    );

    /**
     * Mendapatkan User Mimezo Status.
     */
    Object getMimezoUser(
            @NotNull String id,
            @NotNull Continuation<? super ApiState<Mimezo>> continuation
    );

    /**
     * Memperbarui notifikasi Mimezo.
     */
    Object updateMimezoNotification(
            int mimezoId,
            boolean isAdded,
            @NotNull Continuation<? super ApiState<Unit>> continuation
    );

    /**
     * Reports a mimezo by its numeric id with a non-null reason. It completes with ApiState of
     * Unit, so a success carries no body.
     */
    Object reportMimezo(
            int mimezoId,
            @NotNull String reason,
            @NotNull Continuation<? super ApiState<Unit>> continuation
    );

    Object blockMimezoFromUser(
            int mimezoId,
            @NotNull String userId,
            @NotNull Continuation<? super ApiState<Unit>> continuation
    );

    /**
     * Mendapatkan daftar user yang diblokir untuk Mimezo.
     */
    Object getBlockedUsers(
            @NotNull Continuation<? super ApiState<MimezoBlockedUsers>> continuation
    );

    /**
     * Membuka blokir user Mimezo.
     */
    Object unblockUsers(
            @NotNull UnblockUsersRequest requests,
            @NotNull Continuation<? super ApiState<String>> continuation
    );
}
