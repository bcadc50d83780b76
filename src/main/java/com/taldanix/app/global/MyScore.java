/*
 * Asks the server to add points for the current user and reports the outcome through a
 * ScoreComplete callback. The constructor fires the request at once, posting the user name as
 * phone and the point count as add to ServerInfo.Q_score_add. addScoreTrue is called only when the
 * response reports both success and a true result. Every other outcome, including a transport
 * failure, calls addScoreFalse.
 */
package com.taldanix.app.global;

import android.content.Context;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.taldanix.app.bean.ResultBase;

public class MyScore {
	private Integer addNum;
	private ScoreComplete sc;
	private Context context;
	
	public MyScore(Context context, Integer addNum, ScoreComplete sc){
		this.addNum = addNum;
		this.context = context;
		this.sc = sc;
		addScore();
	}
	
	/**
	 * 请求增加积分
	 */
	private void addScore(){
		// 默认参数
		AbRequestParams params = new AbRequestParams();
		params.put("phone", MyBaseApplication.getInstance().getmUserInfo().user_name);
		params.put("add", addNum+"");
		
		AbHttpUtil.getInstance(context).post(ServerInfo.Q_score_add, params, new AbStringHttpResponseListener() {
			@Override
			public void onSuccess(int statusCode, String content) {
				ResultBase rb = ResultBase.getInstantiation(content);
				if(rb.isSuccess()){
					if(rb.isResult())
						sc.addScoreTrue();
					else
						sc.addScoreFalse();
				}else{
					sc.addScoreFalse();
				}
			}

			@Override
			public void onStart() {}

			@Override
			public void onFinish() {}

			@Override
			public void onFailure(int statusCode, String content,
					Throwable error) {
				sc.addScoreFalse();
			}
		});
	}
	
	public interface ScoreComplete{
		void addScoreFalse();
		void addScoreTrue();
	}
}
