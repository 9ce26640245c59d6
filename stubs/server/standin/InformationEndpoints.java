/*
 * Stand-in server: driver and vehicle files, vehicle insurance and training records (DriverApi
 * driverFiles/submitDriverFiles/uploadDriverFiles, carFiles/submitCarFiles/uploadCarFiles,
 * insuranceList/addInsurance, trainingList/addTraining), answered from State per driver; a field sent
 * empty is cleared.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class InformationEndpoints {

    /** 档案尚未建立时的返回码（完善资料页弹框提示） */
    public static final int NO_FILES = 91000;

    private static final String PATH = "/api/driver/";
    private static final List<String> DRIVER_TEXT = Arrays.asList("driverNation", "driverContactAddress",
            "driverCensus", "licence", "driverType", "certificateA", "networkCarIssueOrganization",
            "driverMaritalStatus", "driverEducation", "contractCompany");
    private static final List<String> DRIVER_DATES = Arrays.asList("birthday", "firstGettime", "driverLicenseOn",
            "driverLicenseOff", "networkCarIssueDate", "getNetworkCarProofDate", "networkCarProofOn",
            "networkCarProofOff", "contractOn", "contractOff");
    private static final List<String> DRIVER_PICS = Arrays.asList("idcardFrontPic", "idcardReversePic", "licencePic");
    private static final List<String> CAR_TEXT = Arrays.asList("vehicleColor", "vehicleType", "vehicleModel",
            "vehicleBrand", "ownerName", "engineId", "vIN", "seats", "certificate", "transAgency", "fuelType",
            "engineDisplace", "gPSBrand", "gPSModel", "gPSIMEI", "feePrintId");
    private static final List<String> CAR_DATES = Arrays.asList("certifyDateA", "transDateStart", "transDateStop",
            "certifyDateB", "gPSInstallDate");
    private static final List<String> CAR_PICS = Arrays.asList("photo", "platePic", "drivingLicensePic", "transportLicense");

    /** 服务端的档案状态，按司机 uuid */
    public static class State {
        public final Map<String, JSONObject> driverFiles = new HashMap<>();
        public final Map<String, JSONObject> carFiles = new HashMap<>();
        public final Map<String, List<JSONObject>> insurances = new HashMap<>();
        public final Map<String, List<JSONObject>> trainings = new HashMap<>();
        /** 档案尚未建立的司机 */
        public final Set<String> noFiles = new HashSet<>();

        public synchronized JSONObject driverFile(StandInServer.Driver d) {
            return driverFiles.computeIfAbsent(d.uuid, k -> {
                JSONObject o = new JSONObject();
                o.put("mobile", d.mobile);
                o.put("actualName", d.name);
                o.put("substitute", 1);
                o.put("idcard", "330106199001011234");
                o.put("sex", 1);
                o.put("licence", "330106199001011234");
                o.put("commercialType", 1);
                return o;
            });
        }

        public synchronized JSONObject carFile(StandInServer.Driver d) {
            return carFiles.computeIfAbsent(d.uuid, k -> {
                JSONObject o = new JSONObject();
                o.put("uuid", UUID.randomUUID().toString());
                o.put("vehicleNo", "浙A12345");
                o.put("vehicleTypeName", "舒适型");
                o.put("vehDepend", "1");
                o.put("areaName", "杭州市");
                return o;
            });
        }

        public synchronized List<JSONObject> insurances(StandInServer.Driver d) {
            return insurances.computeIfAbsent(d.uuid, k -> new ArrayList<>());
        }

        public synchronized List<JSONObject> trainings(StandInServer.Driver d) {
            return trainings.computeIfAbsent(d.uuid, k -> new ArrayList<>());
        }
    }

    private InformationEndpoints() {
    }

    static void register(StandInServer s) {
        State st = s.state(State.class);
        // 司机档案：签约（depend）与钱包的同为一个值
        s.route(PATH + "driverFiles", true, call -> {
            if (st.noFiles.contains(call.driver.uuid)) {
                throw new StandInServer.Refused(NO_FILES, "您的档案尚未建立，请联系管理员");
            }
            return st.driverFile(call.driver).fluentPut("depend", WalletEndpoints.wallet(s, call.driver).depend ? 1 : 0);
        });
        s.route(PATH + "submitDriverFiles", true, call -> saveDriverFiles(s, st, call));
        s.route(PATH + "uploadDriverFiles", true, call -> saveDriverFiles(s, st, call));
        // 车辆档案
        s.route(PATH + "carFiles", true, call -> {
            if (st.noFiles.contains(call.driver.uuid)) {
                throw new StandInServer.Refused(NO_FILES, "车辆档案尚未建立，请联系管理员");
            }
            return st.carFile(call.driver);
        });
        s.route(PATH + "submitCarFiles", true, call -> saveCarFiles(s, st, call));
        s.route(PATH + "uploadCarFiles", true, call -> saveCarFiles(s, st, call));
        // 车辆保险
        s.route(PATH + "insuranceList", true, call -> st.insurances(call.driver));
        s.route(PATH + "addInsurance", true, call -> {
            String no = call.get("insuranceNo");
            for (String key : new String[]{"company", "insuranceNo", "insuranceType", "amount", "startDate", "endDate"}) {
                if (call.get(key) == null || call.get(key).isEmpty()) {
                    throw new StandInServer.Refused(30001, "请补全信息再提交！");
                }
            }
            long eff = date(call.get("startDate"));
            long exp = date(call.get("endDate"));
            if (exp < eff) {
                throw new StandInServer.Refused(30002, "到期日期不能早于生效日期");
            }
            double amount;
            try {
                amount = Double.parseDouble(call.get("amount"));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refused(30003, "保险金额有误");
            }
            List<JSONObject> list = st.insurances(call.driver);
            synchronized (st) {
                for (JSONObject o : list) {
                    if (no.equals(o.getString("insurNum"))) {
                        throw new StandInServer.Refused(30004, "该保险单号已存在");
                    }
                }
                JSONObject o = new JSONObject();
                o.put("insurCom", call.get("company"));
                o.put("insurNum", no);
                o.put("insurType", call.get("insuranceType"));
                o.put("insurCount", amount);
                o.put("insurEff", eff);
                o.put("insurExp", exp);
                list.add(o);
                return o;
            }
        });
        // 培训记录
        s.route(PATH + "trainingList", true, call -> st.trainings(call.driver));
        s.route(PATH + "addTraining", true, call -> {
            for (String key : new String[]{"courseName", "courseDate", "startTime", "stopTime", "duration"}) {
                if (call.get(key) == null || call.get(key).isEmpty()) {
                    throw new StandInServer.Refused(30001, "请补全信息再提交！");
                }
            }
            long start = date(call.get("courseDate") + " " + call.get("startTime"));
            long stop = date(call.get("courseDate") + " " + call.get("stopTime"));
            if (stop <= start) {
                throw new StandInServer.Refused(30002, "结束时间不能早于开始时间");
            }
            JSONObject o = new JSONObject();
            o.put("courseName", call.get("courseName"));
            o.put("courseDate", date(call.get("courseDate")));
            o.put("startTime", start);
            o.put("stopTime", stop);
            try {
                o.put("duration", Double.parseDouble(call.get("duration")));
            } catch (NumberFormatException e) {
                throw new StandInServer.Refused(30003, "培训时长有误");
            }
            synchronized (st) {
                st.trainings(call.driver).add(o);
            }
            return o;
        });
    }

    private static Object saveDriverFiles(StandInServer s, State st, StandInServer.Call call) {
        Map<String, Long> dates = dates(call, DRIVER_DATES);
        checkRange(dates, "driverLicenseOn", "driverLicenseOff", "驾驶证日期有误");
        checkRange(dates, "networkCarProofOn", "networkCarProofOff", "网约车运输证日期有误");
        checkRange(dates, "contractOn", "contractOff", "合同日期有误");
        synchronized (st) {
            JSONObject file = st.driverFile(call.driver);
            save(s, call, file, DRIVER_TEXT, dates, DRIVER_PICS);
            if (call.get("commercialType") != null && !call.get("commercialType").isEmpty()) {
                file.put("commercialType", Integer.parseInt(call.get("commercialType")));
            }
        }
        return "";
    }

    private static Object saveCarFiles(StandInServer s, State st, StandInServer.Call call) {
        String vin = call.get("vIN");
        if (vin != null && !vin.isEmpty() && vin.length() != 17) {
            throw new StandInServer.Refused(30005, "请输入长度为17的VIN号");
        }
        Map<String, Long> dates = dates(call, CAR_DATES);
        checkRange(dates, "transDateStart", "transDateStop", "网约车运输证日期有误");
        synchronized (st) {
            JSONObject file = st.carFile(call.driver);
            String vehUuid = call.get("vehUuid");
            if (vehUuid != null && !vehUuid.equals(file.getString("uuid"))) {
                throw new StandInServer.Refused(30006, "车辆信息有误");
            }
            save(s, call, file, CAR_TEXT, dates, CAR_PICS);
            String mile = call.get("totalMile");
            if (mile != null) {
                file.put("totalMile", mile.isEmpty() ? null : Integer.parseInt(mile));
            }
        }
        return "";
    }

    /** 送来的文本项、日期项覆盖原值（送空即清除）；上传的图片保存为服务端的地址 */
    private static void save(StandInServer s, StandInServer.Call call, JSONObject file, List<String> text,
                             Map<String, Long> dates, List<String> pics) {
        for (String key : text) {
            String v = call.get(key);
            if (v != null) file.put(key, v);
        }
        file.putAll(dates);
        for (String key : pics) {
            byte[] content = call.files.get(key);
            if (content != null && content.length > 0) {
                file.put(key, s.host() + "/files/" + UUID.randomUUID() + ".jpg");
            }
        }
    }

    private static Map<String, Long> dates(StandInServer.Call call, List<String> keys) {
        Map<String, Long> out = new HashMap<>();
        for (String key : keys) {
            String v = call.get(key);
            if (v != null) out.put(key, v.isEmpty() ? null : date(v));
        }
        return out;
    }

    private static void checkRange(Map<String, Long> dates, String on, String off, String message) {
        if (dates.get(on) != null && dates.get(off) != null && dates.get(off) < dates.get(on)) {
            throw new StandInServer.Refused(30002, message);
        }
    }

    private static long date(String v) {
        try {
            return new SimpleDateFormat(v.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd", Locale.CHINA).parse(v).getTime();
        } catch (ParseException e) {
            throw new StandInServer.Refused(30007, "日期格式有误");
        }
    }
}
