/*
 * Builds a FriendAdapter over two friends and binds rows into a plain FrameLayout. The first
 * friend has an avatar path and the second has an empty one. The first row must show the name,
 * carry the full avatar URL as the image view's tag, and later hold a drawable loaded in the
 * background. The second row must show the default drawable with no tag. Reusing the first row for
 * position 1 must return the same view with its content replaced.
 */
package com.taldanix.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taldanix.app.AppTestCase;
import com.taldanix.app.R;
import com.taldanix.app.bean.FriendBean;
import com.taldanix.app.bean.FriendInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class FriendAdapterTest extends AppTestCase {

	/**
	 * Only the user name and head path are set, so the adapter sees default values for every other
	 * FriendInfo field.
	 */
	private static FriendBean friend(String name, String head) {
		FriendInfo info = new FriendInfo();
		info.setUserName(name);
		info.setHead(head);
		FriendBean bean = new FriendBean();
		bean.setFriendInfo(info);
		return bean;
	}

	/**
	 * ImageView stores the id given to setImageResource in its private mResource and resets it to
	 * 0 when a drawable is set directly. A nonzero value therefore means a resource picture, and 0
	 * means a directly set image.
	 */
	private static int resource(View row) {
		return ReflectionHelpers.getField(row.findViewById(R.id.mfimg), "mResource");
	}

	@Test
	public void rowsShowNameAndAvatar() {
		Application app = RuntimeEnvironment.getApplication();
		FriendAdapter adapter = new FriendAdapter(app, List.of(friend("test", "/img/u1.png"), friend("lili", "")));
		FrameLayout parent = new FrameLayout(app);
		assertEquals(2, adapter.getCount());
		View row = adapter.getView(0, null, parent);
		assertEquals("test", ((TextView) row.findViewById(R.id.mf_name)).getText().toString());
		// The relative head path is expected to be joined onto the image host to form this tag.
		assertEquals("http://m.host.example/img/u1.png", row.findViewById(R.id.mfimg).getTag());
		// The image arrives on another thread, so the test waits until a directly set drawable is
		// in place.
		waitFor(() -> resource(row) == 0 && ((ImageView) row.findViewById(R.id.mfimg)).getDrawable() != null);
		View second = adapter.getView(1, null, parent);
		assertEquals("lili", ((TextView) second.findViewById(R.id.mf_name)).getText().toString());
		// An empty head path gives the default drawable, and the tag stays null.
		assertEquals(R.drawable.default_dyrj, resource(second));
		assertNull(second.findViewById(R.id.mfimg).getTag());
		// Passing row as convertView must return that same object, and the next two checks prove
		// its name and picture from position 0 were replaced.
		assertSame(row, adapter.getView(1, row, parent));
		assertEquals("lili", ((TextView) row.findViewById(R.id.mf_name)).getText().toString());
		assertEquals(R.drawable.default_dyrj, resource(row));
	}
}
