/*
 * A grid of seven day columns by 24 hour cells, topped by weekday headers, on which touches select
 * or clear hours. The caller's map links day numbers, as strings, to per-hour arrays.
 * preselectSegments copies these into the cells, and onTouch writes each change back into the same
 * arrays. Cell sizes and positions are set through layout params on the first layout pass only.
 */
package cz.fenbetec.nixieclock.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cz.fenbetec.nixieclock.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TimeScheduleView extends RelativeLayout implements View.OnTouchListener {

    private int DAYS = 7;
    private int HOURS = 24;
    /**
     * Converted from dp once during construction, using the display's xdpi against the default
     * density.
     */
    private int HEADER_HEIGHT = dpToPx(24);

    /**
     * Keeps the caller's map object, so onTouch's writes change the caller's arrays directly.
     */
    private HashMap<String,int[]> timeScheduleValues;
    private TimeSegmentView[][] segments = new TimeSegmentView[DAYS][HOURS];

    private boolean needLayout = true;
    /**
     * The selection mode for the current gesture: true paints cells, false clears them.
     */
    private boolean shouldSelect = true;

    private ArrayList<TextView> headers = new ArrayList<>();
    
    public TimeScheduleView(Context context) {
        this(context, null);
    }

    public TimeScheduleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeScheduleView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor comes here, which registers the touch listener and builds the cells and
     * headers.
     */
    public TimeScheduleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.setOnTouchListener(this);

        createSegments();
        createHeader();
    }

    /**
     * Must be called before the user touches a cell, because onTouch reads this map.
     */
    public void setTimeScheduleValues(HashMap<String,int[]> timeScheduleValues) {
        this.timeScheduleValues = timeScheduleValues;
        preselectSegments(timeScheduleValues);
    }

    /*****
     * LAYOUT
     */


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // setLayoutParams inside layoutViews requests another layout pass, and clearing needLayout
        // keeps that pass from recomputing the params again.
        if(needLayout) {
            layoutViews();
        }
    }

    /**
     * Key "1" maps to column 0, and so on through "7". Array index is the hour, and only the value
     * 1 selects. A key that is not a number, a day outside 1 to 7 or an array longer than 24
     * throws. Days absent from the map keep their state.
     */
    public void preselectSegments(HashMap<String,int[]> values) {
        for (Map.Entry<String,int[]> entry : values.entrySet()) {
           int day = Integer.parseInt(entry.getKey());
           int[] hours = entry.getValue();
           for (int hour = 0; hour < hours.length; hour++) {
               segments[day-1][hour].setIsSelected(hours[hour] == 1);
           }
        }
    }

    void createSegments() {
        for (int day = 0; day < DAYS; day++) {
            for (int hour = 0; hour < HOURS; hour++) {
                segments[day][hour] = new TimeSegmentView(this.getContext(), day, hour);
                this.addView(segments[day][hour]);
            }
        }
    }

    void createHeader() {
        // The short weekday array has an empty entry at index 0, so skipping it leaves seven names
        // from Sunday to Saturday, matching columns 0 to 6.
        for (String day : DateFormatSymbols.getInstance(Locale.US).getShortWeekdays()) {
            if(!TextUtils.isEmpty(day)) {
                TextView v = new TextView(this.getContext());
                v.setText(day);
                v.setTextColor(this.getResources().getColor(R.color.white, null));
                v.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                v.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        this.getContext().getResources().getDimension(R.dimen.extraSmallFontSize));
                v.setGravity(Gravity.CENTER_VERTICAL);
                headers.add(v);
                this.addView(v);
            }
        }
    }

    void layoutViews() {
        // Example: a view 400 px wide and 600 px tall, with a 24 px header, gives cells of
        // (600-24)/24 = 24 px. The margin is (400-168)/7 = 33 px, so each column starts every 57
        // px and a cell's left edge is day*57 + 16.
        int segmentSize = (int) ((float)(this.getHeight() - HEADER_HEIGHT) / (float)HOURS);
        int margin = (int) ((float)(this.getWidth() - (segmentSize * DAYS)) / (float)DAYS);
        for (int day = 0; day < segments.length; day++) {
            LayoutParams headerParams = new LayoutParams(segmentSize + margin, HEADER_HEIGHT);
            headerParams.leftMargin = day * (segmentSize + margin);
            headerParams.topMargin = 0;
            headers.get(day).setLayoutParams(headerParams);
            for (int hour = 0; hour < segments[day].length; hour++) {

                LayoutParams params = new LayoutParams(segmentSize, segmentSize);
                params.leftMargin = day * (segmentSize + margin) + (margin / 2);
                params.topMargin = (HEADER_HEIGHT) + hour * segmentSize;
                segments[day][hour].setLayoutParams(params);

            }
        }
        needLayout = false;
    }

    private int pxToDp(int px)
    {
        return Math.round(px/(this.getContext().getResources().getDisplayMetrics().xdpi/ DisplayMetrics.DENSITY_DEFAULT));
    }

    private int dpToPx(int dp)
    {
        return Math.round(dp*(this.getContext().getResources().getDisplayMetrics().xdpi/ DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Raw screen coordinates are compared with each cell's on-screen rectangle. The down event
     * sets the mode to the opposite of the touched cell, and later move events apply that mode, so
     * a drag paints or clears. Returning true keeps the rest of the gesture coming here.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int x = (int)motionEvent.getRawX();
        int y = (int)motionEvent.getRawY();
        for (int day = 0; day < segments.length; day++) {
            for (int hour = 0; hour < segments[day].length; hour++) {
                TimeSegmentView s = segments[day][hour];
                Rect rect = new Rect();
                s.getGlobalVisibleRect(rect);
                if(rect.contains(x,y)) {

                    //if first touch Down, invert value of shouldSelect
                    if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
                        shouldSelect = !s.getIsSelected();
                    }
                    s.setIsSelected(shouldSelect);
                    // The map is updated only for days it already holds; cells on other days
                    // change on screen alone.
                    String key = (day+1) + "";
                    if(timeScheduleValues.containsKey(key)) {
                        timeScheduleValues.get(key)[hour] = shouldSelect ? 1 : 0;
                    }
                    break;
                }
            }
        }
        return true;
    }
}
