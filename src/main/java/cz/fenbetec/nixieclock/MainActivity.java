package cz.fenbetec.nixieclock;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import cz.fenbetec.nixieclock.viewmodels.MainViewModel;

/**
 * Single activity that builds the presenter with android.R.id.content as its container view id and
 * the support fragment manager.
 */
public class MainActivity extends AppCompatActivity {

    //region Private Properties
    private static MainActivity instance;
    //endregion

    //region Presenter
    NixiePresenter presenter = null;
    //endregion

    //region Instance
    //
    // Last created instance of the activity
    //
    public static MainActivity getInstance()
    {
        // Null until the first onCreate. After the activity is recreated, it refers to the newest
        // instance.
        return instance;
    }
    //endregion

    //region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Platform services
        AppCenter.start(getApplication(), "APP_CENTER_APP_SECRET",
                Analytics.class, Crashes.class);

        // Prepare singleton instance
        instance = this;

        // Prepare main action presenter
        presenter = new NixiePresenter(this, android.R.id.content, getSupportFragmentManager());

        // Prepare viewModel
        MainViewModel mainViewModel = new MainViewModel(null);
        presenter.changeRoot(mainViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // presenter is assigned in onCreate, which the platform always runs before onResume and
        // onPause. Calling either earlier would throw NullPointerException.
        presenter.resumePresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.pausePresenter();
    }

    //
    // Returns current localized string using resource id
    //
    public String localize(int id)
    {
        // Resolves through the presenter's context, so it requires onCreate to have run. An
        // unknown resource id throws Resources.NotFoundException.
        return presenter.getContext().getString(id);
    }

    //
    // Returns current localized string using string format and arguments
    //
    public String localize(int id, Object... formatArgs)
    {
        // formatArgs are applied as in String.format, so arguments that do not fit the format
        // specifiers throw at call time.
        return presenter.getContext().getString(id, formatArgs);
    }

    //endregion
}
