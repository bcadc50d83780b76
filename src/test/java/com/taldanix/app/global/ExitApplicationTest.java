/*
 * Starts a contact screen and a web screen, calls exit on the application singleton, and checks
 * that both are finishing. It then reads the application's private activityList to show that
 * finishing screens stay listed and that destroying one removes it.
 */
package com.taldanix.app.global;

import android.app.Activity;
import android.content.Intent;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.activity.SetContactUsActivity;
import com.taldanix.app.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExitApplicationTest extends AppTestCase {

	@Test
	public void exitFinishesEveryAddedScreenAndDestroyedOnesAreDropped() {
		ActivityController<SetContactUsActivity> contact = Robolectric.buildActivity(SetContactUsActivity.class).setup();
		// WebActivity is started with a url extra, here ServerInfo.SERVER_IP_POINT.
		WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				WebActivity.class).putExtra("url", ServerInfo.SERVER_IP_POINT)).setup().get();
		assertFalse(contact.get().isFinishing() || web.isFinishing());
		MyBaseApplication.getInstantiation().exit();
		assertTrue(contact.get().isFinishing());
		assertTrue(web.isFinishing());
		// getField returns the list object itself, so the check after destroy sees later removals.
		List<Activity> held = ReflectionHelpers.getField(MyBaseApplication.getInstantiation(), "activityList");
		// Being marked as finishing does not take the activity out of the list.
		assertTrue(held.contains(contact.get()));
		// Driving the controller through pause, stop, and destroy is what drops the activity from
		// the list.
		contact.pause().stop().destroy();
		assertFalse(held.contains(contact.get()));
	}
}
