/*
 * Stand-in for the AMap navigation SDK class com.amap.api.navi.model.AMapCalcRouteResult.
 * 路线规划结果：错误码（0 成功）、错误描述、规划出的路线 id 和规划类型。
 */
package com.amap.api.navi.model;

public class AMapCalcRouteResult {

    private int errorCode;
    private String errorDescription;
    private int[] routeid;
    private int calcRouteType;

    public AMapCalcRouteResult() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public int[] getRouteid() {
        return routeid;
    }

    public void setRouteid(int[] routeid) {
        this.routeid = routeid;
    }

    public int getCalcRouteType() {
        return calcRouteType;
    }

    public void setCalcRouteType(int calcRouteType) {
        this.calcRouteType = calcRouteType;
    }
}
