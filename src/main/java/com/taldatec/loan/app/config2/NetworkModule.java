/*
 * Builds the api service interfaces from one Retrofit that is created on first use and cached in
 * this module instance. Its OkHttp client adds a "token" header to each request, and Gson and
 * RxJava2 adapters turn responses into objects and observable calls. The public URL statics are
 * copied from baseUrl once, when the class loads.
 */
package com.taldatec.loan.app.config2;

import com.google.gson.Gson;
import com.taldatec.loan.api.AuthenticationApiService;
import com.taldatec.loan.api.BigDataApiService;
import com.taldatec.loan.api.JuxinliApiService;
import com.taldatec.loan.api.LoanApiService;
import com.taldatec.loan.api.RepaymentApiService;
import com.taldatec.loan.api.UserApiService;
import com.taldatec.loan.utils.AndroidUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the api services on one Retrofit whose server address is the system property
 * "loan.server.url" (default: the stub server on this machine); the page and image hosts use it too.
 */
@Module
public class NetworkModule {

    /**
     * Read once at class load; setting the system property later has no effect on this value.
     */
    public static String baseUrl = System.getProperty("loan.server.url", "http://127.0.0.1:8686");
    /**
     * These copies do not follow later changes to baseUrl, and none of them alters the Retrofit
     * once it is built.
     */
    public static String BASE_URL = baseUrl;
    public static String BACKUP_URL = baseUrl;
    public static String WEB_HOST_URL = baseUrl;
    public static String webHostUrl = baseUrl;
    public static String imageHostUrl = baseUrl;

    private Retrofit retrofit;

    /**
     * Later calls reuse the cached instance, so its timeouts and base URL stay as they were at the
     * first provide call.
     */
    private Retrofit retrofit() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", String.valueOf(AndroidUtil.getToken())).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    @Singleton
    @Provides
    UserApiService provideUserApiService() {
        return retrofit().create(UserApiService.class);
    }

    @Singleton
    @Provides
    LoanApiService provideLoanApiService() {
        return retrofit().create(LoanApiService.class);
    }

    @Singleton
    @Provides
    JuxinliApiService provideJuxinliApiService() {
        return retrofit().create(JuxinliApiService.class);
    }

    @Singleton
    @Provides
    RepaymentApiService provideRepaymentApiService() {
        return retrofit().create(RepaymentApiService.class);
    }

    @Singleton
    @Provides
    AuthenticationApiService provideAuthenticationApiService() {
        return retrofit().create(AuthenticationApiService.class);
    }

    @Singleton
    @Provides
    BigDataApiService provideBigDataApiService() {
        return retrofit().create(BigDataApiService.class);
    }
}
