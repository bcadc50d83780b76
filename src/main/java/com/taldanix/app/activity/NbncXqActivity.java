/*
 * Shows a food detail page in a WebView, titled from the food_title extra. URL is built from the
 * food_id extra, and onCreate then sets up the clients and settings and loads it. Links open in
 * the same WebView, and the back key steps through its history before leaving.
 */
package com.taldanix.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ab.view.ioc.AbIocView;
import com.taldanix.app.R;
import com.taldanix.app.global.MyBaseActivity;
import com.taldanix.app.global.ServerInfo;

public class NbncXqActivity extends MyBaseActivity {
	@AbIocView(id=R.id.wv_ye_nbnc)WebView webView;
	private String URL;
	private TextView message_title;
	private ImageView im_nbncxq_share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbContentView(R.layout.activity_nbncxq);
		// URL always has text here, even without food_id, so the empty check below never closes
		// this screen.
		URL = ServerInfo.SERVER_IP_POINT + "mobile/article.php?act=eat_detail&a_id="+getIntent().getStringExtra("food_id");
		webView = (WebView) findViewById(R.id.wv_ye_nbnc);
		message_title = (TextView) findViewById(R.id.message_title);
		im_nbncxq_share=(ImageView) findViewById(R.id.im_nbncxq_share);
		im_nbncxq_share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
			}
		});
		message_title.setText(getIntent().getStringExtra("food_title"));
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
					return true;
	            }
	        });  
	      final Activity activity = this;  
	        webView.setWebChromeClient(new WebChromeClient(){
				@Override
				public void onProgressChanged(WebView view, int progress) {  
					 //Activity的进度  
					 activity.setTitle("Loading...");  
					 // WebView progress of 0 to 100 is scaled to the window's 0 to 10000 range, so
					 // 50 becomes 5000.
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
		
			// Back first moves back through the page history and leaves the screen only when no
			// earlier page is left.
			if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
				webView.goBack(); 
				return true;
			}
			return super.onKeyDown(keyCode, event);
		}
}
