/*
 * Data access object for Score rows, stored in the per-user database from DBInsideHelper.
 */
package com.taldanix.app.db;

import android.content.Context;

import com.ab.db.orm.dao.AbDBDaoImpl;
import com.taldanix.app.bean.Score;

/**
 * 成绩数据库操作类
 */
public class ScoreDao extends AbDBDaoImpl<Score>{

    public ScoreDao(Context context) {
        super(new DBInsideHelper(context), Score.class);
    }
}
