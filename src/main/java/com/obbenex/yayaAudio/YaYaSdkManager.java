/*
 * Exposes FenberixImSdk voice features to Lua code: recording, uploading, playback, speech
 * recognition and third-party login binding. On success, init registers one listener per SDK
 * response type. Each listener reads the response body, copies selected fields into a JSON object
 * and passes its string to a Lua callback whose integer handle init stored. The handles, cache
 * path and init flag are static, so all callers share them, and a second successful init
 * overwrites the handles and calls addLinstener again. The request methods check the init flag and
 * otherwise forward to the SDK, returning its boolean.
 */
package com.obbenex.yayaAudio;

import android.app.Activity;
import android.util.Log;

import com.fenberix.im.sdk.lib.core.FenberixImSdk;
import com.fenberix.im.sdk.lib.event.MessageEvent;
import com.fenberix.im.sdk.lib.event.MessageEventListener;
import com.fenberix.im.sdk.lib.event.MessageEventSource;
import com.fenberix.im.sdk.lib.event.msgtype.MessageType;
import com.fenberix.im.sdk.lib.model.login.ImThirdLoginResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecognizeResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecordResp;
import com.fenberix.im.sdk.lib.model.tool.ImUploadFileResp;
import com.fenberix.im.sdk.lib.model.tool.PlayPercentNotify;

import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;

/**
 * Static-only bridge between the Lua layer and FenberixImSdk. All state is global, and the order is
 * setActivity, then init, then the other calls.
 */
public class YaYaSdkManager
{
	
	/**
	 * Passed to the SDK as the application id in init.
	 */
	public final static String yayaAppId = "1000230";
	
	/**
	 * Set only when the SDK's init returns true. The record, upload, play and recognize methods
	 * throw RuntimeException while it is false.
	 */
	private static boolean _isInited = false;

	/**
	 * Activity handed to the SDK by init. If it is still null, init throws before touching the
	 * SDK.
	 */
	private static Activity _context = null;

	/**
	 * Directory prefix for generated audio names. It stays empty until a successful init stores
	 * the given path with a slash appended.
	 */
	private static String _cachePath = "";
	
	/**
	 * Each int field from here on holds a Lua function handle stored by init. The listeners read
	 * these fields when an event arrives, not when they are registered, so a later init changes
	 * which Lua function earlier listeners call. All are zero until init succeeds.
	 */
	private static int _playEndLuaCallback = 0;

	private static int _playDownloadLuaCallback = 0;

	private static int _uploadFileLuaCallback = 0;

	private static int _stopAudioRecordLuaCallback = 0;

	private static int _bindingLoginLuaCallback = 0;

	private static int _recognizeCallback = 0;
   
   private static boolean _isInited()
   {
      return _isInited;
   }
   
   /**
    * Joins the cache path, the prefix, a 14-digit timestamp and ".amr". The timestamp has second
    * resolution, so two calls within the same second yield the same name.
    */
   private static String _justAAudioName()
   {
      StringBuffer nameBuild = new StringBuffer();
      
      nameBuild.append("reborn_audio_at_"); // 通用id
      long currentTime = System.currentTimeMillis();
      Time t=new Time(currentTime); 
      // Locale.US keeps the digits ASCII whatever the device locale is. java.sql.Time extends
      // java.util.Date, so the formatter prints the full date and time from its milliseconds.
      String now = (new SimpleDateFormat("yyyyMMddHHmmss", Locale.US)).format(t);
      nameBuild.append(now); // 语音创建时间
      nameBuild.append(".amr");
      
      // Before init the prefix is empty, so a bare file name without a directory is returned.
      return _cachePath + nameBuild.toString();
   }
   
   
	/**************************************************
	 * android sdk方法
	 **************************************************/

	public static void setActivity(Activity ctx)
	{
		// No null check here; a null Activity only surfaces when init throws.
		_context = ctx;
	}
	
	/**
	 * Returns the SDK's init result. On false, nothing else changes: the flag stays false, no
	 * handles are stored and no listeners are registered.
	 */
	public static boolean init(String cachePath,
			boolean appStatus,
			String appVersion,
			int stopAudioRecordLuaCallback,
			int uploadFileLuaCallback,
			int playDownloadLuaCallback,
			int playEndLuaCallback,
			int recognizeCallback,
			final int bindingLoginLuaCallback)
	{
		if(null == _context)
		{
			throw new RuntimeException("context must setting before");
		}
		
		// 初始化yaya sdk
		boolean flag = FenberixImSdk.getInstance().init(_context, yayaAppId, false);
		if(flag)
		{
			FenberixImSdk.getInstance().setAppVesion(appVersion);
			FenberixImSdk.getInstance().setSpeech_language(1 , 0);
			_isInited = true;
			
			// A cachePath of "/a/b" becomes "/a/b/". A path that already ends with a slash gets a
			// second one.
			_cachePath = cachePath + "/";
			
			_stopAudioRecordLuaCallback = stopAudioRecordLuaCallback;
			_uploadFileLuaCallback = uploadFileLuaCallback;
			_playDownloadLuaCallback = playDownloadLuaCallback;
			_playEndLuaCallback = playEndLuaCallback;
			_recognizeCallback = recognizeCallback;
			_bindingLoginLuaCallback = bindingLoginLuaCallback;
			
			// 关联回调
			MessageEventSource.getSingleton().addLinstener(MessageType.IM_RECORD_STOP_RESP, new MessageEventListener() {
		         
		         // Casts the body to ImAudioRecordResp. A failed cast, a null body or a JSON error
		         // is printed and then rethrown from the listener as RuntimeException.
		         @Override
		         public void handleMessageEvent(MessageEvent msgEvent) {
		             try
		             {
		            	 ImAudioRecordResp info = (ImAudioRecordResp)msgEvent.getMessage().getResultBody();
		            	 int time = info.getTime();
			             String localUrl = info.getStrfilepath();
			             String recordExt = info.getExt();
			             
		                 // return from yaya
		                 final JSONObject luaResult = new JSONObject();
		                 luaResult.put("time", time);
		                 luaResult.put("localUrl", localUrl);
		                 luaResult.put("ext", recordExt);
		                 // Lua receives the keys time, localUrl and ext, and the same stored
		                 // handle is used for every record-stop event.
		                 AppActivity.ExecLuaCallBackWithOutRelease(_stopAudioRecordLuaCallback, luaResult.toString());
		             }
		             catch(Exception e)
		             {
		            	 e.printStackTrace();
		            	 throw new RuntimeException("check code about your exception");
		             }
		         }
		     });
			
			MessageEventSource.getSingleton().addLinstener(MessageType.IM_UPLOAD_FILE_RESP, new MessageEventListener() {
		         
		         @Override
		         public void handleMessageEvent(MessageEvent msgEvent) {
		             try
		             {
		            	 
		            	 ImUploadFileResp info = (ImUploadFileResp)msgEvent.getMessage().getResultBody();
		            	 int result = info.getResult();
			             String msg = info.getMsg();
			             String fileId = info.getFileId();
			             String fileUrl = info.getFileUrl();
			             int percent = info.getPercent();
			             
		                 // return from yaya
		                 final JSONObject luaResult = new JSONObject();
		                 luaResult.put("result", result);
		                 luaResult.put("msg", msg);
		                 luaResult.put("fileId", fileId);
		                 // The SDK's file URL is sent under the key netUrl, not fileUrl, so Lua
		                 // must read netUrl.
		                 luaResult.put("netUrl", fileUrl);
		                 luaResult.put("percent", percent);
		                 
		                 AppActivity.ExecLuaCallBackWithOutRelease(_uploadFileLuaCallback, luaResult.toString());
		             }
		             catch(Exception e)
		             {
		            	 e.printStackTrace();
		            	 throw new RuntimeException("check code about your exception");
		             }
		         }
		     });
			
			// Play-progress notifications go to the handle stored from the playDownloadLuaCallback
			// argument, with only percent and ext.
			MessageEventSource.getSingleton().addLinstener(MessageType.IM_RECORD_PLAY_PERCENT_NOTIFY, new MessageEventListener() {
		         
		         @Override
		         public void handleMessageEvent(MessageEvent msgEvent) {
		             try
		             {
		            	 PlayPercentNotify info = (PlayPercentNotify)msgEvent.getMessage().getResultBody();
		            	 int percent = info.getPercent();
			             String ext = info.getExt();
			             
		                 // return from yaya
		                 final JSONObject luaResult = new JSONObject();
		                 luaResult.put("percent", percent);
		                 luaResult.put("ext", ext);
		                 
		                 AppActivity.ExecLuaCallBackWithOutRelease(_playDownloadLuaCallback, luaResult.toString());
		             }
		             catch(Exception e)
		             {
		            	 e.printStackTrace();
		            	 throw new RuntimeException("check code about your exception");
		             }
		         }
		     });
			
			// Finish-play responses go to the playEnd handle with result, describe and ext.
			MessageEventSource.getSingleton().addLinstener(MessageType.IM_RECORD_FINISHPLAY_RESP, new MessageEventListener() {
		         
		         @Override
		         public void handleMessageEvent(MessageEvent msgEvent) {
		             try
		             {
		            	 ImAudioPlayResp info = (ImAudioPlayResp)msgEvent.getMessage().getResultBody();
		            	 int result = info.getResult();
			             String describe = info.getDescribe();
			             String ext = info.getExt();
			             
		                 // return from yaya
		                 final JSONObject luaResult = new JSONObject();
		                 luaResult.put("result", result);
		                 luaResult.put("describe", describe);
		                 luaResult.put("ext", ext);
		                 
		                 AppActivity.ExecLuaCallBackWithOutRelease(_playEndLuaCallback, luaResult.toString());
		             }
		             catch(Exception e)
		             {
		            	 e.printStackTrace();
		            	 throw new RuntimeException("check code about your exception");
		             }
		         }
		     });	
			
			MessageEventSource.getSingleton().addLinstener(MessageType.IM_THIRD_LOGIN_RESP, new MessageEventListener() {
		         
		         // Unlike the other listeners, this one reads the response body before its try
		         // block, so only the JSON building and the Lua call are wrapped.
		         @Override
		         public void handleMessageEvent(MessageEvent msgEvent) {
		        	 Log.v("","yaya binding login callback");
		        	 ImThirdLoginResp info = (ImThirdLoginResp)msgEvent.getMessage().getResultBody();
		        	 int resultCode = info.getResult();
				     String describe = info.getDescribe();
					
					 try 
					 {
						 JSONObject luaResult=new JSONObject();
						 luaResult.put("resultCode", resultCode);
						 luaResult.put("describe", describe);
						 // Login responses are not read for ext here; the key is always sent as an
						 // empty string.
						 luaResult.put("ext", "");
						 AppActivity.ExecLuaCallBackWithOutRelease(_bindingLoginLuaCallback, luaResult.toString());
					 }
					 catch(Exception e)
		             {
						 e.printStackTrace();
						 throw new RuntimeException("check code about your exception");
		             }
		         }
		     });	
			
			// Speech-stop responses go to the recognize handle with errId, errMsg, resultInfo, url
			// and ext.
			MessageEventSource.getSingleton().addLinstener(MessageType.IM_SPEECH_STOP_RESP, new MessageEventListener() {
		         
		         @Override
		         public void handleMessageEvent(MessageEvent msgEvent) {
		             try
		             {
		            	 ImAudioRecognizeResp info = (ImAudioRecognizeResp)msgEvent.getMessage().getResultBody();
		            	 int errId = info.getErrId();
			             String errMsg = info.getErrMsg();
			             String result = info.getResultInfo();
			             String url = info.getUrl();
			             String recognizeExt = info.getExt();
			             
		                 // return from yaya
		                 final JSONObject luaResult = new JSONObject();
		                 luaResult.put("errId", errId);
		                 luaResult.put("errMsg", errMsg);
		                 luaResult.put("resultInfo", result);
		                 luaResult.put("url", url);
		                 luaResult.put("ext", recognizeExt);
		                 
		                 AppActivity.ExecLuaCallBackWithOutRelease(_recognizeCallback, luaResult.toString());
		             }
		             catch(Exception e)
		             {
		            	 e.printStackTrace();
		            	 throw new RuntimeException("check code about your exception");
		             }
		         }
		     });
		}
		
		return flag;
	}

	/**
	 * For extendField "42" and nickName "Ann", extId becomes {"uid":"42","nickname":"Ann"}, so uid
	 * is always sent as a JSON string.
	 */
	public static boolean loginBinding(String extendField, String nickName,String extraField)
	{
		 // values are JSON-escaped so quotes in a nickname keep the document valid
		 String extId = "{\"uid\":" + JSONObject.quote(extendField) + ",\"nickname\":" + JSONObject.quote(nickName) + "}"; //绑定的用户ID（第三方自定义）
		 // An empty group list is sent with every binding.
		 ArrayList<String> groupList = new ArrayList<String>();
	     return FenberixImSdk.getInstance().Binding(extId, extraField, groupList);
	}

	public static boolean setRecordConfig(int seconds, boolean beginAnimate,int msgType)
	{
		if(!_isInited())
		{
			throw new RuntimeException("must init before");
		}
		
		// msgType is narrowed to a byte, so values outside -128..127 wrap; for example, 200
		// becomes -56.
		return FenberixImSdk.getInstance().setRecordConfig(seconds, beginAnimate, (byte)msgType);
	}

	public static boolean beginAudioRecord()
	{
		if(!_isInited())
		{
			throw new RuntimeException("must init before");
		}
		
		_justAAudioName();
		
		// The SDK gets an empty first argument and the fixed ext "tempExt" for every recording.
		return FenberixImSdk.getInstance().startAudioRecord("", "tempExt");
	}

	public static boolean stopAudioRecord()
	{
		if(!_isInited())
		{
			throw new RuntimeException("must init before");
		}
		
		return FenberixImSdk.getInstance().stopAudioRecord();
	}

	public static boolean uploadFile(String localPath, String ext)
	{
		if(!_isInited())
		{
			throw new RuntimeException("must init before");
		}
		
		return FenberixImSdk.getInstance().uploadFile(localPath, ext);
	}

	public static boolean playAudio(String msgType, String ext)
	{
		if(!_isInited())
		{
			throw new RuntimeException("must init before");
		}
		
		// msgType goes in the SDK's first argument, and the middle argument is always empty.
		return FenberixImSdk.getInstance().playAudio(msgType, "", ext);
	}

	public static boolean stopPlayAudio()
	{
		if(!_isInited())
		{
			throw new RuntimeException("must init before");
		}
		
		return FenberixImSdk.getInstance().stopPlayAudio();
	}

	public static boolean startAudioRecognizeUrl(String msgType, String ext)
	{
		if(!_isInited())
		{
			throw new RuntimeException("must init before");
		}
		return FenberixImSdk.getInstance().startAudioRecognizeUrl(msgType, ext);
	}
}
