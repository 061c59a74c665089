/*
 * Holds one cart line as string fields and turns it into display text, a parsed weight and a
 * CartItem. It also supplies a DiffUtil callback so list adapters can tell which rows moved or
 * changed. getWeightString reads the site settings through SessionManager on every call, so its
 * output follows the current settings.
 */
package com.jalrabex.store.models;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.jalrabex.store.Product;
import com.jalrabex.store.SessionManager;

public class CartProduct {
    public String cc_id;
    public String cc_count;
    public String cc_weight = "0.0"; //product weight
    public String cc_gross_weight; //product with stone weight
    public String cc_stone_weight; //stone weight
    public String cc_comment;
    public Product product;
    public String cc_size;
    public String cc_purity;

    public Product getProduct(){
        return ( product == null) ? new Product():product;
    }

    public String getWeightString(Context mContext){
        SessionManager session = new SessionManager(mContext);
        boolean show_price = session.getSettings().website.cwd_show_price.equalsIgnoreCase("1");
        boolean show_weight = session.getSettings().website.cwd_show_weight.equalsIgnoreCase("1");
        boolean show_purity = session.getSettings().website.cwd_show_purity.equalsIgnoreCase("1");

        // Price mode wins outright and ignores weight and purity; a null or "0" total gives "",
        // and "1500" gives "₹ 1500".
        if(show_price) {
            return (getProduct().pp_total != null && !getProduct().pp_total.equals("0"))
                ? "\u20B9 " + getProduct().pp_total : "";
        }else{
            StringBuilder text = new StringBuilder();
            if (show_weight) {
                // A weight of exactly "0.000" counts as absent; the separator is added only when
                // both weight and purity appear, so "2.500" with purity "22k" gives "2.500 Grams -
                // 22K".
                if (cc_weight != null && !cc_weight.equals("0.000"))
                    text.append(cc_weight).append(" Grams");
                if (cc_weight != null && !cc_weight.equals("0.000") && show_purity && cc_purity != null) text.append(" - ");
                if (show_purity && cc_purity != null) text.append(cc_purity.toUpperCase());
            }
            return text.toString();
        }
    }

    public Float getWeightFloat(){
        float fw = 0.0F;
        // A null or empty weight gives 0; an unparseable one is logged and also gives 0.
        if(cc_weight != null && !cc_weight.isEmpty()) try {
            fw = Float.parseFloat(cc_weight);
        }catch (Exception e){e.printStackTrace();}
        return fw;
    }
    public static DiffUtil.ItemCallback<CartProduct> diff = new DiffUtil.ItemCallback<CartProduct>() {
        @Override
        public boolean areItemsTheSame(@NonNull CartProduct oldItem, @NonNull CartProduct newItem) {
            // cc_id of the old item must be non-null or this throws.
            return oldItem.cc_id.equalsIgnoreCase(newItem.cc_id);
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull CartProduct oldItem, @NonNull CartProduct newItem) {
            // Contents compare through the full Gson JSON, including the nested product, so any
            // field change rebinds the row.
            return ((new Gson()).toJson(oldItem).equals((new Gson()).toJson(newItem)));
        }
    };

    public CartItem getCartItem() {
        // Integer.parseInt throws NumberFormatException if cc_count is null or not a whole number.
        return new CartItem(cc_id, Integer.parseInt(cc_count), getProduct().getTotalFloat(), getWeightFloat());
    }
}
