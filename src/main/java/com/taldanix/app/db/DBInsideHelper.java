/*
 * Opens the ORM database holding the Score and IndexIcon tables. The file is named after the
 * current user's id, so each user gets a separate database file.
 */
package com.taldanix.app.db;

import android.content.Context;

import com.ab.db.orm.AbDBHelper;
import com.taldanix.app.bean.IndexIcon;
import com.taldanix.app.bean.Score;
import com.taldanix.app.global.MyBaseApplication;

/**
 * 用来初始化数据库
 * 根据用户id分库
 */
public class DBInsideHelper extends AbDBHelper{

    //数据库名
    private static final String DBNAME = "-qrcf.db";

    //数据库版本
    private static final int DBVERSION = 1;

    //要初始化的表
    private static final Class<?>[] clazz = {Score.class,IndexIcon.class};

    /**
     * The application's user info must already be set, since its user_id prefixes the file name.
     */
    public DBInsideHelper(Context context) {
    	super(context,MyBaseApplication.getInstance().getmUserInfo().user_id+DBNAME, null, DBVERSION, clazz);
    }

}
