/*
 * Declares an empty income presenter class with no state or behaviour.
 */
package anda.travel.driver.module.main.mine.income;

public class IncomePresenter {
}
