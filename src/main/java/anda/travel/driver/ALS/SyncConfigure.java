/*
 * Holds the shared timing constant for the periodic navigation sync cycle.
 */
package anda.travel.driver.ALS;

public class SyncConfigure {
  public static final int SYNC_INTERVAL_MS = 2000; // 同步数据间隔
}
