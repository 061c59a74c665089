package com.jalrabex.store;

/**
 * Product on a cart line, as the API sends it; the total is kept as a string.
 */
public class Product {
    public String pp_total; // "0" when there is no price

    public float getTotalFloat(){
        float ft = 0.0F;
        // Null, empty or unparsable total gives 0.
        if(pp_total != null && !pp_total.isEmpty()) try {
            ft = Float.parseFloat(pp_total);
        }catch (Exception e){e.printStackTrace();}
        return ft;
    }
}
