/*
 * Runs the cart, custom-product, metal-price and savings-payment jobs once on fixed values under
 * Robolectric and prints each result without asserting anything. Settings are stored first, before
 * any call that takes the context. The calculator is given its GST, then its rate, then a weight
 * or an amount.
 */
package com.jalrabex.store;

import android.content.Context;

import com.google.gson.Gson;

import com.jalrabex.store.models.CartItem;
import com.jalrabex.store.models.CartProduct;
import com.jalrabex.store.models.DataModelProductAttribute;
import com.jalrabex.store.models.MetalPriceCalculation;
import com.jalrabex.store.models.SavingPaymentHistoryModel;
import com.jalrabex.store.models.SettingsModel;
import com.jalrabex.store.models.WebsiteModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The example of the README: runs each job on a few values and prints what it gives.
 * Run it with: mvn -B test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsModel settings = new SettingsModel();
        // GST of 3 percent, used by the calculator only because cwd_receipt_gst is "1" below.
        settings.digi_gst = "3";
        settings.website = new WebsiteModel();
        settings.website.cwd_show_price = "0";
        settings.website.cwd_show_weight = "1";
        settings.website.cwd_show_purity = "1";
        settings.website.cwd_receipt_gst = "1";
        new SessionManager(context).setSettings(settings);

        CartProduct line = new CartProduct();
        line.cc_id = "c1";
        line.cc_count = "2";
        line.cc_weight = "4.250";
        line.cc_purity = "22k";
        line.product = new Product();
        line.product.pp_total = "28500";
        System.out.println("1. cart line text: " + line.getWeightString(context));
        // As in CartProductTest, count comes from cc_count, price from the product total and
        // weight from cc_weight, giving count 2, price 28500.0 and weight 4.25.
        CartItem item = line.getCartItem();
        System.out.println("2. cart item: " + item.id + ", count " + item.count + ", price " + item.price + ", weight " + item.weight);
        CartProduct same = new CartProduct();
        // The ids differ only in case, so areItemsTheSame is expected to be true.
        same.cc_id = "C1";
        System.out.println("3. same line: " + CartProduct.diff.areItemsTheSame(line, same) + ", same content: " + CartProduct.diff.areContentsTheSame(line, same));

        // Rows as the API sends them, read by Gson as the app does.
        DataModelProductAttribute custom = new Gson().fromJson("{\"data\":["
                + "{\"pa_id\":\"a1\",\"pa_weight\":\"2.500\",\"pa_length\":\"18\",\"cc_count\":3},"
                + "{\"pa_id\":\"a2\",\"pa_weight\":\"1.750\",\"pa_length\":\"\",\"cc_count\":1},"
                + "{\"pa_id\":\"a3\",\"pa_weight\":\"3.000\",\"pa_length\":\"20\",\"cc_count\":0}]}",
                DataModelProductAttribute.class);
        // Row a3 has count 0 and is left out. Row a2's empty length drops its inches part. The
        // count is 3 + 1 = 4, and the weight is 2.500×3 + 1.750×1 = 9.25, following the rules
        // checked in DataModelProductAttributeTest.
        System.out.println("4. custom product:\n" + custom.getCustomProText("Engrave: R") + "\n   count " + custom.getCustomProCount() + ", weight " + custom.getCustomProWeight());
        // Holds one object for each chosen row, so two here, each carrying its pa_id, the purity
        // "18K" and its count.
        System.out.println("5. order payload: " + custom.getCustomProArray("18K"));
        System.out.println("6. custom cart items: " + custom.getCustomProCartData().size());

        MetalPriceCalculation calculation = new MetalPriceCalculation();
        calculation.setGst(context);
        calculation.setRate("6200");
        // 1.5 g at 6200 is 9300 before GST.
        calculation.setWeight("1.5");
        System.out.println("7. 1.5 g at 6200: amount " + calculation.getAmount() + ", sub-total " + calculation.getSubTotal() + ", " + calculation.getGst());
        // Runs the other way, from an amount to the weight it buys at the same rate and GST.
        calculation.setAmount("20000");
        System.out.println("   20000 buys " + calculation.getWeight() + " g");

        SavingPaymentHistoryModel payment = new SavingPaymentHistoryModel();
        payment.scp_id = "s1";
        payment.scp_due_date = "2025-08-12";
        // A non-zero total makes getAmount show rupees, "₹ 5000 /-"; the grams are used only when
        // the total is "0".
        payment.scp_total = "5000";
        payment.scp_gold_gram = "0.80";
        System.out.println("8. instalment: " + payment.getAmount() + " " + payment.getMetalLocked("₹ 6200"));
        // The due date moves to the first of its month and the pay-by date is that month's last
        // day. The open flag depends on the day the example runs.
        System.out.println("9. due " + payment.getModifiedDueDate() + ", pay by " + payment.getPaymentEndDateToShow() + ", open " + payment.isPaymentOpen());
        // A row compared with itself has the same id, so this prints true.
        System.out.println("10. same row as itself: " + SavingPaymentHistoryModel.diff.areItemsTheSame(payment, payment));
    }
}
