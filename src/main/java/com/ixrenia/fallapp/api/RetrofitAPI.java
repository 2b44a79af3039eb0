/*
 * Declares the HTTP endpoints the app calls through Retrofit. Each is a POST to a path resolved
 * against the base URL of the Retrofit instance that implements this interface, and the instance's
 * converter turns each response into the named modal type or list. Every method returns a Call
 * that has not run yet, so nothing is sent until the caller runs execute or enqueue. A Call runs
 * only once, so a retry needs clone. Most arguments travel as URL query parameters, and Retrofit
 * leaves out any query or field whose value is null.
 */
package com.ixrenia.fallapp.api;

import com.ixrenia.fallapp.modals.FortunesModal;
import com.ixrenia.fallapp.modals.GLogin;
import com.ixrenia.fallapp.modals.LoginModal;
import com.ixrenia.fallapp.modals.NewsModal;
import com.ixrenia.fallapp.modals.TellersModal;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitAPI {
    /**
     * All four values go in the query string even though the method is POST, so the request body
     * is empty.
     */
    @POST("login.php")
    Call<LoginModal> login(@Query("token") String token,
                           @Query("device_token") String device_token,
                           @Query("device_id") String device_id,
                           @Query("onesignal") String onesignal);

    @POST("profile.php")
    Call<GLogin> profile(
            @Query("token") String token
    );


    @POST("teller_list.php")
    Call<List<TellersModal>> teller_list();

    @POST("news_home.php")
    Call<NewsModal> news_home();

    /**
     * next is a boxed Integer, so passing null drops the parameter from the URL instead of sending
     * 0.
     */
    @POST("news_list.php")
    Call<List<NewsModal>> news_list(@Query("next") Integer next);

    @POST("fortunes.php")
    Call<FortunesModal> fortunes(@Query("token") String token);

    @POST("check_version.php")
    Call<GLogin> check_version();

    @POST("tarot.php")
    Call<GLogin> tarot(@Query("token") String token,
                       @Query("teller_id") String teller_id,
                       @Query("is_id") String is_id,
                       @Query("iliski_id") String iliski_id,
                       @Query("konu1_id") String konu1_id,
                       @Query("konu2_id") String konu2_id,
                       @Query("gender") String gender,
                       @Query("birthday") String birthday,
                       @Query("name") String name);


    /**
     * FormUrlEncoded puts the three img fields in an application/x-www-form-urlencoded body, while
     * the other nine arguments still go in the query string. Retrofit requires at least one Field
     * on such a method, and a null field is left out of the body.
     */
    @FormUrlEncoded
    @POST("coffee.php")
    Call<GLogin> coffee(@Field("img1")String file1,
                        @Field("img2")String file2,
                        @Field("img3")String file3,
                        @Query("token") String token,
                        @Query("teller_id") String teller_id,
                        @Query("is_id") String is_id,
                        @Query("iliski_id") String iliski_id,
                        @Query("konu1_id") String konu1_id,
                        @Query("konu2_id") String konu2_id,
                        @Query("gender") String gender,
                        @Query("birthday") String birthday,
                        @Query("name") String name);



    /**
     * All seven values are sent as query parameters. Retrofit URL-encodes each one and drops any
     * that is null.
     */
    @POST("credit.php")
    Call<GLogin> setcredit(@Query("sub") String sub,
                           @Query("token") String token,
                           @Query("orderid") String orderid,
                           @Query("otoken") String otoken,
                           @Query("productId") String productId,
                           @Query("sign") String sign,
                           @Query("data") String data);

}
