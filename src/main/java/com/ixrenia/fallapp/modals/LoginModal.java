package com.ixrenia.fallapp.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Ответ login.php
public class LoginModal {
    /**
     * "true" when the backend knows or made the user; anything else is a refused login.
     */
    @SerializedName("statu")
    @Expose
    private String statu;

    /**
     * A primitive int, so Gson leaves it 0 when the reply has no user_id.
     */
    @SerializedName("user_id")
    @Expose
    private int user_id;

    public String getStatu() {
        return statu;
    }

    public int getUser_id() {
        return user_id;
    }
}
