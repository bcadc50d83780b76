/*
 * Singleton wrapper over ScoreDao that keeps Score records keyed by uid, opening and closing the
 * database around each operation. Call getInstance first, because it creates the shared DAO.
 */
package com.taldanix.app.service;

import android.content.Context;

import com.taldanix.app.bean.Score;
import com.taldanix.app.db.ScoreDao;
import com.taldanix.app.util.MyStrUtil;

public class ScoreService {
	private static ScoreService service = new ScoreService();
	private static ScoreDao dao = null;

	public static ScoreService getInstance(Context context) {
		dao = new ScoreDao(context);
		return service;
	}

	public void save(Score score) {
		dao.startWritableDatabase(false);
		dao.insert(score, false);
		dao.closeDatabase();
	}

	public void update(Score score) {
		// Works as an upsert: it inserts when MyStrUtil.isEmply judges the looked-up Score empty,
		// and updates otherwise.
		if (MyStrUtil.isEmply(select(score.getUid() + ""))) {
			save(score);
		} else {
			dao.startWritableDatabase(false);
			dao.update(score);
			dao.closeDatabase();
		}
	}

	public Score select(String uid) {
		dao.startReadableDatabase();
		// uid must be a decimal integer string; anything else makes parseInt throw
		// NumberFormatException.
		Score score = dao.queryOne(Integer.parseInt(uid));
		dao.closeDatabase();
		return score;
	}
	
	/**
	 * 判断该uid的记录是否已超过一天（没有记录时也返回true）
	 */
	public boolean selectIsOneDay(String uid) {
		dao.startReadableDatabase();
		Score score = dao.queryOne(Integer.parseInt(uid));
		dao.closeDatabase();
		if(score==null){
			return true;
		}else{
			long time = System.currentTimeMillis()-score.getTime();
			// Integer division truncates, so 24 full hours (86,400,000 ms) count as a day.
			long hours = time/1000/60/60;
			// For example, a record 23 hours 59 minutes old gives hours = 23 and returns false.
			if(hours>=24){
				return true;
			}
		}
		return false;
	}

}
