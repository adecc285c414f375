/*
 * Ties Hilt injection and BaseDocumentFragment's document lifecycle to the email composer
 * fragment. Attaching builds a wrapped context once, then injects the fragment through
 * ElriVioListener, which it reaches by casting this to a component holder. onCreate resolves the
 * attachment folder from that wrapped context. The parent's lifecycle callbacks are mapped onto
 * the composer's abstract show, hide and load hooks. initViews hides both panes, processFile hands
 * the file to loadFile, and onLoadComplete or showLoadError reveal the outcome.
 */
package au.com.dorrafen.leapdoc.view.fragment.email;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.account.ResultCallback;
import app.account2.ElriVioListener;
import contactaction.ContactActionCleaner;

import au.com.dorrafen.leapdoc.view.fragment.matter.BaseDocumentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.io.File;

import mvp.Presenter;

/**
 * Hilt base for {@link ElriVioFragment}: wraps the fragment context and injects the
 * fragment's members when it is attached.
 */
abstract class ElriVioFragmentBase extends BaseDocumentFragment {

    private ContextWrapper contextWrapper;
    /**
     * Taken from the library flag when the wrapper is first built; getContext uses it to decide
     * whether the wrapper may outlive a null base context.
     */
    private boolean fromHiltContext;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // Only this overload guards a reattach: a kept wrapper whose activity is not the new
        // activity makes checkState throw IllegalStateException.
        final ContextWrapper oldContextWrapper = contextWrapper;
        Preconditions.checkState(
                oldContextWrapper == null || FragmentComponentManager.findActivity(oldContextWrapper) == context,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        inject();
    }

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fromHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Without a base context, a fragment not created from a Hilt context has no context yet.
        if (super.getContext() == null && !fromHiltContext) {
            return null;
        }
        initContext();
        // Trace: before attach a null base context yields null above; after detach, this wrapper
        // is returned only if the flag was true.
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // Overrides the parent's inject hook. The flag is set before the component call, so both
        // onAttach overloads and any reattach inject once, and a thrown injection is not retried.
        if (!injected) {
            injected = true;
            ((ElriVioListener) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ElriVioFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /** Where the composer downloads its attachments; ContactActionCleaner empties it. */
    protected File loaderConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate follows onAttach, so getContext here returns the wrapper built by initContext
        // rather than null.
        loaderConfig = ContactActionCleaner.getFolder(getContext());
    }

    /**
     * The composer's own hooks. The document lifecycle of BaseDocumentFragment below runs through
     * them: a loaded file goes to loadFile, then the content is shown or the loading error.
     */
    protected abstract void showContent();

    protected abstract void hideContent();

    protected abstract void showLoadingError();

    protected abstract void hideLoadingError();

    protected abstract void showProgressDialog();

    protected abstract void dismissProgressDialog();

    public abstract void showSendingProgress();

    protected abstract void loadFile(File file, ResultCallback callback);

    protected abstract Presenter getPresenter();

    @Override
    protected Presenter createPresenter() {
        // The parent obtains its presenter from the subclass's getPresenter, so both work with the
        // same object.
        return getPresenter();
    }

    @Override
    protected void initViews() {
        // Both content and error start hidden; only onLoadComplete or showLoadError later reveals
        // one of them.
        hideContent();
        hideLoadingError();
    }

    @Override
    protected void initMenu() {
    }

    @Override
    protected void onContentLoaded() {
        // Only the progress dialog closes here; showing the content is left to onLoadComplete.
        dismissProgressDialog();
    }

    @Override
    protected void processFile(File localFile, ResultCallback resultCallback) {
        loadFile(localFile, resultCallback);
    }

    @Override
    protected void onLoadComplete() {
        showContent();
    }

    @Override
    protected void showLoadError() {
        showLoadingError();
    }

    @Override
    protected void refreshData() {
    }
}
