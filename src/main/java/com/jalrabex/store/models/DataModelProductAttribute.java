/*
 * Summarises a list of attribute rows chosen by the user, such as different weights and lengths of
 * one product. Every method walks data and skips rows whose cc_count is zero or negative. From the
 * remaining rows it builds a readable summary, a total count, a total weight, a JSON array for a
 * request, or a list of CartItems. The totals and the JSON use the same row filter, so they always
 * describe the same selection.
 */
package com.jalrabex.store.models;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataModelProductAttribute {
    public List<ProductAttributeModel> data = new ArrayList<>();

    public String getCustomProText(String message) {
        StringBuilder stringText = new StringBuilder();
        for (ProductAttributeModel productAttributeModel : data) {
            if (productAttributeModel.cc_count > 0) {
                // A weight of "0.000" is left out, and the dash appears only when both weight and
                // length are present; weight "1.250", length "18" and count 2 give "1.250 grams -
                // 18 inches (Qty: 2)".
                if (!productAttributeModel.pa_weight.equalsIgnoreCase("0.000"))
                    stringText.append(productAttributeModel.pa_weight).append(" grams");
                if (!productAttributeModel.pa_weight.equalsIgnoreCase("0.000") && !productAttributeModel.pa_length.isEmpty())
                    stringText.append(" - ");
                if (!productAttributeModel.pa_length.isEmpty())
                    stringText.append(productAttributeModel.pa_length).append(" inches");
                stringText.append(" (Qty: ").append(productAttributeModel.cc_count).append(")\n");
            }

        }
        // The message is appended even when no row was selected, so the result is then just the
        // message.
        stringText.append(message);
        return stringText.toString();
    }

    public int getCustomProCount() {
        int count = 0;
        for (ProductAttributeModel productAttributeModel : data) {
            if (productAttributeModel.cc_count > 0) count += productAttributeModel.cc_count;
        }

        return count;
    }

    public float getCustomProWeight() {
        float weight = 0;
        for (ProductAttributeModel productAttributeModel : data) {
            // The total is the sum of count × weight, so 2 × 1.25 + 1 × 3.0 gives 5.5; a
            // non-numeric pa_weight throws here because nothing catches it.
            if (productAttributeModel.cc_count > 0) weight += (productAttributeModel.cc_count * Float.parseFloat(productAttributeModel.pa_weight));
        }
        return weight;
    }


    public JSONArray getCustomProArray(String purity) {
        JSONArray jsonArray = new JSONArray();
        for (ProductAttributeModel productAttributeModel : data) {
            if (productAttributeModel.cc_count > 0) {
                JSONObject object = new JSONObject();
                // A JSONException drops only that row, and the others are still added.
                try {
                    object.put("pa_id", productAttributeModel.pa_id);
                    object.put("purity", purity);
                    object.put("count", productAttributeModel.cc_count);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray;
    }

    public List<CartItem> getCustomProCartData(){
        List<CartItem> cartItems = new ArrayList<>();
        for (ProductAttributeModel productAttributeModel : data) {
            if (productAttributeModel.cc_count > 0) {
                // Attribute rows carry no cart id, so each gets a random UUID, and the price is
                // passed as 0.0.
                cartItems.add(new CartItem(UUID.randomUUID().toString(), productAttributeModel.cc_count, 0.0F,Float.parseFloat(productAttributeModel.pa_weight)));
            }
        }
        return cartItems;
    }
}
