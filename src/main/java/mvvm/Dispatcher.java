package mvvm;

import android.os.Handler;
import android.os.Looper;

public class Dispatcher {
	
	/**
	 * One handler for every post, so removeOnUIthread reaches what runOnUIthread posted.
	 */
	private static final Handler handler = new Handler(Looper.getMainLooper());
	
	/**
	 * The runnable is always queued on the main looper, even with zero delay, so it never runs
	 * inline.
	 */
	public static void runOnUIthread(Runnable r, long delay) {
		handler.postDelayed(r, delay);
	}
	
	public static void removeOnUIthread(Runnable r) {
		handler.removeCallbacks(r);
	}
	
	public static void runOnUIthread(Runnable r) {
		runOnUIthread(r, 0);
	}
}
