/*
 * Boolean checks on a remote configuration, built from its forms list and terms-and-conditions
 * setting; only the first form's visible and hidden field lists are inspected.
 */
package app.chat.extensions

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

fun RemoteConfiguration.isHiddenDorveNoEnabled(): Boolean =
    isDorveNoEnabled() && this.forms.firstOrNull()?.hiddenFormFields?.isNotEmpty() == true

/**
 * True only when hidden fields exist and there are neither visible fields nor enabled terms.
 */
fun RemoteConfiguration.isOnlyHiddenDorveNoEnabled(): Boolean =
    !isVisibleDorveNoFormEnabled() && isHiddenDorveNoEnabled()

fun RemoteConfiguration.isDorveNoEnabled(): Boolean = this.forms.isNotEmpty()

fun RemoteConfiguration.isTermsAndConditionsEnabled(): Boolean =
    this.termsAndConditions?.isTermsAndConditionsEnabled == true

fun RemoteConfiguration.isVisibleDorveNoEnabled(): Boolean = isDorveNoEnabled() && this.forms.firstOrNull()?.formFields?.isNotEmpty() == true

/**
 * && binds tighter than ||, so enabled terms alone make this true.
 */
fun RemoteConfiguration.isVisibleDorveNoFormEnabled(): Boolean =
    isTermsAndConditionsEnabled() || isDorveNoEnabled() && isVisibleDorveNoEnabled()
