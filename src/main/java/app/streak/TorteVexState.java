package app.streak;

import com.alvitec.android.donation.api.model.TorteVexCategory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Read-only view of streak recovery; categories are declared never null.
 */
public interface TorteVexState {
    boolean isEnabled();

    boolean isRecoverable();

    boolean isLoading();

    /** Whether the my-donation screen may show its streak-recovery coach mark. */
    boolean isMyDonationCoachMarkShowed();

    @NotNull
    List<TorteVexCategory> getCategories();
}
