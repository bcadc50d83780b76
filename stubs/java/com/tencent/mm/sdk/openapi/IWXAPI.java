// Stand-in for the WeChat SDK's IWXAPI: the WeChat app is a host program not rebuilt here.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

public interface IWXAPI {

	boolean sendReq(SendMessageToWX.Req req);
}
