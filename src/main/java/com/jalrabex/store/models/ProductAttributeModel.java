package com.jalrabex.store.models;

public class ProductAttributeModel {
    public String pa_id;
    public String pa_weight; //grams, such as "2.500"
    public String pa_length; //inches, may be empty
    public int cc_count; //quantity picked by the customer
}
