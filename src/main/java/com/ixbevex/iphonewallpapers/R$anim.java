/*
 * Holds one int constant per animation resource, each tagged @AnimRes so lint can flag an int of
 * another kind passed where an animation id is expected. The class is final and has only static
 * members, so code reads values as R$anim.name without making an instance. Values rise by one per
 * field in declaration order, from 2130771968 to 2130772017, giving 50 distinct ids with no
 * duplicates.
 */
package com.ixbevex.iphonewallpapers;

import androidx.annotation.AnimRes;

/**
 * Every field is static final and set from an int literal, so each is a constant variable that the
 * Java compiler copies into any class using it; a changed value takes effect there only after that
 * class is recompiled, and the same property lets these names serve as switch case labels.
 */
public final class R$anim {
  @AnimRes
  public static final int abc_fade_in = 2130771968;

  @AnimRes
  public static final int abc_fade_out = 2130771969;

  @AnimRes
  public static final int abc_grow_fade_in_from_bottom = 2130771970;

  @AnimRes
  public static final int abc_popup_enter = 2130771971;

  @AnimRes
  public static final int abc_popup_exit = 2130771972;

  @AnimRes
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;

  @AnimRes
  public static final int abc_slide_in_bottom = 2130771974;

  @AnimRes
  public static final int abc_slide_in_top = 2130771975;

  @AnimRes
  public static final int abc_slide_out_bottom = 2130771976;

  @AnimRes
  public static final int abc_slide_out_top = 2130771977;

  @AnimRes
  public static final int abc_tooltip_enter = 2130771978;

  @AnimRes
  public static final int abc_tooltip_exit = 2130771979;

  /**
   * Each of the four slide entries has its own id, 2130771980 to 2130771983, so an enter and an
   * exit resource cannot be mixed up by value even though their names differ only in the last
   * word.
   */
  @AnimRes
  public static final int animate_slide_down_enter = 2130771980;

  @AnimRes
  public static final int animate_slide_down_exit = 2130771981;

  @AnimRes
  public static final int animate_slide_up_enter = 2130771982;

  @AnimRes
  public static final int animate_slide_up_exit = 2130771983;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;

  @AnimRes
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;

  @AnimRes
  public static final int design_bottom_sheet_slide_in = 2130771996;

  @AnimRes
  public static final int design_bottom_sheet_slide_out = 2130771997;

  @AnimRes
  public static final int design_snackbar_in = 2130771998;

  @AnimRes
  public static final int design_snackbar_out = 2130771999;

  @AnimRes
  public static final int fragment_fast_out_extra_slow_in = 2130772000;

  @AnimRes
  public static final int item_animation_fall_down = 2130772001;

  @AnimRes
  public static final int layout_animation = 2130772002;

  @AnimRes
  public static final int linear_indeterminate_line1_head_interpolator = 2130772003;

  @AnimRes
  public static final int linear_indeterminate_line1_tail_interpolator = 2130772004;

  @AnimRes
  public static final int linear_indeterminate_line2_head_interpolator = 2130772005;

  @AnimRes
  public static final int linear_indeterminate_line2_tail_interpolator = 2130772006;

  @AnimRes
  public static final int m3_bottom_sheet_slide_in = 2130772007;

  @AnimRes
  public static final int m3_bottom_sheet_slide_out = 2130772008;

  @AnimRes
  public static final int m3_motion_fade_enter = 2130772009;

  @AnimRes
  public static final int m3_motion_fade_exit = 2130772010;

  @AnimRes
  public static final int m3_side_sheet_slide_in = 2130772011;

  @AnimRes
  public static final int m3_side_sheet_slide_out = 2130772012;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_in = 2130772013;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_out = 2130772014;

  @AnimRes
  public static final int mtrl_card_lowers_interpolator = 2130772015;

  /**
   * The last two ids, 2130772016 and 2130772017, close the range begun at 2130771968; a new entry
   * needs a value not used above to keep ids unique.
   */
  @AnimRes
  public static final int onesignal_fade_in = 2130772016;

  @AnimRes
  public static final int onesignal_fade_out = 2130772017;
}
