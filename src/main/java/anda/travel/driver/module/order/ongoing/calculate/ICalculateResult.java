/*
 * Receives the start index given to the request and the distance total computed for it.
 */
package anda.travel.driver.module.order.ongoing.calculate;

/**
 * 计算结果回调
 */
public interface ICalculateResult {

  void onCalculated(int startIndex, int distance);
}
