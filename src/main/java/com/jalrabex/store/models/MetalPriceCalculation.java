/*
 * Converts between metal weight and payable amount for a given rate and GST percentage, and keeps
 * the two values in step. Each setter recomputes the other value from the current rate and gst, so
 * setGst and setRate must run before setWeight or setAmount. Getters format the values for
 * display, and a zero weight or amount shows as an empty string.
 */
package com.jalrabex.store.models;

import android.content.Context;

import com.jalrabex.store.SessionManager;

import java.util.Locale;

public class MetalPriceCalculation {
    double weight = 0;
    double amount = 0;
    double gst = 0;
    double rate = 0;
    public MetalPriceCalculation() {

    }

    public String getWeight() {
        if (weight == 0) return "";
        return String.format(Locale.getDefault(), "%.4f", weight);
    }

    public void setWeight(String weight) {
        this.weight = Double.parseDouble(weight);
        // amount = weight × rate × (1 + gst/100) + 1; weight 2, rate 5000 and gst 3 give 10301.
        this.amount = (this.weight * rate * ((gst / 100) + 1)) + 1;
    }

    public String getAmount() {
        if (amount == 0) return "";
        return getAmountIntString();
    }

    public String getAmountIntString() {
        // The cast truncates, so 10301.9 shows as "10301".
        return String.format(Locale.getDefault(), "%d", (int) amount);
    }

    public float getAmountFloat() {
        return (float) amount;
    }

    public float getWeightFloat() {
        return (float) weight;
    }

    public void setAmount(String amount) {
        this.amount = Double.parseDouble(amount);
        // With rate 5000 and gst 3, an amount of 10300 gives 10300 / 5150 = 2.0; a zero rate makes
        // the double division Infinity, or NaN if the amount is also 0.
        this.weight = this.amount / (rate * ((gst / 100) + 1));
    }

    public void setRate(String rate) {
        this.rate = Double.parseDouble(rate);
        // Amount stays fixed, and weight is recomputed for the new rate.
        this.weight = this.amount / (this.rate * ((gst / 100) + 1));
    }

    public String getSubTotal() {
        return String.format(Locale.getDefault(), "%.4f", weight * rate);
    }

    public String getGst() {
        // This local shadows the field and is the tax on the subtotal, split evenly: 10000 × 3 /
        // 100 = 300 gives 150.00 for each half.
        double gst = (weight * rate * this.gst) / 100.00;
        return String.format("CGST - ₹ %s , SGST - ₹ %s", String.format(Locale.getDefault(), "%.2f", gst / 2), String.format(Locale.getDefault(), "%.2f", gst / 2));
    }

    public void setGst(Context mContext) {
        SessionManager session = new SessionManager(mContext);
        // Unless receipt GST is set to "1", gst keeps its previous value, which starts at 0.
        if (!session.getSettings().website.cwd_receipt_gst.equals("1"))
            return;
        String gst_s = session.getSettings().digi_gst;
        if (gst_s != null && !gst_s.isEmpty())
            try {
                this.gst = Float.parseFloat(gst_s);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
