package api;

import app.device.info.UserDeviceData;

import com.alvitec.common.entities.NetworkResult;

import coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Calls use continuation-passing form: the last argument receives the outcome, and the Object
 * return carries either a result or a suspension marker.
 */
public interface UserRepository {
    Object fetchProfile(@NotNull FetchProfileContinuation continuation);

    Object updateProfile(@NotNull UpdateProfileContinuation continuation);

    Object getSettings(@NotNull GetSettingsContinuation continuation);

    /**
     * Success or failure arrives as a NetworkResult with no payload.
     */
    Object submitDeviceInfo(@NotNull UserDeviceData userDeviceData, @NotNull Continuation<? super NetworkResult<Unit>> continuation);

    Object verifyPin(@NotNull String str, @NotNull VerifyPinContinuation continuation);
}
