package anda.travel.driver.common.impl;

/**
 * Presenter 基类接口
 */
public interface IBasePresenter {
}
