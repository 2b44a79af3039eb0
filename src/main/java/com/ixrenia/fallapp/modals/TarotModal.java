package com.ixrenia.fallapp.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

//Одно гадание из fortunes.php (CoffeeModal has the same fields)
public class TarotModal {
    /**
     * The backend's text, kept unparsed. The read screen shows it followed by " tarihli falınız".
     */
    @SerializedName("time")
    @Expose
    private String time;

    /**
     * "1" while the reading waits for its answer.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("reply")
    @Expose
    private String reply;

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getReply() {
        return reply;
    }
}
