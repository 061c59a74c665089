/*
 * Checks the metal calculator both ways, from weight to amount and from amount back to weight,
 * with the GST percent taken from stored settings. The calculator helper stores the settings
 * before setGst receives the context, then fixes the rate at 5000.
 */
package com.jalrabex.store.models;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.jalrabex.store.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MetalPriceCalculationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private MetalPriceCalculation calculator(String receiptGst, String digiGst) {
        SettingsModel settings = new SettingsModel();
        settings.digi_gst = digiGst;
        settings.website = new WebsiteModel();
        settings.website.cwd_receipt_gst = receiptGst;
        new SessionManager(context).setSettings(settings);
        MetalPriceCalculation calculation = new MetalPriceCalculation();
        calculation.setGst(context);
        calculation.setRate("5000");
        return calculation;
    }

    @Test
    public void convertsWithGstFromSettings() {
        MetalPriceCalculation calculation = calculator("1", "3");
        calculation.setWeight("2");
        assertEquals("10301", calculation.getAmount());
        // The sub-total is 2 × 5000 = 10000, and 3 percent of it is 300, shown as 150 CGST plus
        // 150 SGST.
        assertEquals("CGST - ₹ 150.00 , SGST - ₹ 150.00", calculation.getGst());
        assertEquals("10000.0000", calculation.getSubTotal());

        calculation.setAmount("10300");
        // The amount 10300 gives back exactly 2 g, printed to four decimals.
        assertEquals("2.0000", calculation.getWeight());
    }

    @Test
    public void gstStaysZeroWhenReceiptGstIsOffOrUnset() {
        MetalPriceCalculation calculation = calculator("0", "3");
        calculation.setWeight("2");
        // With receipt GST off, no GST is added even though digi_gst is 3.
        assertEquals("10001", calculation.getAmount());

        // An empty digi_gst counts as 0 percent, so both halves show 0.00.
        calculation = calculator("1", "");
        calculation.setWeight("2");
        assertEquals("10001", calculation.getAmount());
        assertEquals("CGST - ₹ 0.00 , SGST - ₹ 0.00", calculation.getGst());
    }
}
