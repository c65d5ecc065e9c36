package com.prilavik.opchangegou.newnet.netutils;

import com.prilavik.opchangegou.newnet.netapi.HttpApi;
import com.prilavik.opchangegou.newnet.netapi.URLConstant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the HttpApi for a base URL (one Retrofit per base, kept for reuse) and subscribes its
 * Observables: the request runs on the io scheduler and the result is delivered on the main
 * thread.
 *
 * When the system property opchangegou.server holds an origin (for example
 * http://127.0.0.1:8089), every request, absolute gateway URLs included, is sent to that origin
 * with its path and query kept.
 */
public class RetrofitFactory {

    /**
     * The system property naming the origin that replaces scheme, host and port of every request.
     */
    public static final String SERVER_PROPERTY = "opchangegou.server";

    /**
     * The bases getHttpApiChange chooses from: 1 the external service, 2 the gateway, 3 the custom
     * external service.
     */
    private static final String[] CHANGE_BASE_URLS = {
            URLConstant.HOME_KK, URLConstant.HOME_OTHER_BASE, URLConstant.HOME_OTHER_BASES};

    private static final Map<String, RetrofitFactory> FACTORIES = new HashMap<>();

    private static OkHttpClient okHttpClient;

    private final HttpApi httpApi;

    private RetrofitFactory(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        httpApi = retrofit.create(HttpApi.class);
    }

    /**
     * The factory whose HttpApi resolves relative paths against baseUrl.
     */
    public static synchronized RetrofitFactory changeBaseUrl(String baseUrl) {
        RetrofitFactory factory = FACTORIES.get(baseUrl);
        if (factory == null) {
            factory = new RetrofitFactory(baseUrl);
            FACTORIES.put(baseUrl, factory);
        }
        return factory;
    }

    /**
     * The factory on the default base, the external service.
     */
    public static RetrofitFactory getRetrofitFactory() {
        return changeBaseUrl(URLConstant.HOME_KK);
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    /**
     * The HttpApi on base number type (1 external service, 2 gateway, 3 custom external service).
     */
    public HttpApi getHttpApiChange(int type) {
        return changeBaseUrl(CHANGE_BASE_URLS[type - 1]).getHttpApi();
    }

    public void toSubscribe(Observable<ResponseBody> observable, DisposableObserver<ResponseBody> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The client of every Retrofit builder in the app.
     */
    public static synchronized OkHttpClient getOkHttpClient() {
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
}
