/*
 * Turns a Retrofit response body into T by first parsing the whole JSON as RequestBean and
 * throwing RequestError for any returnCode other than 10000. On success a String target gets the
 * raw data text, and a RequestBean target gets the wrapper. Other types are parsed from data with
 * FastJSON, or come back null when data is null.
 */
package anda.travel.network.converter;

import anda.travel.network.RequestBean;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class FastJsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final Type type;

    FastJsonResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String jsonString = value.string();
        Logger.json(jsonString);
        RequestBean requestBean = JSON.parseObject(jsonString, RequestBean.class);
        if (requestBean.getReturnCode() != 10000) {
            throw new RequestError(requestBean);
        }

        if (type == String.class) {
            return (T) requestBean.getData();
        }

        if (type == RequestBean.class) {
            return (T) requestBean;
        }

        if (requestBean.getData() == null) {
            return type == RequestBean.class ? (T) requestBean : null;
        } else {
            return JSON.parseObject(requestBean.getData(), type);
        }
    }
}
