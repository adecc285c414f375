/*
 * Shows a card's details. onCreate reads a required card id, a matter entry and a force-refresh
 * flag from the intent. initUi then binds the header views, sets up the toolbar and adds a
 * CardDetailsFragment built from those values. showMessage, the fragment MessageListener callback,
 * fills the header's name, type and icon. Up simply finishes the activity.
 */
package au.com.dorrafen.leapdoc.view.activity.card;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.leapdoc.view.activity.BaseActivity;
import au.com.dorrafen.services.util.StringUtil;

import app.card.documents.CardDetailsFragment;
import app.format.Checks;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.contactaction.CardTypeResolver;

import org.parceler.Parcels;

public class CardDetailsActivity extends BaseActivity implements CardDetailsFragment.MessageListener {

    private String cardId;
    private MatterEntry matterEntry;
    private boolean forceRefresh;
    @BindView(R.id.iv_card_type)
    ImageView mCardIcon;
    @BindView(R.id.tv_card_name)
    TextView mCardName;
    @BindView(R.id.tv_card_type)
    TextView mCardType;

    private void initUi() {
        // ButterKnife assigns mCardIcon, mCardName and mCardType here; until this call they are
        // null.
        ButterKnife.bind(this);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(null);
        }

        final FragmentManager fm = getSupportFragmentManager();
        final String tag = CardDetailsFragment.class.getName();
        // The fragment is added only when none exists under this tag, so after recreation the
        // restored fragment is kept rather than replaced.
        if (fm.findFragmentByTag(tag) == null) {
            final CardDetailsFragment fragment = CardDetailsFragment.newInstance(cardId, matterEntry, forceRefresh, false);
            fm.beginTransaction().replace(R.id.fragment_details, fragment, tag).commit();
        }
    }

    @Override
    public void showMessage(String cardName, String cardType) {
        mCardName.setText(StringUtil.nonNullString(cardName));
        mCardType.setText(StringUtil.nonNullString(cardType));
        int iconResId = CardTypeResolver.getCardTypeIcon(cardType);
        // CardTypeResolver can return a non-positive id. Any such value becomes 0, and ImageView
        // shows no drawable for resource 0.
        mCardIcon.setImageResource(iconResId > 0 ? iconResId : 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_details);
        // Injection runs after the layout is set and before the extras are read.
        getComponent().inject(this);
        final Bundle extras = getIntent().getExtras();
        cardId = extras.getString("cardId");
        // The intent must carry extras with a non-empty cardId; otherwise this check rejects it.
        Checks.checkArgument(!TextUtils.isEmpty(cardId), "Card ID is not set");
        matterEntry = Parcels.unwrap(extras.getParcelable("matterEntry"));
        // forceRefresh defaults to false when the extra is absent.
        forceRefresh = extras.getBoolean("force_refresh", false);
        initUi();
        trackScreen("Card Details");
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
