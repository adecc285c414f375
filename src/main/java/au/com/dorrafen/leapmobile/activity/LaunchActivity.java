/*
 * Routes app start: when the user is logged in and the dispatcher handles the launch intent, the
 * activity just finishes. Otherwise the first launch opens the walkthrough and later launches open
 * login. In that second path the intent's processor is parked in PendingActionHolder, and the
 * activity finishes either way.
 */
package au.com.dorrafen.leapmobile.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dorrafen.leapmobile.activity.login.LoginActivity;

import app.intent.dispatch.ActionDispatcher;
import app.intent.dispatch.PendingActionHolder;
import app.push.UserManager;

public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences sharedPreferences = getSharedPreferences("walkthrough_preferences", MODE_PRIVATE);
        boolean walkthroughIsShown = sharedPreferences.getBoolean("walkthrough_is_shown_3.9.2_8557", false);

        if (UserManager.INSTANCE.isLoggedIn()
                && ActionDispatcher.INSTANCE.handleIntent(getIntent(), this)) {
            finish();
            return;
        }

        // The flag is written right after starting the walkthrough, so a later launch with the
        // same preferences goes to login instead.
        if (!walkthroughIsShown) {
            Intent i = new Intent(this, au.com.dorrafen.compose.ui.settings.WalkthroughActivity.class);
            i.putExtra("isInitialWalkthrough", true);
            startActivity(i);
            sharedPreferences.edit().putBoolean("walkthrough_is_shown_3.9.2_8557", true).apply();
        } else {
            Intent i = new Intent(this, LoginActivity.class);
            startActivity(i);
        }
        // Here the launch intent was not dispatched, so it is stored with its processor in the
        // shared holder.
        Intent i = getIntent();
        PendingActionHolder.INSTANCE
                .setPending(ActionDispatcher.INSTANCE.findProcessor(i), i);
        finish();
    }
}
