/*
 * Helpers for the network layer: getService builds a Retrofit service proxy backed by a new
 * OkHttpClient with the app's interceptors, FastJson conversion and RxJava call adaptation. The
 * other static methods wrap strings and files into request bodies and multipart parts for upload
 * calls. setCertificates turns X.509 certificate streams into an SSLSocketFactory whose trust
 * store holds only those certificates. The class cannot be instantiated and keeps no state beyond
 * a certificate string constant.
 */
package anda.travel.network;

import anda.travel.network.Interceptor.ReceivedInterceptor;
import anda.travel.network.Interceptor.RequestInterceptor;
import anda.travel.network.converter.FastJsonConverterFactory;
import anda.travel.utils.SP;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitUtil {
    private RetrofitUtil() {
    }
    // 设置https certificates
    private static String ssl = "-----BEGIN CERTIFICATE-----\n" +
            "MIIEhjCCA26gAwIBAgIQB2KgBe2wml+8nPZRsX9iXTANBgkqhkiG9w0BAQsFADBu\n" +
            "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMRkwFwYDVQQLExB3\n" +
            "d3cuZGlnaWNlcnQuY29tMS0wKwYDVQQDEyRFbmNyeXB0aW9uIEV2ZXJ5d2hlcmUg\n" +
            "RFYgVExTIENBIC0gRzEwHhcNMTcxMjI1MDAwMDAwWhcNMTgxMjI1MTIwMDAwWjAd\n" +
            "MRswGQYDVQQDExJhZHpjYXBpLmFuZGFjeC5jb20wggEiMA0GCSqGSIb3DQEBAQUA\n" +
            "A4IBDwAwggEKAoIBAQCVGAMAj6l2xI7C5Im7t0d4/894AW4zYYF7qYapOpy04vYz\n" +
            "hgGASThc4XUHC5eiZ+BYpfUy6UCGHqnCL53mJFl/diBkSU/P9dWfje+6H6U2ltEe\n" +
            "kAA5c63jsjVbUt4VM872/tsl+ltVrPzjgn6S+//jAjyU/nGgYD2v6mHmqlZPLId1\n" +
            "DTeD5AcAYTfleVruEu5MwRZbv44LEeC9CismWq0Rz6pwkvWwv2CWd10luc5izM5l\n" +
            "QakqqSfBQLXwZjpbvC3X3kmNFLewv40VBCBbtflBWH5nGJZiM39aTb/SkyQkjOVD\n" +
            "KQhvuB0RXY18zsJcMGiAoZWLAAv9UuuY6f5oe18jAgMBAAGjggFvMIIBazAfBgNV\n" +
            "HSMEGDAWgBRVdE+yck/1YLpQ0dfmUVyaAYca1zAdBgNVHQ4EFgQUG+hourBbsg79\n" +
            "zbtH6zmzCeC0A2MwHQYDVR0RBBYwFIISYWR6Y2FwaS5hbmRhY3guY29tMA4GA1Ud\n" +
            "DwEB/wQEAwIFoDAdBgNVHSUEFjAUBggrBgEFBQcDAQYIKwYBBQUHAwIwTAYDVR0g\n" +
            "BEUwQzA3BglghkgBhv1sAQIwKjAoBggrBgEFBQcCARYcaHR0cHM6Ly93d3cuZGln\n" +
            "aWNlcnQuY29tL0NQUzAIBgZngQwBAgEwgYEGCCsGAQUFBwEBBHUwczAlBggrBgEF\n" +
            "BQcwAYYZaHR0cDovL29jc3AyLmRpZ2ljZXJ0LmNvbTBKBggrBgEFBQcwAoY+aHR0\n" +
            "cDovL2NhY2VydHMuZGlnaWNlcnQuY29tL0VuY3J5cHRpb25FdmVyeXdoZXJlRFZU\n" +
            "TFNDQS1HMS5jcnQwCQYDVR0TBAIwADANBgkqhkiG9w0BAQsFAAOCAQEAgR718Lpf\n" +
            "CTfzHlUhkL+FEZp8GFcjj6eAVJftimVle2mXy7yFZ9hlolRmFud9ZVHMtX89tGO3\n" +
            "8XiHhF1SeOOBc8e6SFqtYdpbwli5xXRkGW1A3L82ZB7Gjl9Nhd1KxBF8aBqSjzBZ\n" +
            "GNZTR4UUs5/LKNMHhkoflyVrqrzS5gs7jc7CoC2JDp3Gmi1w5D/0bi/GP4LGzUWb\n" +
            "JpafZm7VSw988cW+fQYjvnd2rPD3bpgUMSmGpMKbENF5/NPKWu4wWIM79CKFYpnl\n" +
            "vhhAOq4HMr3GNAkS59U9WvMoC4DM4YB/Xcs2YZ8+9Kphn711Bb82zuC8efaykSOy\n" +
            "0DgcBqrMuHa69Q==\n" +
            "-----END CERTIFICATE-----";

    /**
     * Each call creates a new client and Retrofit instance with its own connection pool, so
     * callers keep the returned service instead of rebuilding it per request. Both interceptors
     * receive the same SP, and OkHttp runs application interceptors in the order they are added,
     * so ReceivedInterceptor sees each call before RequestInterceptor.
     */
    public static <T> T getService(Class<T> serviceInterface, String baseUrl, SP sp) {
        // 使用OkHttpClient
        OkHttpClient client = new OkHttpClient
                .Builder()
                .addInterceptor(new ReceivedInterceptor(sp))
                .addInterceptor(new RequestInterceptor(sp))
                .build();

        // Retrofit's builder throws on a null or unparsable base URL, so null or empty input is
        // replaced with a local host root; it ends in a slash because Retrofit requires that.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = "http://localhost/";
        }
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        return retrofit.create(serviceInterface);
    }

    public static RequestBody getRequestBody(String s) {
        // Wraps a plain string as a body typed multipart/form-data, for sending a non-file field
        // alongside file parts in a multipart request.
        return RequestBody.create(MediaType.parse("multipart/form-data"), s);
    }

    public static MultipartBody.Part getRequestPart(String name, File file) {
        // The part uses the file's own name as its filename, and the body reads the file from disk
        // when the request is written, not here.
        RequestBody requestFile = MultipartBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    public static MultipartBody.Part getRequestPartFile(String name, File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), file);
        return MultipartBody.Part.createFormData(name, file.getName(), requestFile);
    }

    /**
     * Every file goes under the same field name, one part per file in argument order; passing no
     * files gives an empty array.
     */
    public static MultipartBody.Part[] getRequestParts(String name, File... files) {
        MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
        for (int i = 0; i < files.length; i++) {
            parts[i] = getRequestPart(name, files[i]);
        }
        return parts;
    }

    /**
     * 获取ssl的socketFactory
     */
    public static SSLSocketFactory setCertificates(InputStream... inputStreams) {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream creates an empty keystore, so only the certificates added
            // below end up trusted.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : inputStreams) {
                // Aliases are "0", "1", "2" and so on in argument order, so each certificate gets
                // a distinct entry even if two streams hold the same certificate.
                String certificateAlias = Integer.toString(index++);
                keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));

                // A close failure is ignored so that one stream cannot stop the remaining
                // certificates from being loaded.
                try {
                    if (certificate != null)
                        certificate.close();
                } catch (IOException e) {
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // The trust managers check server chains against the keystore built above instead of
            // the system store; no client key managers are given.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
