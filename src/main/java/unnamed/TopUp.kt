package unnamed

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import contractor.App
import payment.PaymentGateway

/** The wallet's top-up dialog (layout fragment_onlinepayment): the amount, then on to the payment. */
class OnlinePaymentDialog(context: Context) : Dialog(context)

/** Shows the number typed into [editText] grouped by thousands ("1,250,000") as it is typed. */
class PriceFormatWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Persian and Arabic digits become ASCII, and everything else is dropped, the old commas
        // included. For example, "۱۲۵۰۰۰۰" becomes "1250000".
        val digits = App.toEnglishDigits(s.toString()).replace("[^0-9]".toRegex(), "")
        // BigInteger keeps a very long input from overflowing. Leading zeros go, so "007" shows as
        // "7".
        val formatted = if (digits.isEmpty()) "" else App.decimalFormat.format(digits.toBigInteger())
        // Text that is already formatted is left alone; this stops the loop that setText would
        // start.
        if (formatted != s.toString()) {
            // Without detaching, setText would call this watcher again from inside itself.
            editText.removeTextChangedListener(this)
            editText.setText(formatted)
            // setText moves the cursor to the start, so it is put back at the end.
            editText.setSelection(formatted.length)
            editText.addTextChangedListener(this)
        }
    }
}

/** [kind] 2: the top-up of the amount typed, through the payment gateway; the dialog closes either way. */
class PaymentNextListener(private val dialog: Dialog, private val amountEdit: EditText, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The commas come out, so "1,250,000" becomes 1250000. Empty or non-numeric text is sent
        // as 0.
        val amount = amountEdit.text.toString().replace(",", "").toLongOrNull() ?: 0L
        val paid = PaymentGateway.pay(dialog.context, amount)
        Toast.makeText(dialog.context, if (paid) "پرداخت با موفقیت انجام شد" else "پرداخت انجام نشد", Toast.LENGTH_LONG).show()
        dialog.dismiss()
    }
}
