/*
 * Singleton wrapper over IndexIconDao that opens the database around each insert or query and
 * closes it afterwards. Call getInstance first: each call creates a new shared DAO for the given
 * context.
 */
package com.taldanix.app.service;

import android.content.Context;

import com.taldanix.app.bean.IndexIcon;
import com.taldanix.app.db.IndexIconDao;

import java.util.List;

public class IndexIconService {
	private static IndexIconService service = new IndexIconService();
	private static IndexIconDao dao = null;

	public static IndexIconService getInstance(Context context) {
		dao = new IndexIconDao(context);
		return service;
	}

	public void save(IndexIcon indexicon) {
		dao.startWritableDatabase(false);
		// A null icon still opens and closes the database, but nothing is inserted.
		if (indexicon != null) {
			dao.insert(indexicon);
		}
		dao.closeDatabase();
	}
	
	public List<IndexIcon> select() {
		dao.startWritableDatabase(false);
		List<IndexIcon> list = dao.queryList();
		dao.closeDatabase();
		return list;
	}

}
