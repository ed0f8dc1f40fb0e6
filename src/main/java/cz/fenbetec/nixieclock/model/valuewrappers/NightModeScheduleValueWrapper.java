/*
 * Holds a weekly hourly on/off schedule in linked forms: a map from day keys "1" to "7" to 24
 * flags, a 42-character string, and the inherited rawValue and stringBinding. Setting
 * valuesBinding decodes the string into a new map and republishes the string to the raw fields.
 * Setting a non-empty map encodes it and publishes any changed result the same way. Each day packs
 * into three bytes, high bit first, and each byte becomes two letters from 'A' to 'P'.
 */
package cz.fenbetec.nixieclock.model.valuewrappers;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import cz.fenbetec.nixieclock.model.valuewrappers.base.ItemValueWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.IntStream;

public class NightModeScheduleValueWrapper extends ItemValueWrapper {

    public final ObservableField<String> valuesBinding;
    /**
     * Values above zero count as on when encoding; the decoder only produces 0 or 1.
     */
    public final ObservableField<HashMap<String,int[]>> dictionaryValuesBinding;

    public NightModeScheduleValueWrapper() {
        super(null, null);

        this.valuesBinding = new ObservableField<>("");
        this.dictionaryValuesBinding = new ObservableField<>(new HashMap<>());

        // převod binding->rawValue a dictionary
        valuesBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = valuesBinding.get();
                if (TextUtils.isEmpty(value)) return;

                // Setting the map first fires its own callback, which re-encodes it. For a
                // well-formed string the result equals the value already in valuesBinding, so that
                // callback returns and the two callbacks do not loop.
                HashMap<String, int[]> data = convertScheduleDataFromString(value);
                dictionaryValuesBinding.set(data);
                rawValue.set(value);
                stringBinding.set(value);
            }
        });

        // převod dictionary->rawValue
        dictionaryValuesBinding.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // ignoruje se pokud je prázdný
                if (dictionaryValuesBinding.get().isEmpty()) return;

                String data = convertScheduleDataToString(dictionaryValuesBinding.get());
                if (data.equals(valuesBinding.get())) return;

                valuesBinding.set(data);
                rawValue.set(data);
                stringBinding.set(data);
            }
        });
    }

    private String convertScheduleDataToString(HashMap<String,int[]> source){
        List<Integer> data = new ArrayList<>();
        String[] days = {"1","2","3","4","5","6","7"};
        for (int i=0; i<days.length; i++)
        {
            IntStream.of(source.get(days[i])).forEach(x -> data.add(x));
        }

        // All seven days must supply 24 entries, 168 in total; otherwise the error is logged and
        // an empty string is returned.
        if (data.size() != 168){
            Log.e("NixieClock", "convertScheduleDataToString error: invalid items in dictionary count");
            return "";
        }

        int[] bytes = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

        // plnění bytů hodnotou podle binárního dat
        for(int d=0; d<7; d++) {
            for (int h=0; h<24; h++) {
                if (data.get(d*24+h) > 0) {
                    // Hour h of day index d sets bit 7-(h%8) of byte d*3+h/8. For example, day "2"
                    // hour 9 sets 0x40 in byte 4.
                    bytes[d*3+h/8] |= (128>>(h % 8));
                }
            }
        }

        StringBuilder sb = new StringBuilder("");
        for(int i=0; i<21; i++) {
            int value = bytes[i];
            // Each nibble, high nibble first, is added to 65 ('A'), so byte 0x80 becomes "IA" and
            // byte 0x00 becomes "AA".
            char a = (char)(((value & 0xF0) >> 4) + 65 & 0xFF);
            sb.append(a);
            char b = (char)((value & 0x0F) + 65 & 0xFF);
            sb.append(b);
        }
        return sb.toString();
    }

    private HashMap<String,int[]> convertScheduleDataFromString(String source) {
        HashMap<String,int[]> map = new HashMap<>();

        // A string of any other length gives an empty map, which the dictionary callback ignores.
        if (source.length() != 7*3*2) {
            Log.e("NixieClock", "convertScheduleDataFromString error: invalid string character count");
            return map;
        }

        int[] data = new int[21];

        // získání dat z hodnoty
        int index  = 0;
        while(index < (source.length())){
            // Each letter pair is turned back into a byte by subtracting 65 from both characters:
            // "IA" gives (8<<4)+0 = 128.
            data[index/2] = (((byte)source.charAt(index) - 65) << 4) + ((byte)source.charAt(index + 1) - 65);
            index+=2;
        }

        // získání per day binární data
        int result[] = new int[21*8];
        int dataIndex = 0;
        for(int i=0; i<data.length; i++)
        {
            for(int e=0; e<8; e++)
            {
                // Reading bits high first mirrors the encoder, so flags d*24 to d*24+23 belong to
                // day index d.
                result[dataIndex++] = ((128>>e & data[i]) > 0)?1:0;
            }
        }

        // získání per dat jako dictionary
        String[] days = {"1","2","3","4","5","6","7"};
        for(int i=0; i<7; i++) {
            map.put(days[i],Arrays.copyOfRange(result, i*24,i*24+24));
        }
        return map;
    }

    public static String getParameterName() {
        return "nmstr";
    }
}
