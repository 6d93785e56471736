/*
 * Holds four @ArrayRes int constants, 2130903040 to 2130903043, each the id of an array resource
 * to be loaded through the platform's Resources.
 */
package com.ixbevex.iphonewallpapers;

import androidx.annotation.ArrayRes;

public final class R$array {
  @ArrayRes
  public static final int exo_controls_playback_speeds = 2130903040;

  @ArrayRes
  public static final int exo_playback_speeds = 2130903041;

  @ArrayRes
  public static final int exo_speed_multiplied_by_100 = 2130903042;

  @ArrayRes
  public static final int yodo1_mas_markArray = 2130903043;
}
