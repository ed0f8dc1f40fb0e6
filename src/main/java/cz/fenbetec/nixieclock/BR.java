/*
 * Fixed integer ids for the binding variables, with 0 for _all and the rest numbered in
 * alphabetical order of the variable names.
 */
package cz.fenbetec.nixieclock;

/**
 * Binding variable ids, as DataBinderMapperImpl.InnerBrLookup names them.
 */
public class BR {
    public static final int _all = 0;
    public static final int clockListViewModel = 1;
    public static final int clockModel = 2;
    public static final int scanItem = 3;
    public static final int settingsItemModel = 4;
    public static final int userDataModel = 5;
    public static final int viewModel = 6;
    public static final int viewModelBase = 7;
}
