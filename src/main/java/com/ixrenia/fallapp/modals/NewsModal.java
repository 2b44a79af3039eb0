/*
 * Gson model holding exactly three news items flattened into numbered fields: each item has an id,
 * title, time, image and text, and the digit suffix 1, 2 or 3 picks the item. There are getters
 * only, so values come solely from deserialization, and any key the JSON omits leaves its field
 * null.
 */
package com.ixrenia.fallapp.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Новости
public class NewsModal {
    @SerializedName("id1")
    @Expose
    private String id1;

    /**
     * The JSON key is spelled tittle1, as are the tittle2 and tittle3 keys below, so the
     * annotations must keep that spelling to read the same JSON even if a field is renamed.
     */
    @SerializedName("tittle1")
    @Expose
    private String tittle1;

    @SerializedName("time1")
    @Expose
    private String time1;

    @SerializedName("img1")
    @Expose
    private String img1;

    @SerializedName("text1")
    @Expose
    private String text1;

    @SerializedName("id2")
    @Expose
    private String id2;

    @SerializedName("tittle2")
    @Expose
    private String tittle2;

    @SerializedName("time2")
    @Expose
    private String time2;

    @SerializedName("img2")
    @Expose
    private String img2;

    @SerializedName("text2")
    @Expose
    private String text2;

    @SerializedName("id3")
    @Expose
    private String id3;

    @SerializedName("tittle3")
    @Expose
    private String tittle3;

    @SerializedName("time3")
    @Expose
    private String time3;

    @SerializedName("img3")
    @Expose
    private String img3;

    @SerializedName("text3")
    @Expose
    private String text3;

    public String getId1() {
        return id1;
    }

    public String getTime1() {
        return time1;
    }

    public String getImg1() {
        return img1;
    }

    public String getText1() {
        return text1;
    }

    public String getId2() {
        return id2;
    }

    public String getTittle2() {
        return tittle2;
    }

    public String getTime2() {
        return time2;
    }

    public String getImg2() {
        return img2;
    }

    public String getText2() {
        return text2;
    }

    public String getId3() {
        return id3;
    }

    public String getTittle3() {
        return tittle3;
    }

    public String getTime3() {
        return time3;
    }

    public String getImg3() {
        return img3;
    }

    public String getText3() {
        return text3;
    }
    /**
     * Getter for the first item's title, placed after the third item's getters but still read from
     * tittle1.
     */
    public String getTittle1() {
        return tittle1;
    }


}
