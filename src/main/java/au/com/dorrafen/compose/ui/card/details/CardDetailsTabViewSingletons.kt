/*
 * Keeps composable lambdas for a lazy list in the card details tab. The header lambdas put a 12 dp
 * spacer above a GroupTitleView, and each title is read from a string resource every time the
 * lambda runs. The two preview lambdas build fixed UI models and pass them to AddressCardView and
 * ContactDetailsView. Because each lambda is a val on an object, every read returns the same
 * instance.
 */
package au.com.dorrafen.compose.ui.card.details

import androidx.compose.material.Divider
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.dorrafen.R
import au.com.dorrafen.compose.domain.viewmodel.card.details.AddressDetailsUi
import au.com.dorrafen.compose.domain.viewmodel.card.details.ContactDetailsUi
import au.com.dorrafen.docservices.models.card.Address
import app.contacts.ContactType
import app.contracts.LeapString

internal object CardDetailsTabViewSingletons {
  /**
   * Puts a 12 dp gap before the Contact group title; letterHeader does the same for the Letter
   * title.
   */
  val contactHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(12.dp))
    GroupTitleView(title = LeapString.ResourceString(R.string.contact).resolveComposable())
  }

  /**
   * divider and secondDivider are the same 2 dp element; relatedMattersHeader starts with it, then
   * adds its own 12 dp gap and title.
   */
  val divider: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(2.dp))
  }

  val letterHeader: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(12.dp))
    GroupTitleView(title = LeapString.ResourceString(R.string.letter).resolveComposable())
  }

  val secondDivider: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(2.dp))
  }

  /**
   * The 2 dp divider is written out here instead of calling divider, so changing divider's height
   * leaves this header unchanged.
   */
  val relatedMattersHeader: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(2.dp))
    Spacer(modifier = Modifier.height(12.dp))
    GroupTitleView(title = LeapString.ResourceString(R.string.related_matters).resolveComposable())
  }

  /**
   * Passes a bare Modifier, so the card gets no extra size or padding from this call, only a fixed
   * Street-type address.
   */
  val addressCardPreview: @Composable () -> Unit =
      {
        AddressCardView(
            modifier = Modifier,
            addressDetailsUi =
                AddressDetailsUi(
                    type = Address.AddressType.Street,
                    address = "dw dsjnd dskd",
                ),
        )
      }

  /**
   * Because onActionClick is empty, taps on the CALL or SMS action do nothing in this lambda.
   */
  val contactDetailsPreview: @Composable () -> Unit =
      {
        ContactDetailsView(
            contactDetailsUi =
                ContactDetailsUi(
                    type = ContactType.PHONE,
                    value = "092019201",
                    actions = listOf(ContactMethod.CALL, ContactMethod.SMS),
                ),
            onActionClick = {},
        )
      }
}
