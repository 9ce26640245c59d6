/*
 * Signs and rewrites each outgoing request. Stored headers are added, and parameters are gathered
 * into one key-sorted map from form fields, the query string and, for multipart uploads, the
 * logFile part's file name. appid, a millisecond noncestr and the stored token go into both the
 * map and the rebuilt body. getClientSign turns the map into the sign value, and the request is
 * logged and saved with the token masked. For methods other than GET and HEAD the rebuilt body
 * replaces the original, then version headers are set and the chain proceeds.
 */
package anda.travel.network.Interceptor;

import anda.travel.base.BaseApplication;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.network.entity.AnalyzeLog;
import anda.travel.utils.Logger;
import anda.travel.utils.NetUtil;
import anda.travel.utils.SP;
import anda.travel.utils.VersionUtil;
import anda.travel.utils.security.EncryptionUtil;

import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 发送网络请求的拦截器
 */

public class RequestInterceptor implements Interceptor {

    /**
     * Field names used both as keys in the signature map and as extra body fields.
     */
    private static final String KEY_SIGN = "sign";
    private static final String KEY_APPID = "appid";
    private static final String KEY_NONCESTR = "noncestr";
    private static final String KEY_TOKEN = "token";

    private final SP mSP;

    public RequestInterceptor(SP sP) {
        mSP = sP;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Collects every value that goes into the signature; keys stay sorted by SortMap, and that
        // order is the one getClientSign concatenates.
        SortMap param = new SortMap();

        //添加header
        Request.Builder builder = chain.request().newBuilder();
        Map<String, String> headerMap = RetrofitRequestTool.getHeaders(mSP);
        for (Map.Entry<String, String> headerEntry : headerMap.entrySet()) {
            builder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }

        // Rebuilt form body: the original encoded fields are copied first, and appid, noncestr,
        // token and sign are appended after them.
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        //解析表单中的参数，并放入到map参数中
        if (request.body() instanceof FormBody) {
            FormBody formBody = (FormBody) request.body();
            for (int i = 0; i < formBody.size(); i++) {
                String key = formBody.encodedName(i);
                String value = formBody.encodedValue(i);
                // 加入body
                formBodyBuilder.addEncoded(key, value);
                //加入到map中
                param.put(URLDecoder.decode(key), URLDecoder.decode(value));
            }
        }

        MultipartBody.Builder multipartBodyBuilder = null;
        String url = request.url().toString();

        //解析分块请求体（文件上传）的参数，及文件名，并放入到map参数中
        if (request.body() instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) request.body();
            // The multipart body is rebuilt part by part with the same media type, so extra
            // form-data parts can be appended after the originals.
            multipartBodyBuilder = new MultipartBody.Builder();
            multipartBodyBuilder.setType(multipartBody.type());
            for (int i = 0; i < multipartBody.size(); i++) {

                MultipartBody.Part part = multipartBody.parts().get(i);
                multipartBodyBuilder.addPart(part);

                //精髓，通过part拿到参数，遍历参数，通过非正常手段来拿到参数
                try {
                    // Reads each declared field of the part by reflection and searches its string
                    // form for name= and filename=; only parts carrying both, such as file parts,
                    // yield a parameter.
                    Field[] partFields = part.getClass().getDeclaredFields();
                    for (Field field : partFields) {
                        //可访问
                        field.setAccessible(true);
                        Object fieldObj = field.get(part);

                        String fieldStr = fieldObj + "";
                        int nameIndex = fieldStr.indexOf("name=");
                        int fileNameIndex = fieldStr.toLowerCase().indexOf("filename=");

                        //获取到参数名和参数结果
                        if (nameIndex != -1 && fileNameIndex != -1) {
                            // The +6 and +10 offsets skip past name=" and filename=" including the
                            // opening quote. Example: name="logFile"; filename="abc.txt" gives
                            // paramName logFile and paramValue abc.
                            String paramName = fieldStr.substring(nameIndex + 6, fieldStr.indexOf("\"", nameIndex + 6));
                            String paramValue = fieldStr.substring(fileNameIndex + 10, fieldStr.indexOf("\"", fileNameIndex + 10)).replaceAll(".txt", "");

                            //添加到map里面
                            if (paramName.equals("logFile")) {
                                if (url.contains("log/path/upload")) {
                                    param.put("orderUuid", URLDecoder.decode(paramValue));
                                } else if (url.contains("log/local/upload")) {
                                    param.put("fileName", URLDecoder.decode(paramValue));
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        //解析get请求的参数，并放入到map参数中
        Map<String, String> getQueryMap = NetUtil.parseQuery(chain.request().url().query());
        if (getQueryMap != null) {
            for (Map.Entry<String, String> queryEntry : getQueryMap.entrySet()) {
                String key = queryEntry.getKey();
                String value = queryEntry.getValue();
                // Query pairs with an empty key or value are left out of the signature.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    param.put(URLDecoder.decode(key), URLDecoder.decode(value));
                }
            }
        }

        final String appid = RetrofitRequestTool.getAppid();
        if (!TextUtils.isEmpty(appid)) {
            param.put(KEY_APPID, appid);
            formBodyBuilder.addEncoded(KEY_APPID, appid);
            if (multipartBodyBuilder != null) {
                multipartBodyBuilder.addFormDataPart(KEY_APPID, appid);
            }
        }

        // The current time in milliseconds serves as noncestr, so requests made in different
        // milliseconds get different signatures.
        final String noncestr = String.valueOf(System.currentTimeMillis());
        if (!TextUtils.isEmpty(noncestr)) {
            param.put(KEY_NONCESTR, noncestr);
            formBodyBuilder.addEncoded(KEY_NONCESTR, noncestr);
            if (multipartBodyBuilder != null) {
                multipartBodyBuilder.addFormDataPart(KEY_NONCESTR, noncestr);
            }
        }

        final String token = RetrofitRequestTool.getToken(mSP);
        if (!TextUtils.isEmpty(token)) {
            param.put(KEY_TOKEN, token);
            formBodyBuilder.addEncoded(KEY_TOKEN, token);
            if (multipartBodyBuilder != null) {
                multipartBodyBuilder.addFormDataPart(KEY_TOKEN, token);
            }
        }

        // Computed once appid, noncestr and token are in the map and before sign is added
        // anywhere, so sign never covers itself.
        String clientSign = getClientSign(param);

        // sign goes into one body only: the multipart body when the request is multipart,
        // otherwise the form body.
        if (multipartBodyBuilder != null) {
            multipartBodyBuilder.addFormDataPart(KEY_SIGN, clientSign);
        } else {
            formBodyBuilder.addEncoded(KEY_SIGN, clientSign);
        }


        StringBuilder logBuilder=new StringBuilder();

        logBuilder.append(url);
        logBuilder.append(" ");

        Logger.e("url=" + url);
        if (param.size() > 0) {
            for (String key : param.keySet()) {
                // token 不写入日志
                String value = KEY_TOKEN.equals(key) ? "***" : param.get(key);
                logBuilder.append(key+"="+value);
                logBuilder.append(" ");
                Logger.e(key + "=" + value);
            }
        }
        Logger.e("日志是否保存成功："+new AnalyzeLog(System.currentTimeMillis(),"网络请求",logBuilder.toString()).save());

        // GET and HEAD requests are sent without a rebuilt body. For other methods the form body
        // is set first and then replaced by the multipart body when one was built.
        if (!"GET".equals(request.method()) && !"HEAD".equals(request.method())) {
            builder.method(request.method(), formBodyBuilder.build());
            if (multipartBodyBuilder != null) {
                builder.method(request.method(), multipartBodyBuilder.build());
            }
        }
        builder.addHeader("version", "" + VersionUtil.getVersion(BaseApplication.getContext()));
        builder.addHeader("vcode", "1");
        return chain.proceed(builder.build());
    }


    /**
     * 参数排序 并  加密 获取 签名
     */
    private static String getClientSign(Map<String, String> params) {
        // Joins key=value& pairs in map order, skipping empty values, then appends key= plus
        // RetrofitRequestTool.getKey(). Example: appid=a, noncestr=1 and an empty token give
        // appid=a&noncestr=1&key=K, which is passed to EncryptionUtil.encrypt and uppercased.
        StringBuilder sb = new StringBuilder();
        Set<String> keys = params.keySet();
        for (String key : keys) {
            String value = params.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            sb.append(key).append("=").append(value).append("&");
        }
        String signStr = sb.append("key=" + RetrofitRequestTool.getKey()).toString();
        return EncryptionUtil.encrypt(signStr).toUpperCase();
    }

    private static class SortMap extends TreeMap<String, String> {
        public SortMap() {
            super((o1, o2) -> reverseCompare(o1, o2));
        }

        /**
         * Negating b.compareTo(a) gives the same sign as a.compareTo(b), so keys sort ascending,
         * e.g. appid, noncestr, orderUuid, token.
         */
        private static int reverseCompare(String a, String b) {
            return -b.compareTo(a);
        }
    }
}
