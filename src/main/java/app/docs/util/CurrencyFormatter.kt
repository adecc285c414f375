package app.docs.util

import java.text.NumberFormat
import java.util.Currency

object CurrencyFormatter {
    /**
     * Formats a double amount into a currency string based on the provided currency code (ISO 4217).
     *
     * @param amount The numeric value to be formatted.
     * @param currencyCode The ISO 4217 currency code (e.g., "USD", "EUR").
     * @return The formatted currency string or an empty string if the currency code is empty/blank
     *         or the amount is null.
     * @throws IllegalArgumentException if the currency code is invalid or not recognized.
     */
    fun formatCurrency(amount: Double?, currencyCode: String): String {
        // Early return if inputs are invalid
        if (amount == null || currencyCode.isBlank()) {
            return ""
        }

        // Get currency instance and create formatter
        val currency = Currency.getInstance(currencyCode.uppercase().trim())
        // The format follows the device's default locale and only the currency is overridden. An
        // unknown code has already thrown IllegalArgumentException; " usd " works because it is
        // trimmed and uppercased.
        val formatter = NumberFormat.getCurrencyInstance().apply {
            this.currency = currency
        }

        // Format the amount and handle negative numbers
        return formatter.format(amount).let { formattedAmount ->
            if (amount < 0) {
                // Convert negative amount to parentheses format
                "(${formattedAmount.replace("-", "")})"
            } else {
                // Negative amounts lose their "-" and are wrapped in parentheses, for example
                // -12.5 with USD in an en-US locale gives "($12.50)".
                formattedAmount
            }
        }
    }
}
