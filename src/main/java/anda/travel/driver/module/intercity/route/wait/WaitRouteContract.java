package anda.travel.driver.module.intercity.route.wait;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OpenAreasEntity;
import anda.travel.driver.data.entity.RouteListEntity;
import anda.travel.network.RequestBean;

import java.util.ArrayList;

public interface WaitRouteContract {
  /**
   * For list callbacks, networkSucceed false comes with a null list, so implementations must not
   * read the list then.
   */
  interface View extends IBaseView<Presenter> {
    /**
     * 显示加入班次结果
     *
     * @param result result
     */
    void showRequestResult(RequestBean result);

    /**
     * 显示区域
     *
     * @param areas areas
     * @param isDest isdest
     */
    void showOpenAreas(ArrayList<OpenAreasEntity> areas, boolean isDest);

    /**
     * 显示路单列表
     *
     * @param list list
     * @param networkSucceed network
     */
    void showRouteList(ArrayList<RouteListEntity> list, boolean networkSucceed);

    /**
     * 加载更多
     *
     * @param list list
     * @param networkSucceed network
     */
    void showMoreRoutes(ArrayList<RouteListEntity> list, boolean networkSucceed);
  }

  /**
   * loadAreas takes the area already chosen at the other end, and isDest picks which end's list to
   * load. refresh restarts at page one, and loadMore fetches the next page with the current
   * filters. addRoute takes comma-separated class uuids.
   */
  interface Presenter extends IBasePresenter {
    /**
     * 设置出发地
     *
     * @param originUuid originUuid
     */
    void setOriginUuid(String originUuid);

    /**
     * 加载开放区域
     *
     * @param isDest isDest
     * @param areaUuid 另一端已选区域
     */
    void loadAreas(String areaUuid, boolean isDest);

    /**
     * 设置目的地
     *
     * @param destUuid destUuid
     */
    void setDestUuid(String destUuid);

    /**
     * 刷新路单任务
     */
    void refresh();

    /**
     * 加载更多
     */
    void loadMore();

    /**
     * 加入班次
     *
     * @param classesUuid classesUuid
     */
    void addRoute(String classesUuid);
  }
}
