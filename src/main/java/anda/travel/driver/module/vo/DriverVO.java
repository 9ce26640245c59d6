package anda.travel.driver.module.vo;

import java.io.Serializable;

/**
 * A Serializable holder for a driver's position and mileage. All three values may be null.
 */
public class DriverVO implements Serializable{
    public Double lat;
    public Double lng;
    public Double mileage;
}
