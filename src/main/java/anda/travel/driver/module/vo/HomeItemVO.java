package anda.travel.driver.module.vo;

/**
 * createFrom takes no arguments and returns a new, empty instance.
 */
public class HomeItemVO {
    public static HomeItemVO createFrom() {
        return new HomeItemVO();
    }
}
