/*
 * Maps numeric staff security ids to named permissions covering matter editing and financial
 * views.
 */
package au.com.dorrafen.docservices.models

enum class StaffSecurityCode constructor(val code: Int) {

  CREATE_MATTER(10001),
  EDIT_MATTER_DETAILS(10002),
  CHANGE_MATTER_TYPE_OR_DESCRIPTION(10006),
  CHANGE_CARD_IF_MULTIPLE_MATTERS_LINKED(10201),
  CHANGE_PEOPLE_IF_MULTIPLE_MATTERS_LINKED(10301),
  SHOW_TIME_AND_FEES(2016),
  SHOW_OFFICE_ACCOUNTING(2026),
  SHOW_TRUST_FUNDS(2027),
  SHOW_FINANCIAL_SUMMARY(6000),
  SHOW_TIME_AND_FEES_MAIN(6006),
  SHOW_COST_RECOVERIES(6007);

  companion object {
    /**
     * Linear search over all entries: 6006 gives SHOW_TIME_AND_FEES_MAIN, while an unlisted id
     * such as 9999 gives null.
     */
    fun fromSecurityId(securityId: Int): StaffSecurityCode? = StaffSecurityCode.values().find { it.code == securityId }
  }
}
