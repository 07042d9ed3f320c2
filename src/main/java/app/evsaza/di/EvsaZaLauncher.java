package app.evsaza.di;

import android.content.Context;
import android.content.Intent;

import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom;
import lanlaria.EvsaZaDialog;

import com.alvitec.android.evsaza.api.data.ActivateEvsaZaParam;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

/**
 * Both dialog methods show the dialog in the given fragment manager; only the schedule type picks activation or
 * reactivation.
 */
public interface EvsaZaLauncher {
    @NotNull
    Intent createIntent(@NotNull Context context, @NotNull EvsaZaEntryFrom source);

    @NotNull
    EvsaZaDialog reactivate(
            @NotNull FragmentManager fragmentManager,
            @NotNull ActivateEvsaZaParam.ReactivateSchedule schedule);

    @NotNull
    EvsaZaDialog activate(
            @NotNull FragmentManager fragmentManager,
            @NotNull ActivateEvsaZaParam.ActivateSchedule schedule);
}
