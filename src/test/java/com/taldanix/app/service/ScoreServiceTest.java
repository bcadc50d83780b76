/*
 * Checks ScoreService as a store of Score rows keyed by uid. save and update write rows, select
 * reads one back by uid, and selectIsOneDay tells whether a full day has passed since the stored
 * time. User 1 is logged in before every test, and the database file is expected to be named after
 * that user's id.
 */
package com.taldanix.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taldanix.app.bean.Score;
import com.taldanix.app.bean.UserInfoBean;
import com.taldanix.app.global.MyBaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreServiceTest {
	private static final long HOUR = 3600000L;
	private ScoreService service;

	/**
	 * Runs before each test so the service is obtained with user 1 logged in.
	 */
	@Before
	public void logIn() {
		MyBaseApplication.getInstance().setmUserInfo(UserInfoBean.getInstantiation("[{\"user_id\":\"1\",\"user_name\":\"test\"}]"));
		service = ScoreService.getInstance(RuntimeEnvironment.getApplication());
	}

	private static Score score(int uid, long time) {
		Score s = new Score();
		s.setUid(uid);
		s.setTime(time);
		return s;
	}

	@Test
	public void saveUpdateAndSelect() {
		Application app = RuntimeEnvironment.getApplication();
		// No row for uid 7 yet, so select gives null.
		assertNull(service.select("7"));
		service.save(score(7, 1000));
		assertTrue(app.getDatabasePath("1-qrcf.db").exists());
		assertEquals(1000, service.select("7").getTime());
		service.update(score(7, 2000));
		assertEquals(2000, service.select("7").getTime());
		// update on a uid with no row still leaves a readable row with the new time.
		service.update(score(8, 3000));
		assertEquals(3000, service.select("8").getTime());
	}

	@Test
	public void selectIsOneDayCountsFullDays() {
		long now = System.currentTimeMillis();
		// With no row at all the answer is true.
		assertTrue(service.selectIsOneDay("1"));
		// 24 hours 30 minutes ago is 88,200,000 ms, past the 86,400,000 ms of a day, so true; the
		// half hour keeps the result stable while the clock moves.
		service.save(score(1, now - 24 * HOUR - HOUR / 2));
		assertTrue(service.selectIsOneDay("1"));
		// 23 hours ago is 82,800,000 ms, under a full day, so false.
		service.update(score(1, now - 23 * HOUR));
		assertFalse(service.selectIsOneDay("1"));
	}
}
