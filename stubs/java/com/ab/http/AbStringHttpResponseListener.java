// Replacement for AndBase's AbStringHttpResponseListener, written from this app's calls.
package com.ab.http;

/**
 * 所有回调都在主线程：onStart，然后onSuccess或onFailure，最后onFinish
 */
public abstract class AbStringHttpResponseListener {

	public abstract void onStart();

	public abstract void onSuccess(int statusCode, String content);

	public abstract void onFailure(int statusCode, String content, Throwable error);

	public abstract void onFinish();
}
