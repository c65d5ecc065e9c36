package com.prilavik.opchangegou.api.baseretrofit;

import com.google.gson.Gson;
import com.prilavik.opchangegou.newnet.netapi.URLConstant;
import com.prilavik.opchangegou.newnet.netutils.RetrofitFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Creates the Retrofit services that ApiUtil and ApiUtilNew execute. One manager per base URL;
 * getInstance() uses the external service base. Responses are read as String (or ResponseBody);
 * a @Body that is not a RequestBody is sent as JSON.
 *
 * It shares RetrofitFactory's client, so the opchangegou.server setting applies here too.
 */
public class RetrofitManager {

    private static final Map<String, RetrofitManager> MANAGERS = new HashMap<>();

    private final Retrofit retrofit;

    private RetrofitManager(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(RetrofitFactory.getOkHttpClient())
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
