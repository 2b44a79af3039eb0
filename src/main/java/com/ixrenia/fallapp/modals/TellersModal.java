package com.ixrenia.fallapp.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Гадалка
public class TellersModal {
    /**
     * Every field is a String: they travel as String extras, and the id is parsed by the forms.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Display text such as "87 fal", not a number.
     */
    @SerializedName("total")
    @Expose
    private String total;

    /**
     * Text such as "30". The forms receive it unchanged as the "price" extra.
     */
    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("img")
    @Expose
    private String img;

    /**
     * "1" marks the teller as offline.
     */
    @SerializedName("online")
    @Expose
    private String online;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTotal() {
        return total;
    }

    public String getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public String getOnline() {
        return online;
    }
}
