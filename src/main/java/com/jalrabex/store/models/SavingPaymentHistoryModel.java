/*
 * Holds one installment record of a savings plan as string fields. It provides a display amount in
 * rupees or grams, a due date moved to the first of its month, and a check for whether payment is
 * allowed now. A DiffUtil callback supports list updates.
 */
package com.jalrabex.store.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.jalrabex.store.MyConfig;

import java.util.Calendar;
import java.util.Objects;

public class SavingPaymentHistoryModel {
    public String scp_id;
    public String scp_sc_id;
    public String scp_order_id;
    public String scp_due_date;
    public String scp_total;
    public String scp_gross;
    public String scp_gold_rate;
    public String scp_gold_gram;
    public String scp_discount;
    public String scp_payment_mode;
    public String scp_transaction_id;
    public String scp_created;
    public String scp_received_by;
    public String scp_paid_at;
    public String scp_received_at;
    public String scp_status;
    public String scp_inst_no;
    public String scp_receipt;

    public String getAmount() {
        // A total of "0" marks an installment paid in metal, so grams are shown instead of rupees.
        return (Objects.equals(this.scp_total, "0")) ? String.format("%s gm", this.scp_gold_gram) : String.format("₹ %s /-", this.scp_total);
    }

    public String getMetalLocked(String _goldRate) {
        return String.format("(%s locked for you - %s gm)", _goldRate, this.scp_gold_gram);
    }

    public String getModifiedDueDate() {
        if (this.scp_due_date != null && !scp_due_date.isEmpty()) {
            // The last two characters, taken as the day, become "01"; a one-character date throws
            // StringIndexOutOfBoundsException.
            return this.scp_due_date.substring(0, scp_due_date.length() - 2) + "01";
        } else {
            return this.scp_due_date;
        }
    }

    public String getPaymentEndDateToShow() {
        // 86,400,000 ms × 30L adds 30 days as a long, which avoids int overflow.
        return MyConfig.getDate(MyConfig.convertLongToDate(MyConfig.convertDateToLong(getModifiedDueDate()) + (24 * 60 * 60 * 1000 * 30L)));
    }

    public boolean isPaymentOpen() {
        Long ts = MyConfig.convertDateToLong(getModifiedDueDate());
        Long cts = Calendar.getInstance().getTimeInMillis();
        // Payment is open after the month start and before 60 days later, which is 5,184,000,000
        // ms.
        boolean isOpen = cts - ts > 0;
        boolean isNotExpired = (cts - ts) < (2 * 30 * 24 * 60 * 60 * 1000L);
        return isOpen && isNotExpired;
    }


    public static DiffUtil.ItemCallback<SavingPaymentHistoryModel> diff = new DiffUtil.ItemCallback<SavingPaymentHistoryModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SavingPaymentHistoryModel oldItem, @NonNull SavingPaymentHistoryModel newItem) {
            // Objects.equals lets a null id match only another null id.
            return Objects.equals(oldItem.scp_id, newItem.scp_id);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SavingPaymentHistoryModel oldItem, @NonNull SavingPaymentHistoryModel newItem) {
            return (new Gson()).toJson(newItem).equals((new Gson()).toJson(oldItem));
        }
    };
}
