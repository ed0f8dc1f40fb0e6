/*
 * Base for list-style settings screens: holds the item data source and binds each item to the
 * layout that item names.
 */
package cz.fenbetec.nixieclock.viewmodels.settings;

import cz.fenbetec.nixieclock.BR;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.settings.SettingsDataSource;
import cz.fenbetec.nixieclock.model.settings.SettingsItemModelBase;
import cz.fenbetec.nixieclock.viewmodels.base.NixieViewModelBase;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import mvvm.ViewModelBase;

public abstract class SettingsViewModelBase extends NixieViewModelBase {
    public final SettingsDataSource settingsDataSource = new SettingsDataSource();

    public final OnItemBind<SettingsItemModelBase> onSettingsItemBind = new OnItemBind<SettingsItemModelBase>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SettingsItemModelBase item) {
            // Each item picks its own cell layout through getCellResourceId and is bound to the
            // settingsItemModel variable. Subclasses may add variables through
            // setAdditionalBindings.
            itemBinding.set(BR.settingsItemModel, item.getCellResourceId());

            setAdditionalBindings(itemBinding);
        }
    };

    public SettingsViewModelBase(ViewModelBase parentViewModel) {
        super(parentViewModel);
    }

    protected final void createAndAddSections(ArrayList<SettingsItemModelBase> models) {
        settingsDataSource.addAll(models);

        // Positions are recomputed after every append, so items added in later calls are included.
        settingsDataSource.calculateItemPositions();
    }

    protected void setAdditionalBindings(ItemBinding itemBinding) {}

    @Override
    public int getViewId() {
        return R.layout.page_base_settings;
    }
}
