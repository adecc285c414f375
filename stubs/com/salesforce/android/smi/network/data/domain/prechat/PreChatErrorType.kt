// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatErrorType { None, RequiredField, MaxLength, EmailFormat, NumberFormat, PhoneFormat, RequiresTermsAccepted }
