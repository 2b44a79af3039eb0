/*
 * Gson model for the fortunes response, mapping the JSON arrays tarot and coffee to lists of
 * TarotModal and CoffeeModal.
 */
package com.ixrenia.fallapp.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//Модель для гадания
public class FortunesModal {
    @SerializedName("tarot")
    @Expose
    private List<TarotModal> tarot = null;

    public List<TarotModal> getTarot() {
        return tarot;
    }

    public void setTarot(List<TarotModal> tarot) {
        this.tarot = tarot;
    }

    @SerializedName("coffee")
    @Expose
    private List<CoffeeModal> coffee = null;

    public List<CoffeeModal> getCoffee() {
        return coffee;
    }

    public void setCoffee(List<CoffeeModal> coffee) {
        this.coffee = coffee;
    }

    /**
     * Fills only the tarot list; coffee stays null until setCoffee is called or Gson reads a
     * coffee key.
     */
    public FortunesModal(List<TarotModal> tarot) {
        this.tarot = tarot;
    }
}
