/*
 * Backs the FAQ tab. The page URL, title and icon all come from resources, and the URL is exposed
 * as an observable field for the bound web page layout.
 */
package cz.fenbetec.nixieclock.viewmodels;

import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import mvvm.ViewModelBase;

public class WebViewModel extends NixieViewModelBase {
    public final ObservableField<String> url = new ObservableField<>();

    public WebViewModel(ViewModelBase parentViewModel) {
        super(parentViewModel);
        url.set(localize(R.string.faq_url));
        title.set(localize(R.string.faq_title));
        iconId.set(R.drawable.ic_faq);
    }

    public int getViewId() {
        return R.layout.page_web;
    }
}
