package app.behavior;

import app.timer.Timer;

/**
 * A selector's table of [lower, upper) rows by key, its per-key thresholds and its timer. Draws
 * run below range, the largest upper bound in the table.
 */
public class Config {
  public static final String KEY = "Config";

  /**
   * Row i is {lower, upper}; a null upper is skipped when finding range.
   */
  public final Integer[][] table;
  public final Integer[] thresholds;
  public final Timer timer;
  public final int range;

  public Config(Integer[][] table, Integer[] thresholds, Timer timer) {
    this.table = table;
    this.thresholds = thresholds;
    this.timer = timer;
    // Starting at 0, an empty table gives range 0; uppers 30, null, 70 give 70.
    int max = 0;
    for (int i = 0; i < table.length; i++) {
      if (table[i][1] != null && table[i][1].intValue() > max) {
        max = table[i][1].intValue();
      }
    }
    this.range = max;
  }
}
