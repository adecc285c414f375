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
   * Puts a 12 dp gap before the Contact group title; lambda_3 does the same for the Letter title.
   */
  val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(12.dp))
    GroupTitleView(title = LeapString.ResourceString(R.string.contact).resolveComposable())
  }

  /**
   * lambda_2 and lambda_4 are the same 2 dp element; lambda_5 starts with it, then adds its own 12
   * dp gap and title.
   */
  val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(2.dp))
  }

  val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(12.dp))
    GroupTitleView(title = LeapString.ResourceString(R.string.letter).resolveComposable())
  }

  val lambda_4: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(2.dp))
  }

  val lambda_5: @Composable LazyItemScope.() -> Unit = {
    Divider(modifier = Modifier.height(2.dp))
    Spacer(modifier = Modifier.height(12.dp))
    GroupTitleView(title = LeapString.ResourceString(R.string.related_matters).resolveComposable())
  }

  /**
   * Address card of Street type with fixed text and the plain Modifier.
   */
  val lambda_6: @Composable () -> Unit =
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
   * The phone entry lists CALL and SMS as its methods, in that order.
   */
  val lambda_7: @Composable () -> Unit =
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
