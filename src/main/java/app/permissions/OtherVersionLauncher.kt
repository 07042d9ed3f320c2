package app.permissions

// Left out of the build (README): a launcher property of RuntimePermission in another version's
// minified activity-result names (k.f_2, c1, l.g_2) with a callback class the tree doesn't hold.
// Nothing reads documentLauncher; the lines stand here unchanged.
internal class RuntimePermissionOtherLauncher(val activity: androidx.activity.ComponentActivity) {
    val documentLauncher: k.f_2 =
        activity.c1(CampaignAction(this), l.g_2()) as k.f_2
}
