/*
 * Logs a user in, then saves one IndexIcon and a null through IndexIconService. select must return
 * only the icon, with its id, name, and icon intact.
 */
package com.taldanix.app.service;

import static org.junit.Assert.assertEquals;

import com.taldanix.app.bean.IndexIcon;
import com.taldanix.app.bean.UserInfoBean;
import com.taldanix.app.global.MyBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IndexIconServiceTest {

	@Test
	public void saveAndSelect() {
		MyBaseApplication.getInstance().setmUserInfo(UserInfoBean.getInstantiation("[{\"user_id\":\"1\",\"user_name\":\"test\"}]"));
		IndexIconService service = IndexIconService.getInstance(RuntimeEnvironment.getApplication());
		IndexIcon icon = new IndexIcon();
		icon.setId(3);
		icon.setName("孕期工具");
		icon.setIcon("yqgj");
		service.save(icon);
		// Saving null must add no row, as the later size of 1 shows.
		service.save(null);
		List<IndexIcon> list = service.select();
		assertEquals(1, list.size());
		assertEquals(3, list.get(0).getId());
		assertEquals("孕期工具", list.get(0).getName());
		assertEquals("yqgj", list.get(0).getIcon());
	}
}
