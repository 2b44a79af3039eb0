/*
 * Gson model of a server reply whose seven fields, among them id, credit, code and error, all
 * arrive as raw strings, so any number or flag in them has to be parsed by the caller.
 */
package com.ixrenia.fallapp.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Модель для взятия инфы с сервера
public class GLogin {
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("img_url")
    @Expose
    private String img_url;

    @SerializedName("is_url")
    @Expose
    private String is_url;

    @SerializedName("open_url")
    @Expose
    private String open_url;

    @SerializedName("credit")
    @Expose
    private String credit;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("error")
    @Expose
    private String error;


    /**
     * Each getter returns null for any key missing from the JSON, since Gson leaves such fields
     * unset.
     */
    public String getCredit() {
        return credit;
    }

    public String getCode() {
        return code;
    }

    public String getError() {
        return error;
    }

    public String getid() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIs_url() {
        return is_url;
    }

    public String getOpen_url() {
        return open_url;
    }

    /**
     * Only id and img_url have setters; the other fields change only through deserialization.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

}
