package com.zenverel.api_helper;

import com.zenverel.utils.UserSettings;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit ApiService. The base URL is UserSettings.BASE_URL unless the system
 * property "zenverel.base_url" names another server (for example a local stand-in of the
 * backend); the service is rebuilt whenever that choice changes.
 */
public class ApiClient {

    public static final String BASE_URL_PROPERTY = "zenverel.base_url";

    private static ApiService apiService;
    private static String apiBaseUrl;

    public static synchronized ApiService getInstance() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY, UserSettings.BASE_URL);
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            // Scalars comes first so Observable<String> calls get the raw body; Gson takes the rest.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            apiService = retrofit.create(ApiService.class);
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }
}
