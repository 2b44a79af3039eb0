package com.ixrenia.fallapp.interfaces;

/**
 * Callback that hands one selected item's fields as plain strings to the listener.
 */
public interface Teller {
    public abstract void onClick(String id, String name, String Twenty_two, String img, String price);
}
