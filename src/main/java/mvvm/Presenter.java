/*
 * Drives screen navigation for one activity through its FragmentManager, keeping the most recently
 * constructed instance as a static root. push, changeRoot, pop and showDialog wrap their work in
 * runnables and queue them on the root presenter. The queue drains in order while the presenter is
 * resumed and holds tasks while it is paused, so fragment transactions run only between
 * resumePresenter and pausePresenter. Each presented view model gets a fragment host chosen by its
 * type, and createView inflates a model's layout and binds the model as the viewModel variable.
 */
package mvvm;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cz.fenbetec.nixieclock.BR;

import java.util.ArrayList;
import java.util.List;

import mvvm.hosts.BaseFragmentHost;
import mvvm.hosts.ContentFragmentHost;
import mvvm.hosts.TabbedFragmentHost;

public class Presenter {
	
	// MARK: Singleton
	
	private static Presenter rootPresenter;
	
	public static Presenter getRootPresenter() {
		return rootPresenter;
	}
	
	// MARK: Init
	
	public Presenter(Activity activity, int containerId, FragmentManager fragmentManager) {
		// Each new instance replaces the static root, so getRootPresenter and every view model see
		// the latest one.
		rootPresenter = this;
		this.activity = activity;
		this.containerId = containerId;
		this.fragmentManager = fragmentManager;
	}
	
	// MARK: Handle task queue
	
	private List<Runnable> queuedTask = new ArrayList<>();
	private boolean fragmentManagerActive = false;
	
	public void postPresentation(Runnable r) {
		queuedTask.add(r);
		// While paused the task only waits, and resumePresenter runs it later in posting order.
		if (fragmentManagerActive) {
			flushQueue();
		}
	}
	
	public void resumePresenter() {
		fragmentManagerActive = true;
		flushQueue();
	}
	
	public void pausePresenter() {
		fragmentManagerActive = false;
	}
	
	private void flushQueue() {
		// Tasks are taken from the front, so they run first in, first out. A task posted during a
		// flush while active is run by a nested flush, still in queue order.
		while (!queuedTask.isEmpty()) {
			Runnable r = queuedTask.remove(0);
			r.run();
		}
	}
	
	public Presenter getPresenter() {
		return getRootPresenter();
	}
	
	// MARK: Create View
	
	public static BaseFragmentHost createFragment(ViewModelBase viewModelBase) {
		BaseFragmentHost fragmentHost;
		// Composite view models get the tabbed host, and all others get the plain content host.
		if (viewModelBase instanceof CompositeViewModelBase) {
			fragmentHost = new TabbedFragmentHost();
		} else {
			fragmentHost = new ContentFragmentHost();
		}
		fragmentHost.setViewModelBase(viewModelBase);
		return fragmentHost;
	}
	
	public void push(ViewModelBase viewModelBase) {
		getRootPresenter().postPresentation(new Runnable() {
			@Override
			public void run() {
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.add(containerId, createFragment(viewModelBase));
				fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				// The fragment is added on top of the current one rather than replacing it, and
				// the back-stack entry is named after the view model's class.
				fragmentTransaction.addToBackStack(viewModelBase.getClass().getName());
				fragmentTransaction.commit();
			}
		});
	}
	
	public void showDialog(DialogFragment dialog) {
		getRootPresenter().postPresentation(new Runnable() {
			@Override
			public void run() {
				dialog.show(activity.getFragmentManager(), dialog.getTag());
			}
		});
	}
	
	public void changeRoot(ViewModelBase viewModelBase) {
		getRootPresenter().postPresentation(new Runnable() {
			@Override
			public void run() {
				// Pops synchronously until the back stack is empty and then replaces the
				// container's content. The new root is not added to the back stack, so back cannot
				// return past it.
				while (fragmentManager.getBackStackEntryCount() > 0) {
					fragmentManager.popBackStackImmediate();
				}
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.replace(containerId, createFragment(viewModelBase));
				fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
				fragmentTransaction.commit();
			}
		});
	}
	
	public View createView(ViewModelBase vm) {
		LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// No parent is given, so layout params come from whatever view later adds the returned
		// root. executePendingBindings applies the viewModel values immediately instead of on the
		// next frame.
		ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, vm.getViewId(), null, false);
		binding.setVariable(BR.viewModel, vm);
		binding.executePendingBindings();
		return binding.getRoot();
	}
	
	public void pop() {
		getRootPresenter().postPresentation(new Runnable() {
			@Override
			public void run() {
				fragmentManager.popBackStackImmediate();
			}
		});
	}
	
	// MARK: Properties
	
	private Activity activity;
	private int containerId;
	private FragmentManager fragmentManager;
	
	public Context getContext() {
		return activity;
	}
	
	// MARK: App life cycle
	
	public Boolean onBackPressed() {
		// Returns null when there is at most one fragment or the top one is not a
		// BaseFragmentHost, leaving the decision to the caller. Otherwise it returns the top view
		// model's answer.
		if (fragmentManager.getFragments().size() > 1) {
			Fragment topFragment = fragmentManager.getFragments().get(fragmentManager.getFragments().size() - 1);
			if (topFragment instanceof BaseFragmentHost) {
				return ((BaseFragmentHost) topFragment).getViewModelBase().onBackPressed();
			}
		}
		return null;
	}
}
