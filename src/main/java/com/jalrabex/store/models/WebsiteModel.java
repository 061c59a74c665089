package com.jalrabex.store.models;

/**
 * The shop's website flags; "1" is on.
 */
public class WebsiteModel {
    public String cwd_show_price;
    public String cwd_show_weight;
    public String cwd_show_purity;
    public String cwd_receipt_gst;
}
