/*
 * Adds Hilt injection to a swipe-refresh fragment that must really be a CardDocumentsFragment. The
 * first attach wraps the host context. inject then passes the cast instance to the
 * CardDocumentsComponent from a component manager that is created lazily, once, under a lock.
 * getContext, onGetLayoutInflater and the default ViewModel factory all use wrappers tied to this
 * fragment, so dependency lookups go through it.
 */
package app.card.documents;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import au.com.dorrafen.leapdoc.view.fragment.BaseSwipeRefreshFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class InjectedSwipeRefreshFragment extends BaseSwipeRefreshFragment implements GeneratedComponentManagerHolder {
	/**
	 * Made once from the host context and returned by getContext from then on.
	 */
	private ContextWrapper contextWrapper;
	/**
	 * Lets getContext keep returning the wrapper after detach when FragmentGetContextFix is
	 * disabled for the host.
	 */
	private boolean contextInjected;
	/**
	 * Volatile so the unsynchronised read in componentManager never sees a half-built manager.
	 */
	private volatile FragmentComponentManager componentManager;

	private final Object componentLock = new Object();
	/**
	 * Whether the fragment has been injected.
	 */
	private boolean injected = false;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initContext();
		inject();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;
		// A second attach must belong to the same activity as the stored wrapper, otherwise
		// checkState throws; the first attach finds no wrapper.
		Preconditions.checkState(wrapper == null
								  || FragmentComponentManager.findActivity(wrapper) == activity,
		"onAttach called multiple times with different Context! Hilt Fragments "
		+ "should not be retained.");

		initContext();
		inject();
	}

	private void initContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	protected void inject() {
		if (!injected) {
			// Set first, so the two onAttach overloads that fire during one attach inject the
			// fields only once.
			injected = true;
			Object component =
				generatedComponent();
			((CardDocumentsComponent) component).injectFragment((CardDocumentsFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// Returns null once detached, unless contextInjected keeps the stored wrapper available.
		if (super.getContext() == null &&
				!contextInjected) {
			return null;
		}

		initContext();
		return contextWrapper;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views created through this inflater receive a wrapper bound to this fragment.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	public final FragmentComponentManager componentManager() {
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
	 * Creates the component manager. This method can be overridden to change the creation process.
	 */
	protected FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}
}
