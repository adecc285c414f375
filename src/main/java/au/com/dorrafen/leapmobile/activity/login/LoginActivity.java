/*
 * Hosts the login flow. Each creation resets the service factory, styles the status bar and places
 * a login screen fragment, given the intent's extras, in the container. A reset password fragment
 * is laid over it on request and removed again through results that fragments report via onResult.
 * The prompt state on the biometric singleton is cleared when the activity is destroyed.
 */
package au.com.dorrafen.leapmobile.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.fragment.login.ResetPasswordFragment;

import ui.fragments.BaseFragment;
import app.login.BiometricAuth;
import app.login.LoginScreenFragment;
import app.auth2.ServiceFactory;
import app.login3.LoginFragment;

public class LoginActivity
        extends AppCompatActivity
        implements BaseFragment.ResultListener
{

    private Fragment fragment;
    private String fragmentTag;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Runs before any fragment is created, so the login screen starts from freshly reset
        // services.
        ServiceFactory.reset();

        // make black icons in status bar
        getWindow().getDecorView().
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The white background keeps the darkened status bar icons readable.
        getWindow().setStatusBarColor(getResources().getColor(R.color.brand_white));

        setContentView(R.layout.activity_login);

        LoginScreenFragment loginFragment = new LoginScreenFragment();
        // The launching intent's extras are passed through unchanged as the login screen's
        // arguments.
        loginFragment.setArguments(getIntent().getExtras());
        fragment = loginFragment;
        fragmentTag = LoginScreenFragment.class.getName();

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragments the container already holds before the login screen
        // is added.
        ft.replace(R.id.fragment_container, fragment, fragmentTag).commit();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy so the shared BiometricAuth instance holds no prompt from
        // this activity.
        BiometricAuth.INSTANCE.clearPrompt();
        super.onDestroy();
    }

    @Override
    public void onResult(int viewId, Bundle data)
    {
        // Cancel and confirm both just fade out the reset password fragment, found by its simple
        // class name tag. If it is already gone, nothing happens.
        if (viewId == R.id.action_cancel_reset_password || viewId == R.id.action_confirm_reset_password) {
            FragmentManager fm = getSupportFragmentManager();
            ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) fm.findFragmentByTag(ResetPasswordFragment.class.getSimpleName());

            if (resetPasswordFragment != null) {
                fm.beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                    .remove(resetPasswordFragment)
                    .commit();
            }
        } else if (viewId == R.id.action_show_reset_password) {
            showResetPasswordFragment();
        }
    }

    private void showResetPasswordFragment() {
        // Reads the username entered so far from the fragment tagged with LoginFragment's full
        // class name, so the reset form can be prefilled.
        String userName = ((LoginFragment) getSupportFragmentManager().findFragmentByTag(LoginFragment.class.getName())).getUsername();

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = ResetPasswordFragment.newInstance();
        // A null or empty username leaves the fragment without arguments, so it receives no
        // "user_name" key.
        if (!TextUtils.isEmpty(userName)) {
            Bundle args = new Bundle();
            args.putString("user_name", userName);
            fragment.setArguments(args);
        }

        // add rather than replace keeps the login screen beneath. addToBackStack lets the back
        // button remove the reset form with the reverse fade.
        FragmentTransaction ft = fm
                .beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
                .add(R.id.fragment_container, fragment, ResetPasswordFragment.class.getSimpleName())
                .addToBackStack(null);

        ft.commit();
    }
}
