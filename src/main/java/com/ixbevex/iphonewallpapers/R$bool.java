/*
 * Holds nine @BoolRes int constants, 2131034112 to 2131034120, each the id of a boolean resource
 * rather than the boolean value itself.
 */
package com.ixbevex.iphonewallpapers;

import androidx.annotation.BoolRes;

public final class R$bool {
  @BoolRes
  public static final int abc_action_bar_embed_tabs = 2131034112;

  @BoolRes
  public static final int abc_config_actionMenuItemAllCaps = 2131034113;

  @BoolRes
  public static final int default_circle_indicator_centered = 2131034114;

  @BoolRes
  public static final int default_circle_indicator_snap = 2131034115;

  /**
   * These three ids are distinct, 2131034116 to 2131034118, so each default can be looked up on
   * its own with Resources.getBoolean.
   */
  @BoolRes
  public static final int enable_system_alarm_service_default = 2131034116;

  @BoolRes
  public static final int enable_system_foreground_service_default = 2131034117;

  @BoolRes
  public static final int enable_system_job_service_default = 2131034118;

  @BoolRes
  public static final int mtrl_btn_textappearance_all_caps = 2131034119;

  @BoolRes
  public static final int workmanager_test_configuration = 2131034120;
}
