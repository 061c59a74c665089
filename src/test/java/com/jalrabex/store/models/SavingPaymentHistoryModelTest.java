/*
 * Checks a savings instalment row: its amount in rupees or grams, the locked-metal note, the due
 * date moved to the start of its month, the last day to pay, whether paying is open today, and the
 * list-diff callbacks. monthsFromNow builds due dates relative to today, so the open check holds
 * on whatever day the tests run.
 */
package com.jalrabex.store.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SavingPaymentHistoryModelTest {

    private static SavingPaymentHistoryModel payment(String id, String dueDate) {
        SavingPaymentHistoryModel payment = new SavingPaymentHistoryModel();
        payment.scp_id = id;
        payment.scp_due_date = dueDate;
        payment.scp_total = "500";
        payment.scp_gold_gram = "1.25";
        return payment;
    }

    private static String monthsFromNow(int months) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add keeps the day of the month where it can and clamps it to the last day of a
        // shorter month.
        calendar.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void showsAmountInRupeesOrGrams() {
        SavingPaymentHistoryModel payment = payment("1", "2025-03-17");
        assertEquals("₹ 500 /-", payment.getAmount());
        payment.scp_total = "0";
        // A "0" total switches the amount to the gram weight with a "gm" suffix.
        assertEquals("1.25 gm", payment.getAmount());
        // The rate text is placed into the note exactly as given.
        assertEquals("(₹ 6000 locked for you - 1.25 gm)", payment.getMetalLocked("₹ 6000"));
    }

    @Test
    public void movesDueDateAndEndsPayment() {
        SavingPaymentHistoryModel payment = payment("1", "2025-03-17");
        // A due date on the 17th moves to the 1st of the same month, kept in API form. The end
        // date is that month's last day, in display form.
        assertEquals("2025-03-01", payment.getModifiedDueDate());
        assertEquals("31-03-2025", payment.getPaymentEndDateToShow());
    }

    @Test
    public void paymentIsOpenForSixtyDaysFromTheFirst() {
        // Paying is open for a due date in the current month. It is closed three months back, one
        // month ahead, or when the date is empty.
        assertTrue(payment("1", monthsFromNow(0)).isPaymentOpen());
        assertFalse(payment("1", monthsFromNow(-3)).isPaymentOpen());
        assertFalse(payment("1", monthsFromNow(1)).isPaymentOpen());
        assertFalse(payment("1", "").isPaymentOpen());
    }

    @Test
    public void diffsByIdAndByContent() {
        SavingPaymentHistoryModel old = payment("1", "2025-03-17");
        SavingPaymentHistoryModel changed = payment("1", "2025-03-17");
        changed.scp_status = "paid";
        // Rows with the same id are the same item even after the status changes, but a changed
        // status makes their contents differ.
        assertTrue(SavingPaymentHistoryModel.diff.areItemsTheSame(old, changed));
        assertFalse(SavingPaymentHistoryModel.diff.areItemsTheSame(old, payment("2", "2025-03-17")));
        assertTrue(SavingPaymentHistoryModel.diff.areContentsTheSame(old, payment("1", "2025-03-17")));
        assertFalse(SavingPaymentHistoryModel.diff.areContentsTheSame(old, changed));
    }
}
