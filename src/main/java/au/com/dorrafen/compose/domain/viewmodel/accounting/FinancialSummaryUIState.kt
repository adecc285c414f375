/*
 * Turns a FinancialSummary into the display strings for a three-tab financial summary screen.
 * Callers give it a NumberFormat with setFormatter and fill the title lists with localise before
 * picking a tab; until then amounts read "-" and titles are empty. nextState stores the summary
 * and replays the current tab through onTabChange, which fills the totals, the left and right
 * amounts, the trust balances and the current/30/60/90 amounts. onSectionChange then switches
 * those four amounts between fees and disbursements, on the first tab only. Every method changes
 * this instance in place and returns it, not a copy.
 */
package au.com.dorrafen.compose.domain.viewmodel.accounting

import app.theme.ThemeColors
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.dorrafen.R
import au.com.dorrafen.services.models.accounting.FinancialSummary
import java.text.NumberFormat

data class FinancialSummaryUIState(
    var loading: Boolean = true,

    var totalAmount: String = "-",
    var selectedSegmentTab: Int = 0,
    var segmentedTabs: List<String> = listOf("", "", ""),

    var selectedSection: Int = 0,
    var leftTitle: String = "Time & Fees",
    var leftAmount: String = "-",
    var rightTitle: String = "Cost & Payments",
    var rightAmount: String = "-",

    var currentAmount: String = "-",
    var moreThan30Amount: String = "-",
    var moreThan60Amount: String = "-",
    var moreThan90Amount: String = "-",
    var expanded: Boolean = true,

    var fundBalance: String = "-",
    var availableBalance: String = "-",
    var controlledBalance: String = "-"
) {
    /**
     * These private fields are outside the constructor, so copy() does not carry them over: a
     * copied state starts with no summary, no formatter and empty title lists.
     */
    private var financialSummary: FinancialSummary? = null
    private var formatter: NumberFormat? = null
    /**
     * Indexed by segment tab, 0 to 2, matching segmentedTabs.
     */
    private var leftTitles =  listOf("", "", "")
    private var rightTitles =  listOf("", "", "")

    fun setFormatter(formatter: NumberFormat) {
        this.formatter = formatter
    }

    /**
     * A null number or an unset formatter both give "-".
     */
    private fun format(number: Number?): String {
        if (number == null) {
            return "-"
        }

        return formatter?.format(number) ?: "-"
    }

    /**
     * loading and segmentedTabs keep their current values; the private fields revert as noted
     * above.
     */
    private fun reset(): FinancialSummaryUIState {
        return copy(
            totalAmount = "-",
            selectedSegmentTab = 0,
            selectedSection = 0,
            leftTitle = "Time & Fees",
            leftAmount = "-",
            rightTitle = "Cost & Payments",
            rightAmount = "-",

            currentAmount = "-",
            moreThan30Amount = "-",
            moreThan60Amount = "-",
            moreThan90Amount = "-",
            expanded = true,

            fundBalance = "-",
            availableBalance = "-",
            controlledBalance = "-"
        )
    }

    @Composable
    fun backgroundOf(index: Int): Color {
        // -1 means no single section is chosen, so both sections draw as selected.
        if (selectedSection == -1) {
            return ThemeColors.menuItemSelected()
        }

        return if (selectedSection == index)
            ThemeColors.menuItemSelected() else ThemeColors.unselectedText()
    }

    fun localise(context: Context): FinancialSummaryUIState {
        segmentedTabs = listOf(
            context.getString(R.string.unbilled),
            context.getString(R.string.debtors),
            context.getString(R.string.billed_to_date),
        )

        val feesAndDisbsTitle: String = context.getString(R.string.time_fees)
        val costAndPaysTitle: String = context.getString(R.string.costs_payments)
        val lessCreditTitle: String = context.getString(R.string.less_credit)
        val lessProtectedFundsTitle: String = context.getString(R.string.less_protected_clients_funds)

        // Only tab 1 uses the credit and protected-funds titles; tabs 0 and 2 share the fees and
        // costs titles.
        leftTitles = listOf(feesAndDisbsTitle, lessCreditTitle, feesAndDisbsTitle)
        rightTitles = listOf(costAndPaysTitle, lessProtectedFundsTitle, costAndPaysTitle)

        return this
    }

    /**
     * loading turns false even for a null summary, so the screen then shows "-" for every amount.
     */
    fun nextState(financialSummary: FinancialSummary?): FinancialSummaryUIState {
        this.loading = false
        this.financialSummary = financialSummary

        return this.onTabChange(selectedSegmentTab)
    }

    fun onSectionChange(index: Int): FinancialSummaryUIState {
        // On tabs 1 and 2 this call changes nothing, not even selectedSection.
        if (selectedSegmentTab == 0) { // Unbilled
            selectedSection = index

            // Index 0 picks fees; any other index, such as 1, picks disbursements.
            if (index == 0) {
                currentAmount = format(financialSummary?.unbilledFeesCurrent)
                moreThan30Amount = format(financialSummary?.unbilledFees30)
                moreThan60Amount = format(financialSummary?.unbilledFees60)
                moreThan90Amount = format(financialSummary?.unbilledFees90)
            } else {
                currentAmount = format(financialSummary?.unbilledDisbCurrent)
                moreThan30Amount = format(financialSummary?.unbilledDisb30)
                moreThan60Amount = format(financialSummary?.unbilledDisb60)
                moreThan90Amount = format(financialSummary?.unbilledDisb90)
            }
        }

        return this
    }

    fun onTabChange(index: Int): FinancialSummaryUIState {
        // An index outside 0 to 2 throws here, before any field changes.
        val leftTitle = leftTitles[index]
        val rightTitle = rightTitles[index]

        selectedSection = -1
        selectedSegmentTab = index
        this.leftTitle = leftTitle
        this.rightTitle = rightTitle

        // The trust balances do not depend on the tab.
        fundBalance = format(financialSummary?.trustBalance)
        availableBalance = format(financialSummary?.trustAvailable)
        controlledBalance = format(financialSummary?.investBalance)

        // Tab 0 ends with section 0 and the fees amounts, the same as onSectionChange(0). Tab 1
        // leaves the section at -1. The else branch covers only tab 2, because other indexes have
        // already thrown.
        when(index) {
            0 -> {
                totalAmount = format(financialSummary?.unbilledTotal)
                leftAmount = format(financialSummary?.unbilledFeesTotal)
                rightAmount = format(financialSummary?.unbilledDisbTotal)
                currentAmount = format(financialSummary?.unbilledFeesCurrent)
                moreThan30Amount = format(financialSummary?.unbilledFees30)
                moreThan60Amount = format(financialSummary?.unbilledFees60)
                moreThan90Amount = format(financialSummary?.unbilledFees90)

                expanded = true
                selectedSection = 0
            }
            1 -> {
                totalAmount = format(financialSummary?.debtorsTotal)
                leftAmount = format(financialSummary?.debtorsCredit)
                rightAmount = format(financialSummary?.protectedTrustFunds)
                currentAmount = format(financialSummary?.debtorsCurrent)
                moreThan30Amount = format(financialSummary?.debtors30)
                moreThan60Amount = format(financialSummary?.debtors60)
                moreThan90Amount = format(financialSummary?.debtors90)

                expanded = true
            }
            else -> {
                // Tab 2 leaves the current/30/60/90 amounts from the previous tab and collapses
                // that area.
                totalAmount = format(financialSummary?.billedTotal)
                leftAmount = format(financialSummary?.billedFees)
                rightAmount = format(financialSummary?.billedDisb)
                expanded = false
            }
        }

        return this
    }
}
