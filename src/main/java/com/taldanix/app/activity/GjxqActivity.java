/*
 * Shows one article page in a WebView, with its address picked by the act_flg extra. onCreate
 * builds URL, sets up the WebView clients and settings, then loads URL or closes the screen when
 * URL is empty. Links inside the page stay in the same WebView, and the back key walks back
 * through its history before leaving.
 */
package com.taldanix.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ab.view.ioc.AbIocView;
import com.taldanix.app.R;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.ServerInfo;

/**
 * 怀孕工具详情页面
 */
public class GjxqActivity extends MyBaseActivity {
	@AbIocView(id=R.id.wv_ye_gjxq)WebView webView;
	private String URL;
	private TextView title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_gjxq_ye);
		webView = (WebView) findViewById(R.id.wv_ye_gjxq);
		title = (TextView) findViewById(R.id.message_title);
		// "wztj" uses the article detail action, and "index_top" takes a full address from the url
		// extra. "mrtj_center" and every other flag use the pregnancy tools detail action with
		// article_id, and only that last fallback leaves the title unset.
		if("wztj".equals(getIntent().getStringExtra("act_flg")))
		{
			URL = ServerInfo.SERVER_IP_POINT + "mobile/article.php?act=detail&a_id="+ getIntent().getStringExtra("article_id");
			title.setText(getIntent().getStringExtra("title"));
		}else if("index_top".equals(getIntent().getStringExtra("act_flg")))
		{
			// Without a url extra, URL is null, which the empty check below treats as empty, so
			// the screen closes.
			URL = getIntent().getStringExtra("url");
			title.setText(getIntent().getStringExtra("title"));
		}else if("mrtj_center".equals(getIntent().getStringExtra("act_flg")))
		{
			URL = ServerInfo.SERVER_IP_POINT + "mobile/article.php?act=pregnancy_tools_detail&a_id="+ getIntent().getStringExtra("article_id");
			title.setText(getIntent().getStringExtra("title"));
		}else
		{
			URL = ServerInfo.SERVER_IP_POINT + "mobile/article.php?act=pregnancy_tools_detail&a_id="+ getIntent().getStringExtra("article_id");

		}
		
		getWindow().setFeatureInt(Window.FEATURE_PROGRESS,Window.PROGRESS_VISIBILITY_ON);  
        webView.setWebViewClient(new WebViewClient(){
	            @Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            	// 没有协议头时补上 http://
	            	if(url.toLowerCase().indexOf("http://")==-1&&url.toLowerCase().indexOf("https://")==-1)
	            	{
	            		view.loadUrl("http://"+url);
	            	}else{
	            		view.loadUrl(url);
	            	}
					// Returning true tells the WebView the load was handled here, so it does not
					// load the address a second time.
					return true;
	            }
	        });  
	      final Activity activity = this;  
	        webView.setWebChromeClient(new WebChromeClient(){
				@Override
				public void onProgressChanged(WebView view, int progress) {  
					 //Activity的进度  
					 activity.setTitle("Loading...");  
					 // WebView reports 0 to 100 and the window progress bar runs 0 to 10000, so 50
					 // becomes 5000.
					 activity.setProgress(progress * 100);  
					 setProgressBarIndeterminateVisibility(false);
				     activity.setTitle("My title");  
				}  
	        });  
	        WebSettings webSettings = webView.getSettings();  
	        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
	        webSettings.setJavaScriptEnabled(true);
   	        webSettings.setUseWideViewPort(true);
   	        webSettings.setSupportZoom(true); // 设置出现放大缩小按钮
   	        webSettings.setSaveFormData(false); 
   	        webSettings.setSavePassword(false);
   	        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
   	        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
	        
	        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);  
	        webView.setInitialScale(5); // 设置页面打开时的缩放程度  

        if(TextUtils.isEmpty(URL)){
			finish();
		}else{
			webView.loadUrl(URL);
		}
	}

	@Override
	protected void onPause() {
		webView.reload();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
			// Back first steps through the page history; the normal back handling closes the
			// screen only once no earlier page is left.
			if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
				webView.goBack(); 
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
}
