/*
 * Subclasses mvvm.Presenter with no additions, passing the activity, container view id and
 * fragment manager straight to its constructor.
 */
package cz.fenbetec.nixieclock;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import mvvm.Presenter;

public class NixiePresenter extends Presenter {

    public NixiePresenter(Activity context, int containerViewId, FragmentManager fragmentManager) {
        super(context, containerViewId, fragmentManager);
    }
}
