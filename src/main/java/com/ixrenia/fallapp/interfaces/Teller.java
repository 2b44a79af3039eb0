/*
 * Callback that receives a chosen item's name, price, total, image and id.
 */
package com.ixrenia.fallapp.interfaces;

public interface Teller {
    public abstract void onClick(String name, String price, String total, String img, String id);
}
