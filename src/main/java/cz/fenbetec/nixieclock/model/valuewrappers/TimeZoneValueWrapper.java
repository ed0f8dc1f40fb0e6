/*
 * Shows a readable caption for the time zone code. The code is looked up in a list of items loaded
 * once, in the constructor, from a CSV raw resource. Each rawValue change copies the caption of
 * the first item whose rawValue matches.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;

import androidx.databinding.Observable;

import com.opencsv.CSVReader;

import cz.fenbetec.nixieclock.MainActivity;
import cz.fenbetec.nixieclock.R;
import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class TimeZoneValueWrapper extends ItemValueWrapper {

    private List<ItemValueWrapper> timezones;
    public TimeZoneValueWrapper() {
        super(null, null);
        timezones = initTimeZoneItems();

        rawValue.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                String value = rawValue.get();
                if (TextUtils.isEmpty(value)) return;

                // If no item matches, caption keeps its previous text. The search scans the list
                // linearly on every change.
                ItemValueWrapper item = timezones.stream().filter(x -> value.equals(x.rawValue.get())).findFirst().orElse(null);

                if (item != null){
                    caption.set(item.caption.get());
                }
            }
        });
    }

    private List<ItemValueWrapper> initTimeZoneItems() {
        List<ItemValueWrapper> list = new ArrayList<>();

        // MainActivity must already have an instance when this is constructed. The reader, and
        // the resource under it, is closed on success or error.
        try (CSVReader reader = new CSVReader(new InputStreamReader(MainActivity.getInstance().getResources().openRawResource(R.raw.timezones)))) {
            List<String[]> content = reader.readAll();
            for(String[] arrayRow: content){
                // Each CSV row needs at least four columns, since columns 3 and 2 feed the item's
                // constructor.
                ItemValueWrapper item = new ItemValueWrapper(arrayRow[3], arrayRow[2]);
                list.add(item);
            }
        } catch (IOException e) {
            // On a read error the trace is printed and the list is returned as built so far, so
            // later lookups may find nothing.
            e.printStackTrace();
        }
        return list;
    }

    public List<ItemValueWrapper> getTimezones() {
        // Returns the wrapper's own list rather than a copy, so callers that change it also change
        // caption lookups.
        return timezones;
    }

    public static String getParameterName() {
        return "timezone";
    }
}
