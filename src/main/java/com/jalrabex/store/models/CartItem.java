/*
 * Plain holder for one cart line's id, count, price and weight, all set by its constructor.
 */
package com.jalrabex.store.models;

public class CartItem {
    public String id;
    public int count;
    public float price;
    public float weight;

    public CartItem(String id, int count, float price, float weight) {
        this.id = id;
        this.count = count;
        this.price = price;
        this.weight = weight;
    }
}
