/*
 * Base for screen view models: it holds the bindable state every screen shares (title, busy flag,
 * icons, search, pager swipe, error state and menu actions) along with lifecycle hooks.
 * onAppearing and onDisappearing track whether the screen is shown, and onAppearing also triggers
 * reloadData. onResume and onPause track the active state separately. Subclasses must supply
 * getViewId, the layout that Presenter.createView inflates.
 */
package mvvm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ViewModelBase extends BaseObservable {
	
	// MARK: Properties
	
	private Logger logger;
	/**
	 * A fresh random UUID per instance, so two models of the same class still get different tags.
	 */
	private String tag = UUID.randomUUID().toString();
	ViewModelBase parentViewModel;
	
	/**
	 * Read when the object is constructed, so a Presenter must already exist. The context stays
	 * that of the presenter that was the root at that moment.
	 */
	protected Context context = Presenter.getRootPresenter().getContext();
	
	public String getTag() { return tag; }
	
	public ViewModelBase getParentViewModel() {
		return parentViewModel;
	}
	
	// MARK: Init
	
	public ViewModelBase(ViewModelBase parent) {
		// The logger is named after the runtime subclass, not ViewModelBase.
		setLogger(LoggerFactory.getLogger(this.getClass()));
		
		parentViewModel = parent;
	}
	
	// MARK: State of View
	
	private boolean isShown = false;
	private boolean isActive = false;
	
	public boolean isShown() {
		return isShown;
	}
	
	public boolean isActive() {
		return isActive;
	}
	
	// MARK: Binding
	
	public final ObservableField<String> title = new ObservableField<String>();
	/**
	 * isBusy starts false and searchText starts empty, so bindings never see null for either.
	 */
	public final ObservableField<Boolean> isBusy = new ObservableField<>(false);
	public final ObservableField<Integer> iconId = new ObservableField<>();
	public final ObservableField<Integer> selectedIconId = new ObservableField<>();
	
	public final ObservableBoolean isSearchViewVisible = new ObservableBoolean(false);
	public final ObservableField<String> searchText = new ObservableField<>("");
	public final ObservableBoolean isPagerSwipeEnabled = new ObservableBoolean(true);
	
	public final ObservableField<ErrorState> errorState = new ObservableField<>();
	
	/**
	 * Not final, so a subclass may replace the list, whereas CompositeViewModelBase refills it in
	 * place.
	 */
	public ObservableArrayList<MenuAction> menuActions = new ObservableArrayList<>();
	
	/**
	 * A non-static inner class, so creating one needs an enclosing view model instance.
	 */
	public class ErrorState {
		private Drawable image;
		private String title;
		private String message;
		private String primaryActionText;
		private Runnable primaryAction;
		
		public ErrorState(Drawable image, String title, String message, String primaryActionText, Runnable primaryAction) {
			this.image = image;
			this.title = title;
			this.message = message;
			this.primaryActionText = primaryActionText;
			this.primaryAction = primaryAction;
		}
		
		public Drawable getImage() {
			return image;
		}
		
		public String getTitle() {
			return title;
		}
		
		public String getMessage() {
			return message;
		}
		
		public String getPrimaryActionText() {
			return primaryActionText;
		}
		
		public void onPrimaryActionClicked() {
			// With a null action the click does nothing.
			if (primaryAction != null) {
				primaryAction.run();
			}
		}
	}
	
	// MARK: Helpers
	
	public String localize(int id) {
		return Presenter.getRootPresenter().getContext().getString(id);
	}
	
	public String localize(int id, Object... formatArgs) {
		return Presenter.getRootPresenter().getContext().getString(id, formatArgs);
	}
	
	public Presenter getPresenter() {
		return Presenter.getRootPresenter();
	}
	
	// MARK: User Interaction
	
	public void onAppearing() {
		isShown = true;
		// Every appearance reloads. Subclasses put their loading in reloadData, which
		// CompositeViewModelBase extends to select and reload its children.
		reloadData();
	}
	
	public void onDisappearing() {
		isShown = false;
	}
	
	public void onResume() {
		isActive = true;
	}
	
	public void onPause() {
		isActive = false;
	}
	
	/**
	 * false means the model did not handle back, and Presenter.onBackPressed returns this value to
	 * its caller.
	 */
	public boolean onBackPressed() {
		return false;
	}
	
	public void onConfigurationChanged() {
	
	}
	
	public Logger getLogger() {
		return logger;
	}
	
	public void setLogger(Logger logger) {
		this.logger = logger;
	}
	
	// MARK: Customization
	
	public abstract int getViewId();
	
	public boolean hasToolbar() {
		return true;
	}
	
	public void reloadData() {
	
	}
}
