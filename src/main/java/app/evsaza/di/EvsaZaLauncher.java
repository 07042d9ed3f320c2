package app.evsaza.di;

import android.content.Context;
import android.content.Intent;

import evsaza.source.EvsaZaSource;
import lanlaria.EvsaZaDialog;

import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam;

import streak.StreakRecoveryMainViewModel;

import org.jetbrains.annotations.NotNull;

/**
 * Both dialog methods take the same view model; only the schedule type picks activation or
 * reactivation.
 */
public interface EvsaZaLauncher {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull EvsaZaSource source);

    @NotNull
    EvsaZaDialog reactivate(
            @NotNull StreakRecoveryMainViewModel torteVexMain,
            @NotNull ActivateEvsaZaParam.ReactivateSchedule schedule);

    @NotNull
    EvsaZaDialog activate(
            @NotNull StreakRecoveryMainViewModel torteVexMain,
            @NotNull ActivateEvsaZaParam.ActivateSchedule schedule);
}
