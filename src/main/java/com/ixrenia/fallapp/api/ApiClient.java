package com.ixrenia.fallapp.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's address and the Retrofit on it. The address is the "fallapp.base_url" setting,
 * so a run points the app at its own backend.
 */
public class ApiClient {
    public static String BASE_URL = System.getProperty("fallapp.base_url", "http://localhost/fallapp/");

    /**
     * Builds a new Retrofit on every call, so it follows the current BASE_URL. Retrofit requires
     * the URL to end in "/".
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
