package mvvm;

import android.os.Handler;
import android.os.Looper;

public class Dispatcher {
	
	/**
	 * The runnable is always queued on the main looper, even with zero delay, so it never runs
	 * inline.
	 */
	public static void runOnUIthread(Runnable r, long delay) {
		new Handler(Looper.getMainLooper()).postDelayed(r, delay);
	}
	
	public static void removeOnUIthread(Runnable r) {
		new Handler(Looper.getMainLooper()).removeCallbacks(r);
	}
	
	public static void runOnUIthread(Runnable r) {
		runOnUIthread(r, 0);
	}
}
