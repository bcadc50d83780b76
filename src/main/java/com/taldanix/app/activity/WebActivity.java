/*
 * Opens a WebView on the URL passed in the launching Intent and keeps every followed link inside
 * that view. onCreate reads the url and title extras and configures the view for JavaScript, zoom
 * and a wide viewport. It then loads the page, or closes at once when no URL was given.
 */
package com.taldanix.app.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ab.view.ioc.AbIocView;
import com.umeng.analytics.MobclickAgent;
import com.taldanix.app.R;
import com.taldanix.app.global.MyBaseActivity;

@SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
public class WebActivity extends MyBaseActivity{
	
	@AbIocView(id=R.id.web_home_webView)
	WebView webView;
	private String URL;
	private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbContentView(R.layout.webhome);
        
        if(null != this.getIntent()){
        	URL = this.getIntent().getStringExtra("url");
        	title = this.getIntent().getStringExtra("title");
        }
        
        webView=(WebView) findViewById(R.id.web_home_webView);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// From API 17 up, the activity itself is exposed to page scripts under the name base.
			webView.addJavascriptInterface(this, "base");
		}
		//覆写shouldOverrideUrlLoading实现内部显示网页
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 手机WebView显示网页判断是否有Http://前缀
                if (url.toLowerCase().indexOf("http://") == -1 && url.toLowerCase().indexOf("https://") == -1){
                    view.loadUrl("http://" + url);  
                } else{  
                    view.loadUrl(url);  
                }  
                return true;  
			}
			
		});
		WebSettings webSettings = webView.getSettings();
		//启用支持Javascript
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setSupportZoom(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		
		webView.setInitialScale(5);// 初始缩放为5%
		//加载指定URL网页
		if(TextUtils.isEmpty(URL)){
			finish();
		}else{
			webView.loadUrl(URL);
		}
    }
    
    @Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	  // Back leaves rather than stepping through page history: the analytics agent is told the
	  // process is ending, the task goes to the background, and the activity finishes.
	  if (keyCode == KeyEvent.KEYCODE_BACK) {  
	       MobclickAgent.onKillProcess(this.getBaseContext());
	       moveTaskToBack(false);
	       finish();
	       return true;  
	  }  
	  return super.onKeyDown(keyCode, event);  
	}

	@Override
	protected void onPause() {
		webView.reload();
		super.onPause();
	}

}
