/*
 * Retrofit converter factory that accepts every type. Response bodies are all handed to
 * FastJsonResponseBodyConverter for the given type. Request bodies of type String are sent as raw
 * text/plain UTF-8, and every other type is serialized to JSON bytes. Because it never returns
 * null, Retrofit picks it for any type it is asked about, and converter factories registered after
 * it are not reached.
 */
package anda.travel.network.converter;

import com.alibaba.fastjson.JSON;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 基于 fastjson 的 Retrofit 转换器工厂：
 * 响应由 FastJsonResponseBodyConverter 解析统一的 {returnCode, data, message} 结构，
 * 请求体（@Body / @Part 的非 RequestBody 参数）序列化为 JSON（字符串按原文发送）
 */
public class FastJsonConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");
    private static final MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain; charset=UTF-8");

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    /**
     * Private, so instances come only from create().
     */
    private FastJsonConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new FastJsonResponseBodyConverter<>(type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The exact String class only. Other CharSequence types go through the JSON branch and are
        // sent as quoted JSON strings.
        if (type == String.class) {
            return (Converter<String, RequestBody>) value -> RequestBody.create(MEDIA_TYPE_TEXT, value);
        }
        // The JSON branch sends the object's serialized form with an application/json content
        // type.
        return (Converter<Object, RequestBody>) value -> RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONBytes(value));
    }
}
