/*
 * Data access object for IndexIcon rows, bound to the per-user database that DBInsideHelper opens.
 */
package com.taldanix.app.db;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.taldanix.app.bean.IndexIcon;

/**
 * 首页图标数据库操作类
 */
public class IndexIconDao extends AbDBDaoImpl<IndexIcon>{

    public IndexIconDao(Context context) {
        super(new DBInsideHelper(context), IndexIcon.class);
    }
}
