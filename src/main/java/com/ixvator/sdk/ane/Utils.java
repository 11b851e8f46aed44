/*
 * Builds JSON status events and sends them to the AIR side through
 * FREContext.dispatchStatusEventAsync, one method for ad results and one for points results. The
 * JSON string travels as the event code, and the level is empty.
 */
package com.ixvator.sdk.ane;

import com.adobe.fre.FREContext;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
	
	/** 广告弹窗相关的结果推送到 AIR端 */
	public static void dispatchAdsEventAsync(final FREContext freContext, final String adType, final int status) {
		// Example event: {"callbackType":"ads","adType":"ads_banner","status":10000}; with a null
		// context, nothing is sent.
		JSONObject jobj = new JSONObject();
        try {
            jobj.put("callbackType", Constants.CALLBACK_TYPE_ADS);
            jobj.put("adType", adType);
            jobj.put("status", status);
            
            if(freContext != null)
            	freContext.dispatchStatusEventAsync(jobj.toString(), "");
        } catch (JSONException e) {
        }        
    }
	
	/** 積分墙相关的结果推送到 AIR端 */
	public static void dispatchChangePointsEventAsync(FREContext freContext, final String changeType, final int status, String data) {
		JSONObject jobj = new JSONObject();
        try {
            jobj.put("callbackType", Constants.CALLBACK_TYPE_OFFERS);
            jobj.put("changeType", changeType); 
            jobj.put("status", status);     
            
            // data must be JSON object text; if parsing throws a JSONException, it is swallowed
            // and no event is sent.
            jobj.put("data", new JSONObject(data));
           
            if(freContext != null)
            	freContext.dispatchStatusEventAsync(jobj.toString(), "");
        } catch (JSONException e) {
        }        
    }
	
}
