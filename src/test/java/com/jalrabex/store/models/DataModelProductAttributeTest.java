/*
 * Checks how DataModelProductAttribute sums up the rows a customer picked: a text summary, the
 * total quantity, the total weight, an order JSON array and cart items. The shared four-row
 * selection mixes a normal row, a zero weight, an empty length and a zero count, so each test
 * meets every case.
 */
package com.jalrabex.store.models;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataModelProductAttributeTest {

    private static DataModelProductAttribute selection() {
        DataModelProductAttribute attributes = new DataModelProductAttribute();
        attributes.data.add(row("1", "2.500", "18", 3));
        // A zero weight, to check that the grams part is dropped.
        attributes.data.add(row("2", "0.000", "16", 1));
        // An empty length, to check that the inches part is dropped.
        attributes.data.add(row("3", "1.000", "", 2));
        // Count 0 marks the row as not picked; every test expects it to be skipped.
        attributes.data.add(row("4", "5.000", "20", 0));
        return attributes;
    }

    private static ProductAttributeModel row(String id, String weight, String length, int count) {
        ProductAttributeModel row = new ProductAttributeModel();
        row.pa_id = id;
        row.pa_weight = weight;
        row.pa_length = length;
        row.cc_count = count;
        return row;
    }

    @Test
    public void summarisesChosenRows() {
        DataModelProductAttribute attributes = selection();
        // Rows keep their order, one line each, and the extra text comes last on its own line.
        assertEquals("2.500 grams - 18 inches (Qty: 3)\n16 inches (Qty: 1)\n1.000 grams (Qty: 2)\nGift wrap",
                attributes.getCustomProText("Gift wrap"));
        assertEquals(6, attributes.getCustomProCount());
        // The weight counts each row by its quantity: 2.5×3 + 0×1 + 1×2 = 9.5. The count is 3 + 1
        // + 2 = 6.
        assertEquals(9.5F, attributes.getCustomProWeight(), 0.0001F);
    }

    @Test
    public void buildsOrderArrayOfChosenRows() throws Exception {
        JSONArray array = selection().getCustomProArray("22K");
        // Three objects in row order; row 4 is missing because its count is 0.
        assertEquals(3, array.length());
        JSONObject first = array.getJSONObject(0);
        assertEquals("1", first.getString("pa_id"));
        assertEquals("22K", first.getString("purity"));
        assertEquals(3, first.getInt("count"));
        assertEquals("3", array.getJSONObject(2).getString("pa_id"));
    }

    @Test
    public void makesOneCartItemPerChosenRow() {
        List<CartItem> items = selection().getCustomProCartData();
        assertEquals(3, items.size());
        assertEquals(3, items.get(0).count);
        assertEquals(2.5F, items.get(0).weight, 0F);
        // Rows carry no price, so each cart item's price stays 0.
        assertEquals(0F, items.get(0).price, 0F);
        assertEquals(2, items.get(2).count);
        assertEquals(1F, items.get(2).weight, 0F);
    }
}
