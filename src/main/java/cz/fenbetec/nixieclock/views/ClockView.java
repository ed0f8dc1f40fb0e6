/*
 * Draws a six-digit clock by stacking a background image, six digit images and a foreground image,
 * all scaled from a 2732x2048 reference frame and centred in the view. Once it is running,
 * updateTime reads the current time and cross-fades only the digit pairs whose hours, minutes or
 * seconds changed. It then hands itself back to Dispatcher.runOnUIthread with 500 ms, so the loop
 * continues as long as isRunning stays true. lastHours, lastMinutes and lastSeconds hold the last
 * time that was read. The digitrons array holds the digit each view shows now.
 */
package cz.fenbetec.nixieclock.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import cz.fenbetec.nixieclock.R;

import java.util.Calendar;
import java.util.Date;

import mvvm.Dispatcher;

public class ClockView extends ViewGroup {

    //FRAME DESCRIPTION
    double FRAME_WIDTH = 2732;
    /**
     * Together with FRAME_WIDTH, this sets the reference frame in which every position below is
     * given; onLayout scales these numbers to the view's real size.
     */
    double FRAME_HEIGHT = 2048;

    //DIGITRON DESCRIPTION
    double DIGITRON_POSITION_X[] = {60, 463, 967, 1370, 1874, 2277};
    /**
     * The top edge shared by all six digit boxes, in frame units; each box's left edge comes from
     * DIGITRON_POSITION_X, taken in pairs for hours, minutes and seconds.
     */
    double DIGITRON_POSITION_Y = 552;
    double DIGITRON_WIDTH = 395;
    double DIGITRON_HEIGHT = 823;

    ImageView backgroundImageView = new ImageView(this.getContext());

    ImageView foregroundImageView = new ImageView(this.getContext());

    ImageView digitron0ImageView = new ImageView(this.getContext());
    ImageView digitron1ImageView = new ImageView(this.getContext());
    ImageView digitron2ImageView = new ImageView(this.getContext());
    ImageView digitron3ImageView = new ImageView(this.getContext());
    ImageView digitron4ImageView = new ImageView(this.getContext());
    ImageView digitron5ImageView = new ImageView(this.getContext());

    /**
     * Index order fixes the meaning of each view: 0 and 1 are the hour tens and units, 2 and 3 the
     * minutes, 4 and 5 the seconds.
     */
    ImageView[] digitronImageViews = new ImageView[]{digitron0ImageView,
                                                     digitron1ImageView,
                                                     digitron2ImageView,
                                                     digitron3ImageView,
                                                     digitron4ImageView,
                                                     digitron5ImageView};

    /**
     * Indexed by digit value, so digits[7] is the image for 7.
     */
    int[] digits = new int[]{R.drawable.digitron_0,
                             R.drawable.digitron_1,
                             R.drawable.digitron_2,
                             R.drawable.digitron_3,
                             R.drawable.digitron_4,
                             R.drawable.digitron_5,
                             R.drawable.digitron_6,
                             R.drawable.digitron_7,
                             R.drawable.digitron_8,
                             R.drawable.digitron_9};

    /**
     * Starts at -1, which matches no digit, so the first transition on each view always runs.
     */
    int[] digitrons = new int[]{-1, -1, -1, -1, -1, -1 };

    private final int DIGITRONS_COUNT = 6;
    /**
     * While false, updateTime returns at once without reading the time or scheduling itself again.
     */
    private boolean isRunning = false;

    /**
     * All three start at 0 (the int default), and updateTime compares each new reading against
     * them.
     */
    private int lastSeconds = 0;
    private int lastMinutes;
    private int lastHours;



    public ClockView(Context context) {
        super(context);
        setup();
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup();
    }

    /**
     * Setting false makes the next updateTime call return, which ends the loop; setting true
     * starts it by calling updateTime.
     */
    public void setIsRunning(boolean isRunning) {
        this.isRunning = isRunning;
        startShowTime();
    }

    /**
     * The addView order sets the drawing order: background, then six digits, then foreground. The
     * loop gives every digit view the digit 0 image, which replaces the images set just above.
     */
    private void setup() {
        //Set Views
        backgroundImageView.setImageResource(R.drawable.digitron_background);
        foregroundImageView.setImageResource(R.drawable.digitron_foreground);
        backgroundImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        foregroundImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        digitron0ImageView.setImageResource(R.drawable.digitron_0);
        digitron1ImageView.setImageResource(R.drawable.digitron_1);
        digitron2ImageView.setImageResource(R.drawable.digitron_2);
        digitron3ImageView.setImageResource(R.drawable.digitron_3);
        digitron4ImageView.setImageResource(R.drawable.digitron_4);
        digitron5ImageView.setImageResource(R.drawable.digitron_5);
        //Add views to ViewGroup
        addView(backgroundImageView);
        for (int i = 0; i < DIGITRONS_COUNT; i++) {
           digitronImageViews[i].setImageDrawable(getResources().getDrawable(digits[0]));
           digitronImageViews[i].setScaleType(ImageView.ScaleType.FIT_XY);
           addView(digitronImageViews[i]);
        }
        // The foreground goes last, so it draws over the digits.
        addView(foregroundImageView);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Fits by width when the view is narrower than the frame, else by height. Example: a
        // 1366x1024 view gives boxHeight 1024, boxWidth about 1366 and scale about 0.5. Digit 0
        // then sits near (30, 276) and is about 198x412.
        double frameAspectRatio = FRAME_WIDTH / FRAME_HEIGHT;
        double width = r - l;
        double height = b - t;
        double boxHeight;
        double boxWidth;

        // A narrower aspect ratio than the frame fills the width and letterboxes top and bottom;
        // otherwise it fills the height and leaves side margins.
        if(width / height < frameAspectRatio) {
            boxWidth = width;
            boxHeight = boxWidth / frameAspectRatio;
        } else {
            boxHeight = height;
            boxWidth = height * frameAspectRatio;
        }

        // Splitting the spare space in half centres the box on both axes.
        double marginX = (width - boxWidth) / 2;
        double marginY = (height - boxHeight) / 2;
        double scaleX = boxWidth / FRAME_WIDTH;
        double scaleY = boxHeight / FRAME_HEIGHT;

        backgroundImageView.layout((int) marginX, (int) marginY, (int) (marginX + boxWidth), (int) (marginY + boxHeight));
        foregroundImageView.layout((int) marginX, (int) marginY, (int) (marginX + boxWidth), (int) (marginY + boxHeight));

        // Each box uses the same scale as the frame, so the digits stay aligned with the
        // background and foreground at any view size.
        for (int i = 0; i < DIGITRONS_COUNT; i++) {
            double digitronWidth = scaleX * DIGITRON_WIDTH;
            double digitronHeight = scaleY * DIGITRON_HEIGHT;
            double digitronMarginX = scaleX * DIGITRON_POSITION_X[i];
            double digitronMarginY = scaleY * DIGITRON_POSITION_Y;
            digitronImageViews[i].layout((int) (marginX + digitronMarginX), (int) (marginY + digitronMarginY), (int) (marginX + digitronMarginX + digitronWidth), (int) (marginY + digitronMarginY + digitronHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /*************************************************************************************************
     * TIME
     */

    public void startShowTime() {
        updateTime();
    }

    /**
     * The time is read once, so hours, minutes and seconds all come from the same moment. Each
     * field is compared with its last value, and only changed fields cause a transition.
     */
    private void updateTime() {
        if(!isRunning) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        // In 12-hour mode, 13-23 become 1-11 and 0 becomes 12.
        if(!DateFormat.is24HourFormat(getContext()) && (hours > 12 || hours == 0)) {
            hours = hours == 0 ? 12 : hours - 12;
        }

        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);

        // Example: going from 10:59:59 to 11:00:00 changes all three fields, so all three pairs
        // run. Going from 10:59:58 to 10:59:59 runs only the seconds pair.
        if(hours != lastHours) {
            lastHours = hours;
            doDigitronTransition(0,1);
        }

        if(minutes != lastMinutes) {
            lastMinutes = minutes;
            doDigitronTransition(2,3);
        }

        if(seconds != lastSeconds) {
            lastSeconds = seconds;
            doDigitronTransition(4,5);
        }

        // Schedules the next reading. The loop stops only when isRunning is false at the start of
        // a call.
        Dispatcher.runOnUIthread(() -> {updateTime();}, 500L);
    }

    /**
     * Rebuilds all six digits from the last values but touches only the views from index1 to
     * index2 whose digit differs. Example: minutes going from 09 to 10 gives values 1 and 0 at
     * indices 2 and 3; both differ from the 0 and 9 on screen, so both fade.
     */
    private void doDigitronTransition(int index1, int index2) {
        int[] values = new int[DIGITRONS_COUNT];
        values[0] = lastHours / 10;
        values[1] = lastHours % 10;
        values[2] = lastMinutes / 10;
        values[3] = lastMinutes % 10;
        values[4] = lastSeconds / 10;
        values[5] = lastSeconds % 10;

        for (int i = index1; i <= index2; i++) {
            if(values[i] != digitrons[i]) {
                // Cross-fades from the digit the view shows now to the new digit over 200 ms; an
                // earlier cross-fade gives only its end, so they do not nest.
                Drawable shown = digitronImageViews[i].getDrawable();
                if(shown instanceof TransitionDrawable) {
                    shown = ((TransitionDrawable) shown).getDrawable(1);
                }
                TransitionDrawable drawable = new TransitionDrawable(new Drawable[] { shown , getResources().getDrawable(digits[values[i]])});
                digitronImageViews[i].setImageDrawable(drawable);
                drawable.startTransition(200);
                // Records the new digit so a later call with the same value leaves this view
                // alone.
                digitrons[i] = values[i];
            }
        }
    }
}
