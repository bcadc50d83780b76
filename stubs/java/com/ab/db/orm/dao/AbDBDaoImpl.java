// Replacement for AndBase's AbDBDaoImpl, written from this app's calls.
package com.ab.db.orm.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ab.db.orm.AbDBHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 按字段反射读写一张表，第一个字段为主键；所有值都作为参数传入
 */
public class AbDBDaoImpl<T> {

	private AbDBHelper mHelper;
	private Class<T> mClazz;
	private String mTable;
	private List<Field> mFields;
	private SQLiteDatabase db;

	public AbDBDaoImpl(AbDBHelper dbHelper, Class<T> clazz) {
		mHelper = dbHelper;
		mClazz = clazz;
		mTable = clazz.getSimpleName();
		mFields = AbDBHelper.getFields(clazz);
	}

	public void startWritableDatabase(boolean transaction) {
		db = mHelper.getWritableDatabase();
		if (transaction) {
			db.beginTransaction();
		}
	}

	public void startReadableDatabase() {
		db = mHelper.getReadableDatabase();
	}

	/**
	 * 关闭数据库，开启的事务在此提交
	 */
	public void closeDatabase() {
		if (db.inTransaction()) {
			db.setTransactionSuccessful();
			db.endTransaction();
		}
		db.close();
	}

	public long insert(T entity) {
		return insert(entity, true);
	}

	/**
	 * @param flag true时替换主键相同的记录，false时主键已存在则不插入（返回-1）
	 */
	public long insert(T entity, boolean flag) {
		return db.insertWithOnConflict(mTable, null, toValues(entity),
				flag ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
	}

	public int update(T entity) {
		return db.update(mTable, toValues(entity), mFields.get(0).getName() + "=?",
				new String[] { String.valueOf(get(mFields.get(0), entity)) });
	}

	public T queryOne(int id) {
		Cursor cursor = db.query(mTable, null, mFields.get(0).getName() + "=?",
				new String[] { String.valueOf(id) }, null, null, null);
		List<T> list = toList(cursor);
		return list.isEmpty() ? null : list.get(0);
	}

	public List<T> queryList() {
		return toList(db.query(mTable, null, null, null, null, null, null));
	}

	private ContentValues toValues(T entity) {
		ContentValues values = new ContentValues();
		for (Field f : mFields) {
			Object v = get(f, entity);
			if (v == null) {
				values.putNull(f.getName());
			} else if (AbDBHelper.isInteger(f)) {
				values.put(f.getName(), ((Number) v).longValue());
			} else {
				values.put(f.getName(), v.toString());
			}
		}
		return values;
	}

	private List<T> toList(Cursor cursor) {
		List<T> list = new ArrayList<T>();
		try {
			while (cursor.moveToNext()) {
				T entity = mClazz.getDeclaredConstructor().newInstance();
				for (Field f : mFields) {
					int i = cursor.getColumnIndex(f.getName());
					if (cursor.isNull(i)) {
						continue;
					}
					Class<?> t = f.getType();
					if (t == int.class || t == Integer.class) {
						f.set(entity, cursor.getInt(i));
					} else if (t == long.class || t == Long.class) {
						f.set(entity, cursor.getLong(i));
					} else {
						f.set(entity, cursor.getString(i));
					}
				}
				list.add(entity);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			cursor.close();
		}
		return list;
	}

	private Object get(Field f, T entity) {
		try {
			return f.get(entity);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
