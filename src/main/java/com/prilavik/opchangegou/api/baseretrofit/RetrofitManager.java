package com.prilavik.opchangegou.api.baseretrofit;

import com.google.gson.Gson;
import com.prilavik.opchangegou.newnet.netapi.URLConstant;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Creates the Retrofit services that ApiUtil and ApiUtilNew execute. One manager per base URL;
 * getInstance() uses the external service base. Responses are read as String (or ResponseBody);
 * a @Body that is not a RequestBody is sent as JSON.
 *
 * When the system property opchangegou.server holds an origin (for example
 * http://127.0.0.1:8089), every request, absolute URLs included, is sent to that origin with its
 * path and query kept.
 */
public class RetrofitManager {

    /**
     * The system property naming the origin that replaces scheme, host and port of every request.
     */
    public static final String SERVER_PROPERTY = "opchangegou.server";

    private static final Map<String, RetrofitManager> MANAGERS = new HashMap<>();

    private static OkHttpClient okHttpClient;

    private final Retrofit retrofit;

    private RetrofitManager(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(new JsonBodyConverterFactory())
                .build();
    }

    public static RetrofitManager getInstance() {
        return getInstance(URLConstant.HOME_KK);
    }

    public static synchronized RetrofitManager getInstance(String baseUrl) {
        RetrofitManager manager = MANAGERS.get(baseUrl);
        if (manager == null) {
            manager = new RetrofitManager(baseUrl);
            MANAGERS.put(baseUrl, manager);
        }
        return manager;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    private static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new ServerInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Sends the request to the origin in opchangegou.server, when it is set, keeping the path.
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null || server.isEmpty()) {
                return chain.proceed(request);
            }
            HttpUrl origin = HttpUrl.get(server);
            HttpUrl url = request.url().newBuilder()
                    .scheme(origin.scheme())
                    .host(origin.host())
                    .port(origin.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * Writes a @Body object (a list of maps, for example) as JSON with Gson.
     */
    private static class JsonBodyConverterFactory extends Converter.Factory {
        private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        private final Gson gson = new Gson();

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return new Converter<Object, RequestBody>() {
                @Override
                public RequestBody convert(Object value) {
                    return RequestBody.create(JSON, gson.toJson(value));
                }
            };
        }
    }
}
