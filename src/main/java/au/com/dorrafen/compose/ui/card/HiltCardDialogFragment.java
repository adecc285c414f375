package au.com.dorrafen.compose.ui.card;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.emptyui.BaseMvpFragment;

import viewmodelfactory.HiltViewModelFactories;

import componentmanager.ComponentManager;

import componentutil.ActivityComponentHelper;
import componentutil.GeneratedComponentProvider;
import componentutil.Preconditions2;

import contextcheck.FragmentContextChecker;

/**
 * Wraps the fragment's context with its component and injects CardSearchFragment members once, on
 * first attach.
 */
public abstract class HiltCardDialogFragment extends BaseMvpFragment implements GeneratedComponentProvider {
  private ContextWrapper contextWrapper;

  private boolean hasBaseContext;

  private volatile ComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must come from the same activity. The kept wrapper would otherwise point at
    // the old one.
    Preconditions2.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * The wrapper is created only once, and later attaches reuse it, which is why the activity check
   * exists.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentContextChecker.hasBaseContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null when detached unless a base context was recorded. In that case the earlier
    // wrapper is returned.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context bound to this fragment's component.
    return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this));
  }

  /**
   * Returns the generated {@link ComponentManager}.
   *
   * <p>Override {@link #createComponentManager()} to customize the component that is created.
   */
  public final ComponentManager getComponentManager() {
    // Double-checked locking. The volatile field makes the created manager visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a {@link ComponentManager}.
   *
   * <p>This method can be overridden to customize the component that is created.
   */
  protected ComponentManager createComponentManager() {
    return new ComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set first, so both onAttach overloads firing in one attach inject only once.
      // It is never reset.
      injected = true;
      CardSearchDialogInjector injector = (CardSearchDialogInjector) (generatedComponent());
      // Fails unless the concrete subclass is a CardSearchFragment.
      CardSearchFragment card = (CardSearchFragment) ActivityComponentHelper.cast(this);
      injector.inject(card);
    }
  }
}
