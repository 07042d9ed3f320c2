/*
 * Maps small integer codes to display words: weekday names in Indonesian and labels for how often
 * something is scheduled.
 */
package app.format;

import org.jetbrains.annotations.NotNull;

public final class DayNames {
    @NotNull
    public static final String dayName(int i) {
        String str;
        // Codes 0 to 6 run from Monday (Senin) to Sunday (Minggu). Any other code, such as 7 or
        // -1, falls back to Jumat, the same as 4.
        switch (i) {
            case 0:
                str = "Senin";
                break;

            case 1:
                str = "Selasa";
                break;

            case 2:
                str = "Rabu";
                break;

            case 3:
                str = "Kamis";
                break;

            case 4:
                str = "Jumat";
                break;

            case 5:
                str = "Sabtu";
                break;

            case 6:
                str = "Minggu";
                break;

            default:
                str = "Jumat";
                break;
        }
        return str;
    }

    @NotNull
    public static final String frequencyName(int i) {
        // Read the nested ternary from the inside out: 0 gives daily, 1 weekly, 2 biweekly, 3
        // monthly, and every other value weekly.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? "weekly" : "monthly" : "biweekly" : "weekly"
                : "daily";
    }
}
