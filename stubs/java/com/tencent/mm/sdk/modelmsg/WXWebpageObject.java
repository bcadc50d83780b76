// Stand-in for the WeChat SDK's WXWebpageObject: the WeChat app is a host program not rebuilt here.
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {

	public String webpageUrl;
}
