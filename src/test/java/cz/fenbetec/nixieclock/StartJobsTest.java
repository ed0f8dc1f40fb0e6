package cz.fenbetec.nixieclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class StartJobsTest extends AppTestBase {

    @Test
    public void startShowsToolbarAndThreeTabs() throws Exception {
        start(false);
        assertEquals(string(R.string.app_name), find(Toolbar.class).getTitle().toString());
        BottomNavigationView tabs = find(BottomNavigationView.class);
        assertEquals(3, tabs.getMenu().size());
        assertEquals(string(R.string.clock_title), tabs.getMenu().getItem(0).getTitle().toString());
        assertEquals(string(R.string.clocklist_title), tabs.getMenu().getItem(1).getTitle().toString());
        assertEquals(string(R.string.faq_title), tabs.getMenu().getItem(2).getTitle().toString());
    }
}
