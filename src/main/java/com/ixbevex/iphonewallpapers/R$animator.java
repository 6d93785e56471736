/*
 * Holds one int constant per animator resource, each tagged @AnimatorRes so lint can reject it
 * where a different resource kind is required. The 33 values run consecutively from 2130837504 to
 * 2130837536, one apart in declaration order, and none equals an id in R$anim, whose range ends at
 * 2130772017.
 */
package com.ixbevex.iphonewallpapers;

import androidx.annotation.AnimatorRes;

/**
 * It is final with only static final int fields, so each value is a compile-time constant inlined
 * into the classes that use it.
 */
public final class R$animator {
  @AnimatorRes
  public static final int design_appbar_state_list_animator = 2130837504;

  @AnimatorRes
  public static final int design_fab_hide_motion_spec = 2130837505;

  @AnimatorRes
  public static final int design_fab_show_motion_spec = 2130837506;

  @AnimatorRes
  public static final int fragment_close_enter = 2130837507;

  @AnimatorRes
  public static final int fragment_close_exit = 2130837508;

  @AnimatorRes
  public static final int fragment_fade_enter = 2130837509;

  @AnimatorRes
  public static final int fragment_fade_exit = 2130837510;

  @AnimatorRes
  public static final int fragment_open_enter = 2130837511;

  @AnimatorRes
  public static final int fragment_open_exit = 2130837512;

  /**
   * Similar m3_ and mtrl_ names still carry separate ids, for example m3_btn_state_list_anim is
   * 2130837514 and mtrl_btn_state_list_anim is 2130837524, so choosing one name over the other
   * selects a different resource.
   */
  @AnimatorRes
  public static final int m3_btn_elevated_btn_state_list_anim = 2130837513;

  @AnimatorRes
  public static final int m3_btn_state_list_anim = 2130837514;

  @AnimatorRes
  public static final int m3_card_elevated_state_list_anim = 2130837515;

  @AnimatorRes
  public static final int m3_card_state_list_anim = 2130837516;

  @AnimatorRes
  public static final int m3_chip_state_list_anim = 2130837517;

  @AnimatorRes
  public static final int m3_elevated_chip_state_list_anim = 2130837518;

  @AnimatorRes
  public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130837519;

  @AnimatorRes
  public static final int m3_extended_fab_change_size_expand_motion_spec = 2130837520;

  @AnimatorRes
  public static final int m3_extended_fab_hide_motion_spec = 2130837521;

  @AnimatorRes
  public static final int m3_extended_fab_show_motion_spec = 2130837522;

  @AnimatorRes
  public static final int m3_extended_fab_state_list_animator = 2130837523;

  @AnimatorRes
  public static final int mtrl_btn_state_list_anim = 2130837524;

  @AnimatorRes
  public static final int mtrl_btn_unelevated_state_list_anim = 2130837525;

  @AnimatorRes
  public static final int mtrl_card_state_list_anim = 2130837526;

  @AnimatorRes
  public static final int mtrl_chip_state_list_anim = 2130837527;

  @AnimatorRes
  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837528;

  @AnimatorRes
  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130837529;

  @AnimatorRes
  public static final int mtrl_extended_fab_hide_motion_spec = 2130837530;

  @AnimatorRes
  public static final int mtrl_extended_fab_show_motion_spec = 2130837531;

  @AnimatorRes
  public static final int mtrl_extended_fab_state_list_animator = 2130837532;

  @AnimatorRes
  public static final int mtrl_fab_hide_motion_spec = 2130837533;

  @AnimatorRes
  public static final int mtrl_fab_show_motion_spec = 2130837534;

  /**
   * The final two ids, 2130837535 and 2130837536, end the range; an added animator constant must
   * use a value distinct from all those above.
   */
  @AnimatorRes
  public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837535;

  @AnimatorRes
  public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837536;
}
