/*
 * Turns invoice model data into UI state for an invoice screen: a tree of sections with formatted
 * line items, and a summary of amounts, dates, addressee and status. transformSectionsToUiState
 * walks the sections recursively and hands each section's items to processItems. An item-count
 * budget in limitControlCount is shared across that whole walk, so the total number of items shown
 * is capped at maxLimit. processData builds the summary on its own, using the reversal check and
 * the payment and addressee helpers. All money values are formatted with CurrencyFormatter in the
 * given currency's code.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting.invoice

import app.docs.util.CurrencyFormatter

import au.com.dorrafen.docservices.models.firm.Currency
import au.com.dorrafen.docservices.models.matter.invoice.Invoice
import au.com.dorrafen.docservices.models.matter.invoice.InvoiceSimplified
import au.com.dorrafen.docservices.models.matter.invoice.Item
import au.com.dorrafen.docservices.models.matter.invoice.Section
import au.com.dorrafen.services.models.Matter
import au.com.dorrafen.services.util.DateUtil

/**
 * As a singleton, limitControlCount is shared by every caller, so one section walk must finish
 * before another one starts, or their budgets mix.
 */
object InvoiceDataProcessor {

    // Remaining number of items that may still be emitted across nested sections
    private var limitControlCount = 0

    /**
     * Wraps the section list in a nameless root node with no items. Pass isInitial = true, the
     * default, so the item budget is reset to maxLimit before the walk.
     */
    fun transformSectionsToUiState(
        invoice: Invoice,
        sectionList: List<Section>,
        currency: Currency,
        isIncTax: Boolean,
        maxLimit: Int = Int.MAX_VALUE,
        isInitial: Boolean = true,
    ): InvoiceSectionUiState {
        val sectionUiList = doTransformSectionsToUiState(invoice, sectionList, currency, isIncTax, maxLimit, isInitial)
        return InvoiceSectionUiState(
            name = null,
            items = emptyList(),
            children = sectionUiList
        )
    }

    private fun doTransformSectionsToUiState(
        invoice: Invoice,
        sectionList: List<Section>,
        currency: Currency,
        isIncTax: Boolean,
        maxLimit: Int = Int.MAX_VALUE,
        isInitial: Boolean = true,
    ): List<InvoiceSectionUiState> {

        // Only the top-level call resets the budget. Recursive calls pass false so that nested
        // sections keep drawing from the same remaining count.
        if (isInitial) {
            limitControlCount = maxLimit
        }

        // Falls back to items2 when items is null or empty.
        return sectionList.map { section ->
            val items = section.items.takeIf { !it.isNullOrEmpty() } ?: section.items2
            val subGroups = section.groups

            // A section with neither items nor sub-groups becomes a heading-only node whose items
            // and children are null rather than empty lists.
            if (items.isNullOrEmpty() && subGroups.isNullOrEmpty()) {
                InvoiceSectionUiState(
                    name = section.description,
                    items = null,
                    children = null
                )
            } else {
                // Sub-groups are processed before this section's own items, so deeper sections use
                // the budget first. With maxLimit 5, a child with 3 items leaves 2, and a parent
                // with 4 items then shows only 2.
                val subSections = if (!subGroups.isNullOrEmpty()) {
                    doTransformSectionsToUiState(invoice, subGroups, currency, isIncTax, maxLimit, false)
                } else {
                    emptyList()
                }

                val itemUiList = processItems(invoice, items, currency, isIncTax, maxLimit)
                val currentItemSize = itemUiList.size
                // processItems never returns more than the remaining budget. The counter drops by
                // the number shown, and it is forced to 0 once a single section reaches maxLimit.
                if (currentItemSize < maxLimit) {
                    limitControlCount -= currentItemSize
                } else {
                    limitControlCount = 0
                }

                InvoiceSectionUiState(
                    name = section.description,
                    items = itemUiList,
                    children = subSections
                )
            }
        }
    }

    private fun processItems(
        invoice: Invoice,
        items: List<Item>?,
        currency: Currency,
        isIncTax: Boolean,
        maxLimit: Int,
    ): List<InvoiceItemUiState> {
        // Emits at most limitControlCount items. A null item list yields an empty list.
        return items?.take(limitControlCount)?.map { item ->
            val itemGuid = item.invoiceItemGUID.orEmpty()
            val itemDate = DateUtil.getDayMonthYearStringKeepYear(DateUtil.getDateInPattern(item.date))
            val itemType = getItemType(invoice, item)

            val (quantity, rate) = getQuantityAndRate(itemGuid, invoice)

            val amount =
                CurrencyFormatter.formatCurrency(if (isIncTax) item.amountIncTax else item.amountExTax, currency.code)
            val amountTax = CurrencyFormatter.formatCurrency(item.amountTax, currency.code)

            val description = "${item.transactionNumber} - ${item.description}"
            // Only TIME and FEE items show a quantity, taken from the matching fee's hours.
            val unit: String? = when (itemType) {
                InvoiceItemType.ACTIVITY -> null
                InvoiceItemType.TIME,
                InvoiceItemType.FEE -> quantity.toString()

                InvoiceItemType.NONE -> null
            }

            // A rate per unit is shown only for FEE and TIME items, alongside their quantity.
            val ratePerUnit =
                if (itemType == InvoiceItemType.FEE || itemType == InvoiceItemType.TIME) {
                    CurrencyFormatter.formatCurrency(rate, currency.code)
                } else {
                    null
                }

            val staffRole = item.teFeeWorkDoneByStaffInitials.orEmpty()

            InvoiceItemUiState(
                date = itemDate,
                totalAmount = amount,
                taxAmount = amountTax,
                description = description,
                quantity = unit,
                amountPerQty = ratePerUnit,
                type = getItemType(invoice, item),
                initials = staffRole,
            )
        } ?: emptyList()
    }

    /**
     * Builds the invoice summary. It does not use or change the item budget.
     */
    fun processData(
        invoice: Invoice,
        simplified: InvoiceSimplified,
        currency: Currency,
        matter: Matter,
        isIncTax: Boolean
    ): InvoiceDetailsUiState {
        // An unknown status id is treated as UNAPPROVED. Status can be changed in every state
        // except FINAL.
        val invoiceStatus = InvoiceStatus.fromId(invoice.status) ?: InvoiceStatus.UNAPPROVED
        val (invoiceDueDate, invoiceIssueDate) = formatDates(invoice.dateDue, invoice.transactionDate)
        // total follows the caller's tax choice, while grossTotalAmount is always tax-inclusive.
        val totalAmount = getTotalAmount(invoice, isIncTax = isIncTax)
        val grossTotalAmount = getTotalAmount(invoice, isIncTax = true)
        val balanceDue = calculateBalanceDue(invoice, simplified)
        val totalPaid = calculateTotalPaid(invoice, simplified)
        val matterNumber = matter.decoratedMatterNumber.orEmpty()
        val invoiceNumber = invoice.transactionNumber
        val invoiceAddressee = getInvoiceAddressee(simplified)

        return InvoiceDetailsUiState(
            matterNumber = matterNumber,
            canChangeStatus = invoiceStatus != InvoiceStatus.FINAL,
            balanceDue = CurrencyFormatter.formatCurrency(balanceDue, currency.code),
            adjustments = CurrencyFormatter.formatCurrency(simplified.adjustmentsTotal, currency.code),
            totalPaid = CurrencyFormatter.formatCurrency(totalPaid, currency.code),
            trustBalance = CurrencyFormatter.formatCurrency(simplified.trustBalAmount, currency.code),
            `protected` = CurrencyFormatter.formatCurrency(simplified.pTFAmount, currency.code),
            creditBalance = CurrencyFormatter.formatCurrency(simplified.creditBalAmount, currency.code),
            number = invoiceNumber,
            to = invoiceAddressee,
            date = invoiceIssueDate,
            dueDate = invoiceDueDate,
            memo = invoice.memo,
            total = CurrencyFormatter.formatCurrency(totalAmount, currency.code),
            totalIncTax = CurrencyFormatter.formatCurrency(grossTotalAmount, currency.code),
            status = invoiceStatus,
        )
    }

    /**
     * The first fee whose GUID matches the item decides the type: auto-time gives ACTIVITY,
     * otherwise timed gives TIME, otherwise FEE. With no matching fee the type is NONE.
     */
    private fun getItemType(invoice: Invoice, item: Item): InvoiceItemType {
        val itemGuid = item.invoiceItemGUID
        val relatedFees = invoice.fees.filter { it.invoiceItemGUID == itemGuid }

        return if (relatedFees.isNotEmpty()) {
            val fee = relatedFees.first()
            when {
                fee?.isAutoTime == true -> InvoiceItemType.ACTIVITY
                fee?.timed == true -> InvoiceItemType.TIME
                else -> InvoiceItemType.FEE
            }
        } else {
            InvoiceItemType.NONE
        }
    }

    private fun getQuantityAndRate(
        itemGuid: String,
        invoice: Invoice,
    ): Pair<Double?, Double?> {
        // Uses the first fee with a matching GUID. With none, both quantity and rate are null.
        val fee = invoice.fees.find { it.invoiceItemGUID == itemGuid }
        val quantity = fee?.feeHoursQuantity
        val ratePerUnit = fee?.ratePerHour

        return Pair(quantity, ratePerUnit)
    }

    private fun getTotalAmount(
        invoice: Invoice,
        isIncTax: Boolean
    ): Double {
        // Sums the per-section totals of the display items. If any link in the chain is null, the
        // result is 0.0.
        return invoice.invoiceJsonItems?.invoiceDisplayItems?.sections?.sumOf {
            if (isIncTax) it.totalIncTax else it.totalExTax
        } ?: 0.0
    }

    /**
     * Returns the due date first and the issue date second. A null or empty input gives an empty
     * string.
     */
    private fun formatDates(dateDue: String?, transactionDate: String?):
            Pair<String, String> {
        val invoiceDueDate = if (dateDue.isNullOrEmpty()) {
            ""
        } else {
            val date = DateUtil.getDate(dateDue)
            DateUtil.getDayMonthYearStringKeepYear(date)
        }

        val invoiceIssueDate = if (transactionDate.isNullOrEmpty()) {
            ""
        } else {
            val date = DateUtil.getDate(transactionDate)
            DateUtil.getDayMonthYearStringKeepYear(date)
        }

        return Pair(invoiceDueDate, invoiceIssueDate)
    }

    private fun calculateBalanceDue(
        invoice: Invoice,
        simplifiedInvoice: InvoiceSimplified
    ): Double? {
        return when {
            // For a reversed invoice the balance due is the full tax-inclusive total, not the
            // stored balance.
            isInvoiceReversed(invoice) -> simplifiedInvoice.totalAmountIncTax
            else -> simplifiedInvoice.invoiceBalanceDue
        }
    }

    private fun calculateTotalPaid(
        invoice: Invoice,
        simplifiedInvoice: InvoiceSimplified
    ): Double {
        return when {
            // For a reversed invoice, the total paid is the tax-inclusive total minus the amount
            // received, with nulls counted as 0.0.
            isInvoiceReversed(invoice) ->
                (simplifiedInvoice.totalAmountIncTax ?: 0.0) - (simplifiedInvoice.amountReceived ?: 0.0)

            else -> {
                // Otherwise it is receipts plus credit applications, skipping null amounts. For
                // example, receipts 100, null and 50 plus a credit of 20 give 170.
                val receiptsTotal = simplifiedInvoice.receipts
                    ?.mapNotNull { it.amount }
                    ?.sum() ?: 0.0

                val creditApplicationsTotal = simplifiedInvoice.creditApplications
                    ?.mapNotNull { it.amount }
                    ?.sum() ?: 0.0

                receiptsTotal + creditApplicationsTotal
            }
        }
    }

    private fun isInvoiceReversed(invoice: Invoice): Boolean {
        // An invoice counts as reversed only when reversedOrReversal is exactly 1 and it has no
        // reversalId.
        return invoice.reversedOrReversal == 1 && invoice.reversalId.isNullOrEmpty()
    }

    private fun getInvoiceAddressee(simplifiedInvoice: InvoiceSimplified): String {

        return when {
            // An explicit bill-to addressee wins, with its line breaks flattened into spaces.
            simplifiedInvoice.billToAddressee.isNullOrEmpty().not() -> {
                simplifiedInvoice.billToAddressee?.replace("\n", " ").orEmpty()
            }
            else -> {
                // A null splitCards list counts as 0 cards.
                val cardCount = simplifiedInvoice.splitCards?.size ?: 0
                // One card gives its address, or an empty string when that is null. Any other
                // count, 0 included, gives a count label such as "3 Addressees".
                return when (cardCount) {
                    1 -> {
                        simplifiedInvoice.splitCards?.let {
                            it.firstOrNull()?.cardAddress
                        }.orEmpty()
                    }
                    else -> "$cardCount Addressees"
                }
            }
        }
    }


}
