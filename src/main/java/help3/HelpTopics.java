/*
 * Defines a fixed list of seven help categories, built once when the class is initialised. Each
 * HelpTopic pairs a display title with an SVG icon location and a support category page.
 */
package help3;

import kotlin.collections.CollectionsKt;

import com.alvitec.android.help.api.model.HelpTopic;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class HelpTopics {
    /**
     * Assigned exactly once in the static block. List order is array order, so index 0 is "Donasi"
     * and index 6 is "General".
     */
    @NotNull
    public static final List<HelpTopic> topics;

    static {
        // The array size must match the assignments below. All seven slots, 0 through 6, are
        // filled, so the list holds no null. Adding a topic means growing this size as well.
        HelpTopic[] arr = new HelpTopic[7];
        arr[0] = new HelpTopic(
                "Donasi",
                "https://assets.contoh.example/images/help/category/menu_donasi.svg",
                "https://support.contoh.example/hc/en-us/categories/115000406993-Donatur"
        );
        arr[1] = new HelpTopic(
                "Galang Dana",
                "https://assets.contoh.example/images/help/category/menu_galang_dana.svg",
                "https://support.contoh.example/hc/en-us/categories/115000403754-Penggalang"
        );
        arr[2] = new HelpTopic(
                "Asuransi Contoh",
                "https://assets.contoh.example/images/help/category/menu_contoh_plus.svg",
                "https://support.contoh.example/hc/en-us/categories/27339085201177-Asuransi-Contoh"
        );
        arr[3] = new HelpTopic(
                "Voluntrip",
                "https://assets.contoh.example/images/help/category/tiles_voluntrip.svg",
                "https://support.contoh.example/hc/en-us/categories/19916202131865-Voluntrip"
        );
        arr[4] = new HelpTopic(
                "Koperasi Contoh",
                "https://assets.contoh.example/images/help/category/menu_akun.svg",
                "https://support.contoh.example/hc/en-us/categories/4408784334873-Koperasi-Contoh"
        );
        arr[5] = new HelpTopic(
                "Qurban",
                "https://assets.contoh.example/images/help/category/tiles_qurban.svg",
                "https://support.contoh.example/hc/en-us/categories/18326818318105-Qurban"
        );
        arr[6] = new HelpTopic(
                "General",
                "https://assets.contoh.example/images/help/category/menu_lainnya.svg",
                "https://support.contoh.example/hc/en-us/categories/115000403774-General"
        );

        // listOf keeps the array's order. Because arr is local to this block, no other code keeps
        // a reference to that array once the block ends.
        List<HelpTopic> list = CollectionsKt.listOf(arr);
        topics = list;
    }
}
