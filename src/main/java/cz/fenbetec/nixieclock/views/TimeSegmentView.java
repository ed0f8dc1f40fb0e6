/*
 * One hour cell of the schedule grid, labelled with its hour number, that shows the accent colour
 * as its background while selected. It also stores its day and hour indices and first and last
 * flags.
 */
package cz.fenbetec.nixieclock.views;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import cz.fenbetec.nixieclock.R;

public class TimeSegmentView extends AppCompatTextView {

    private boolean isSelected;
    private boolean isFirst;
    private boolean isLast;
    private int dayIndex;
    private int hourIndex;

    public TimeSegmentView(Context context, int dayIndex, int hourIndex) {
        super(context);
        this.dayIndex = dayIndex;
        this.hourIndex = hourIndex;
        // Shows the hour from 0 to 23 as its label.
        this.setText(hourIndex+"");
        this.setTextColor(this.getResources().getColor(R.color.white, null));
        this.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                this.getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
        // A colour of 0 is fully transparent, so a cleared cell shows whatever lies behind it.
        this.setBackgroundColor(isSelected ? this.getResources().getColor(R.color.colorAccent, null) : 0);
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public int getHourIndex() {
        return hourIndex;
    }

    public void doRoundCorners() {
    }
}
