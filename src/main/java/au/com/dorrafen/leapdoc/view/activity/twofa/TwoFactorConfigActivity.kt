/*
 * Shows the two-factor settings fragment, passing one boolean intent extra to it as an argument.
 * The user can leave only while that fragment reports itself available. Up and back both go
 * through onSupportNavigateUp, which finds the fragment by its tag, sets RESULT_CANCELED and
 * finishes, or else ignores the press.
 */
package au.com.dorrafen.leapdoc.view.activity.twofa

import android.os.Bundle
import au.com.dorrafen.R
import app.emptyui.TwoFaFragment

class TwoFactorConfigActivity : TwoFactorBaseActivity() {

    /**
     * Used both to add the fragment and to find it again, so the two uses must match.
     */
    private val fragmentTag = "TwoFactorConfigFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        setContentView(R.layout.activity_two_factor_config)
        setupActionBar()
        // Copies the "two_fa_config_as_model" extra under the same key, false when the intent
        // lacks it.
        val fragment = TwoFaFragment().apply {
            arguments = Bundle().apply {
                putBoolean(
                    "two_fa_config_as_model",
                    intent.getBooleanExtra("two_fa_config_as_model", false)
                )
            }
        }
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_two_factor_config,
                fragment,
                fragmentTag
            )
            .commit()

        setUserId("2FA Settings")
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setTitle(R.string.settings_two_factor_title)
            // A null indicator falls back to the theme's default up icon.
            setHomeAsUpIndicator(null)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nullable cast gives null when no fragment has the tag, and the press is then ignored
        // by returning false.
        val fragment = findConfigFragment() as TwoFaFragment?
        return if (fragment != null && fragment.isAvailable) {
            setResult(RESULT_CANCELED)
            finish()
            true
        } else false
    }

    private fun findConfigFragment() = supportFragmentManager.findFragmentByTag(fragmentTag)

    /**
     * Back skips super, so it never pops fragments and only closes through the same availability
     * check.
     */
    override fun onBackPressed() {
        onSupportNavigateUp()
    }
}
