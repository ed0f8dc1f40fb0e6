/*
 * Observable description of one menu entry: an icon resource id, a caption, visible and enabled
 * flags, and a handler that is invoked with the action itself.
 */
package mvvm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class MenuAction {
	public final ObservableInt imageId = new ObservableInt();
	public final ObservableField<String> caption = new ObservableField<>();
	public final ObservableBoolean isVisible = new ObservableBoolean(true);
	/**
	 * Not final because one constructor swaps in a caller-owned ObservableBoolean, which lets
	 * several actions or a view model share one enabled flag.
	 */
	public ObservableBoolean isEnabled = new ObservableBoolean(true);
	public final ObservableField<ActionHandler> handler = new ObservableField<>();
	public boolean isTinted = true;
	
	public interface ActionHandler {
		void invoke(MenuAction menuAction);
	}
	
	public MenuAction(int imageId, String caption, ActionHandler handler) {
		this.imageId.set(imageId);
		this.caption.set(caption);
		this.handler.set(handler);
	}
	
	public MenuAction(int imageId, String caption, ActionHandler handler, ObservableBoolean isEnabled) {
		this.imageId.set(imageId);
		this.caption.set(caption);
		this.handler.set(handler);
		this.isEnabled = isEnabled;
	}
	
	/**
	 * Visible and enabled both default to true, and this constructor overrides both.
	 */
	public MenuAction(int imageId, String caption, ActionHandler handler, boolean isVisible, boolean isEnabled) {
		this.imageId.set(imageId);
		this.caption.set(caption);
		this.handler.set(handler);
		this.isEnabled.set(isEnabled);
		this.isVisible.set(isVisible);
	}
}
