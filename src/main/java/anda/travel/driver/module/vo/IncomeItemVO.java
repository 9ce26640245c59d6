package anda.travel.driver.module.vo;

/**
 * An empty class with no fields or methods.
 */
public class IncomeItemVO {
}
