/*
 * An image view that can apply a single tint colour to its image and load its picture from a URL
 * through Picasso. The tint setter and the photo URL setter each save the value, so the matching
 * getter returns what was last set.
 */
package cz.fenbetec.nixieclock.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;

public class TintImageView extends AppCompatImageView {

    /**
     * Color.TRANSPARENT means no tint, and setTintColor removes the filter in that case.
     */
    int tintColor = Color.TRANSPARENT;
    private String photoURL;

    public TintImageView(@NonNull Context context) {
        super(context);
    }

    public TintImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TintImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getTintColor() {
        return tintColor;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        if(tintColor == Color.TRANSPARENT) {
            this.clearColorFilter();
        } else {
            // SRC_ATOP paints the colour only where the image has pixels, so its transparent areas
            // stay clear.
            this.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String url) {
        this.photoURL = url;
        // An empty or null URL is stored but leaves the current image in place. Otherwise the old
        // image is cleared so it does not show while Picasso loads the new one.
        if(!TextUtils.isEmpty(url)) {
            setImageDrawable(null);
            Picasso.get().load(Uri.parse(url)).into(this);
        }
    }
}
