/*
 * Checks CartProduct's display text, its conversion to a CartItem and its list-diff callbacks
 * under Robolectric. Tests that need display text first write their display flags through
 * SessionManager, then build lines and read their text with the same context.
 */
package com.jalrabex.store.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jalrabex.store.Product;
import com.jalrabex.store.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CartProductTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Sets only the three display flags; digi_gst and cwd_receipt_gst stay null.
     */
    private void storeSettings(String showPrice, String showWeight, String showPurity) {
        SettingsModel settings = new SettingsModel();
        settings.website = new WebsiteModel();
        settings.website.cwd_show_price = showPrice;
        settings.website.cwd_show_weight = showWeight;
        settings.website.cwd_show_purity = showPurity;
        new SessionManager(context).setSettings(settings);
    }

    /**
     * A null total leaves product null, so a line with no product can be tested. Purity is always
     * lower-case "22k", so the upper-casing in the text can be checked.
     */
    private static CartProduct line(String id, String count, String weight, String total) {
        CartProduct line = new CartProduct();
        line.cc_id = id;
        line.cc_count = count;
        line.cc_weight = weight;
        line.cc_purity = "22k";
        if (total != null) {
            line.product = new Product();
            line.product.pp_total = total;
        }
        return line;
    }

    @Test
    public void showsPriceWhenTheShopShowsPrices() {
        storeSettings("1", "1", "1");
        // With price on, the text is the rupee sign and the total. A "0" total or a missing
        // product gives empty text rather than falling back to weight.
        assertEquals("\u20B9 1500", line("a", "1", "2.500", "1500").getWeightString(context));
        assertEquals("", line("a", "1", "2.500", "0").getWeightString(context));
        assertEquals("", line("a", "1", "2.500", null).getWeightString(context));
    }

    @Test
    public void showsWeightAndPurityAsTheSettingsSay() {
        storeSettings("0", "1", "1");
        assertEquals("2.500 Grams - 22K", line("a", "1", "2.500", "1500").getWeightString(context));
        // A weight of "0.000" drops the weight part and leaves only the purity.
        assertEquals("22K", line("a", "1", "0.000", "1500").getWeightString(context));
        storeSettings("0", "1", "0");
        // With purity off, the " - 22K" part goes.
        assertEquals("2.500 Grams", line("a", "1", "2.500", "1500").getWeightString(context));
    }

    @Test
    public void makesCartItem() {
        CartItem item = line("a", "3", "2.500", "1500").getCartItem();
        assertEquals("a", item.id);
        assertEquals(3, item.count);
        // The price is parsed from the product total and the weight from cc_weight, both as
        // floats.
        assertEquals(1500F, item.price, 0F);
        assertEquals(2.5F, item.weight, 0F);

        // An empty weight and a missing product both give 0 rather than failing.
        item = line("b", "1", "", null).getCartItem();
        assertEquals(0F, item.price, 0F);
        assertEquals(0F, item.weight, 0F);
    }

    @Test
    public void diffsByIdIgnoringCaseAndByContent() {
        CartProduct old = line("ab", "1", "2.500", "1500");
        // Ids are compared ignoring case, so "ab" and "AB" are the same item.
        assertTrue(CartProduct.diff.areItemsTheSame(old, line("AB", "1", "2.500", "1500")));
        assertFalse(CartProduct.diff.areItemsTheSame(old, line("ac", "1", "2.500", "1500")));
        assertTrue(CartProduct.diff.areContentsTheSame(old, line("ab", "1", "2.500", "1500")));
        // Only the total differs here, and that alone makes the contents differ.
        assertFalse(CartProduct.diff.areContentsTheSame(old, line("ab", "1", "2.500", "1600")));
    }
}
