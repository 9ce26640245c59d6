/*
 * Stand-in server: offline maps (OfflineApi). The cities opened for the driver's service,
 * kept in the server's state; the map data itself comes from the AMap stand-in.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class OfflineEndpoints {

    /** 已开通的城市（城市名） */
    public static final class State {
        public final List<String> openCities = new ArrayList<>(Arrays.asList("厦门市", "福州市", "泉州市"));
    }

    private OfflineEndpoints() {
    }

    static void register(StandInServer s) {
        // 已开通城市列表
        s.route("/api/offline/openCityList", true, call -> {
            JSONArray list = new JSONArray();
            for (String name : s.state(State.class).openCities) {
                JSONObject o = new JSONObject();
                o.put("cityName", name);
                list.add(o);
            }
            return list;
        });
    }
}
