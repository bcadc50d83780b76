package com.taldanix.app.global;

import android.content.Intent;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.activity.SetContactUsActivity;
import com.taldanix.app.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ExitApplicationTest extends AppTestCase {

	@Test
	public void exitFinishesEveryAddedScreen() {
		SetContactUsActivity contact = Robolectric.buildActivity(SetContactUsActivity.class).setup().get();
		WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				WebActivity.class).putExtra("url", ServerInfo.SERVER_IP_POINT)).setup().get();
		assertFalse(contact.isFinishing() || web.isFinishing());
		MyBaseApplication.getInstantiation().exit();
		assertTrue(contact.isFinishing());
		assertTrue(web.isFinishing());
	}
}
