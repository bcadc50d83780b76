// Replacement for AndBase's AbDBHelper, written from this app's calls.
package com.ab.db.orm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 为每个类建一张表（表名为类名），每个非static字段一列，第一个字段为主键
 */
public class AbDBHelper extends SQLiteOpenHelper {

	private Class<?>[] clazz;

	public AbDBHelper(Context context, String name, CursorFactory factory, int version, Class<?>[] clazz) {
		super(context, name, factory, version);
		this.clazz = clazz;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (Class<?> c : clazz) {
			StringBuilder sql = new StringBuilder("CREATE TABLE " + c.getSimpleName() + " (");
			List<Field> fields = getFields(c);
			for (int i = 0; i < fields.size(); i++) {
				Field f = fields.get(i);
				sql.append(i == 0 ? "" : ", ").append(f.getName()).append(isInteger(f) ? " INTEGER" : " TEXT");
				if (i == 0) {
					sql.append(" PRIMARY KEY");
				}
			}
			db.execSQL(sql.append(")").toString());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		for (Class<?> c : clazz) {
			db.execSQL("DROP TABLE IF EXISTS " + c.getSimpleName());
		}
		onCreate(db);
	}

	/**
	 * 类的非static字段，按声明顺序
	 */
	public static List<Field> getFields(Class<?> c) {
		List<Field> fields = new ArrayList<Field>();
		for (Field f : c.getDeclaredFields()) {
			if (!Modifier.isStatic(f.getModifiers())) {
				f.setAccessible(true);
				fields.add(f);
			}
		}
		return fields;
	}

	public static boolean isInteger(Field f) {
		Class<?> t = f.getType();
		return t == int.class || t == long.class || t == Integer.class || t == Long.class;
	}
}
