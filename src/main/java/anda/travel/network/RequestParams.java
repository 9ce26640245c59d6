/*
 * Holds string request parameters in a HashMap that can only be created through the nested
 * Builder, because the constructor is private. Numbers are turned into text with String.valueOf,
 * and null strings are skipped instead of stored.
 */
package anda.travel.network;

import java.util.HashMap;
import java.util.Map;

public class RequestParams extends HashMap<String, String> {

    private RequestParams() {
    }

    public void putParam(String key, String value) {
        // A null value leaves the map untouched, so any earlier value under the same key is kept.
        if (value != null) {
            put(key, value);
        }
    }

    public void putParam(String key, double value) {
        put(key, String.valueOf(value));
    }

    public void putParam(String key, long value) {
        put(key, String.valueOf(value));
    }

    public static class Builder {
        RequestParams mParams;

        public Builder() {
            mParams = new RequestParams();
        }

        public Builder(Map map) {
            mParams = new RequestParams();
            mParams.putAll(map);
        }

        public Builder(RequestParams params) {
            mParams = new RequestParams();
            mParams.putAll(params);
        }

        public Builder putParam(String key, String value) {
            if (value != null) {
                mParams.put(key, value);
            }
            return this;
        }

        /**
         * Doubles always keep a decimal part, so 2 becomes "2.0", while the long overload turns 2
         * into "2".
         */
        public Builder putParam(String key, double value) {
            mParams.put(key, String.valueOf(value));
            return this;
        }

        public Builder putParam(String key, long value) {
            mParams.put(key, String.valueOf(value));
            return this;
        }

        public Builder putParam(Map map) {
            mParams.putAll(map);
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so later puts on this Builder still
         * change the map already returned.
         */
        public RequestParams build() {
            return mParams;
        }
    }
}
