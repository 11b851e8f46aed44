/*
 * Looks up each call by name in the context's function map; after every call the main looper runs
 * all queued tasks, delayed ones too, so a timed ad's dismissal prints in the same round as its
 * show, and only events new since the previous call print.
 */
package com.ixvator.sdk.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the AIR runtime's part: loads the extension, creates its context and calls the functions
 * given as -Dcalls="name arg arg; name arg", then prints each status event code in order.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		activity.setContentView(new FrameLayout(activity));	// AIR's stage

		FREExtension extension = new SsjjAdsManagerExtension();
		extension.initialize();
		// createContext ignores its argument, so the empty type gets the same context as any
		// other.
		FREContext context = extension.createContext("");
		context.setActivity(activity);

		int printed = 0;
		for (String call : System.getProperty("calls", "init").split(";")) {
			String[] words = call.trim().split(" +");
			List<FREObject> args = new ArrayList<FREObject>();
			for (int i = 1; i < words.length; i++) {
				args.add(new FREObject(argument(words[i])));
			}
			context.getFunctions().get(words[0]).call(context, args.toArray(new FREObject[0]));
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
			for (; printed < context.getStatusEvents().size(); printed++) {
				System.out.println(context.getStatusEvents().get(printed));
			}
		}
		context.dispose();
		extension.dispose();
	}

	/**
	 * "-3" becomes Integer -3, "true" a Boolean, and any other word, such as "yes", stays a String
	 * that getAsInt or getAsBool cannot cast; digits beyond int range make Integer.valueOf throw.
	 */
	private static Object argument(String word) {
		if (word.matches("-?\\d+")) {
			return Integer.valueOf(word);
		}
		if (word.equals("true") || word.equals("false")) {
			return Boolean.valueOf(word);
		}
		return word;
	}
}
