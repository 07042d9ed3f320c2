/*
 * Resource IDs of XML resources: two widget provider definitions, a splash motion scene,
 * shortcuts, file paths, network security and remote or product configuration defaults.
 */
package com.alvitec.android.ui;

public final class R$xml {
  public static int clevertap_product_config = 0x7f160001;
  public static int file_paths = 0x7f160002;
  public static int network_security_config = 0x7f160005;
  public static int remote_config_defaults = 0x7f160006;
  public static int shortcuts = 0x7f160007;
  public static int splash_motionlayout_scene = 0x7f160008;
  public static int widget_history_provider = 0x7f160009;
  public static int widget_prayer_provider = 0x7f16000a;
}
