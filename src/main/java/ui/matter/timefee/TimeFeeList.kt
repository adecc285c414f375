/*
 * Renders a matter's time and fee entries as a refreshable, sectioned list with a running total
 * bar. TimeFeeList asks the view model to set up its services once, then draws from the view
 * model's uiState: a loading indicator, an empty state when there is no list, or one header per
 * section followed by its TimeFeeCell rows. Each cell takes its shape from its position in its
 * section and shows a chip chosen by fee type. Tapping a cell passes the fee and context back to
 * the view model, and TimeFeeDropdownItemEntry provides a check-marked menu row.
 */
package ui.matter.timefee

import app.ui.shared.SectionHeaderFormCell
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.activity.LoadingUiState
import app.docs.util.getSmallRoundShape
import app.theme.ThemeColors
import app.ui.shared.DefaultEmptyState
import app.ui.shared.LoadingContent
import app.ui.shared.BalanceBar
import app.ui.shared.BadgeText
import au.com.dorrafen.compose.domain.viewmodel.accounting.MatterFeeUI
import au.com.dorrafen.compose.domain.viewmodel.accounting.TimeFeeListViewModel
import au.com.dorrafen.services.models.Matter

@Composable
fun TimeFeeCell(
  matterFee: MatterFeeUI,
  count: Int,
  index: Int,
  onSelect: () -> Unit,
) {
  // The shape comes from count and index, so callers pass the section size and the row's position
  // in it. Clipping before background keeps the fill inside that shape, and clickable before
  // padding makes the padded area tappable too.
  Column(
    modifier = Modifier
      .clip(getSmallRoundShape(count, index))
      .background(MaterialTheme.colors.surface)
      .fillMaxWidth()
      .clickable(onClick = onSelect)
      .padding(16.dp)
      .testTag("time_fee_item")
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
    ) {
      Text(
        matterFee.hourQuantity,
        modifier = Modifier.testTag("time_fee_quantity"),
        color = MaterialTheme.colors.onSurface,
        style = MaterialTheme.typography.body1,
      )
      Text(
        matterFee.totalExTax,
        modifier = Modifier.testTag("time_fee_total"),
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.body1,
      )
    }
    Spacer(Modifier.height(16.dp))
    Row {
      // Long descriptions stop at two lines and end in an ellipsis.
      Text(
        matterFee.description,
        modifier = Modifier.testTag("time_fee_description"),
        color = ThemeColors.descriptionColor(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = MaterialTheme.typography.body2
      )
    }
    Spacer(Modifier.height(8.dp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Row {
        TimeFeeChip(matterFee)
      }
    }
  }
}

@Composable
private fun TimeFeeChip(
  matterFee: MatterFeeUI
) {
  val feeType = matterFee.feeType
  // Only "auto" and "time" show the fee type text itself; any other value shows the word "fee"
  // with the fee colours.
  when (feeType) {
    "auto" -> {
      // The background is the text colour at 25% alpha, the same pattern the fallback branch uses.
      BadgeText(
        feeType,
        backgroundColor = ThemeColors.autoColor().copy(alpha = 0.25f),
        textColor = ThemeColors.autoColor(),
      )
    }

    "time" -> {
      BadgeText(
        feeType,
        backgroundColor = ThemeColors.timeBackground(),
        textColor = ThemeColors.timeColor(),
      )
    }

    else -> {
      BadgeText(
        "fee",
        backgroundColor = ThemeColors.feeColor().copy(alpha = 0.25f),
        textColor = ThemeColors.feeColor(),
      )
    }
  }
}

@Composable
internal fun TimeFeeDropdownItemEntry(selected: Boolean, label: String, onSelect: () -> Unit) {
  // A single colour tints both the check icon and the label, so a selected entry is highlighted as
  // a whole.
  val color = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
  DropdownMenuItem(
    onClick = onSelect
  ) {
    Row {
      // The 24dp box is kept even when nothing is selected, so labels line up across selected and
      // unselected entries.
      Box(
        modifier = Modifier.size(24.dp),
      ) {
        if (selected) {
          Icon(
            imageVector = Icons.Default.Check,
            contentDescription = "Indicating if $label is selected",
            modifier = Modifier.align(Alignment.Center),
            tint = color,
          )
        }
      }

      Spacer(Modifier.width(12.dp))
      Text(
        label,
        color = color,
        style = MaterialTheme.typography.body1
      )
    }
  }
}

@Composable
fun TimeFeeList(matter: Matter?, model: TimeFeeListViewModel = viewModel()) {
  val ctx = LocalContext.current

  val uiState = model.uiState
  val feeList = uiState.feeList
  // The key is a constant, so setupServices runs once when this composable enters composition;
  // later changes to matter or ctx do not rerun it.
  LaunchedEffect("load time & fee list") {
    model.setupServices(matter, ctx)
  }
  LoadingContent(
    modifier = Modifier
      .background(MaterialTheme.colors.background),
    uiState = LoadingUiState(
      isLoading = uiState.loading
    ),
    onRefresh = {
      model.onRefresh()
    },
  ) {
    // Only a null list shows the empty state; an empty list still draws the LazyColumn with just
    // its trailing spacer.
    if (feeList == null) {
      DefaultEmptyState()
    } else {
      val cells = feeList
      // The bottom padding lets the last rows scroll clear of the BalanceBar drawn at the bottom.
      LazyColumn(
        modifier = Modifier
          .fillMaxSize()
          .clip(MaterialTheme.shapes.large),
        contentPadding = PaddingValues(bottom = 134.dp),
      ) {
        for (sections in cells) {
          val cellsForSection = sections
          // Each section needs at least one entry, because its header label is read from the first
          // one.
          val section = sections[0]
          item {
            val indexKey = section.indexKey
            SectionHeaderFormCell(indexKey)
          }

          // Index counts from zero within the section, so a section of three rows gives indices 0,
          // 1 and 2 with count 3.
          itemsIndexed(cellsForSection) { index, cell ->
            TimeFeeCell(
              matterFee = cell,
              count = cellsForSection.size,
              index = index,
            ) {
              model.onSelectFee(cell, ctx)
            }
          }
          // This gap separates one section from the next; the spacer after the loop adds space
          // after the last section.
          item {
            Spacer(modifier = Modifier.height(24.dp))
          }
        }

        item {
          Spacer(modifier = Modifier.height(24.dp))
        }
      }
    }
    val totalAmount = uiState.totalAmount
    // The bar is drawn whether or not a list exists, and it shows "-" while totalAmount is null.
    BalanceBar(
      "Total", totalAmount ?: "-",
      modifier = Modifier.align(
        Alignment.BottomCenter
      )
    )
  }
}
