/*
 * Holds the integer command numbers that tag each kind of IM message, plus two result codes and
 * four string tags for cloud-message categories. The hex values are grouped by their leading
 * digits along the areas the names describe: 0x11xxx SDK setup and login, 0x12xxx friends and user
 * info, 0x13xxx groups, 0x14xxx chat, 0x15xxx cloud messages, 0x16xxx channels, 0x17xxx troops,
 * and 0x19xxx recording, speech, file transfer and cache. Most operations are a REQ, a RESP and
 * often a NOTIFY with neighbouring numbers. The order in the file does not follow the numbers, so
 * search for a value before giving it to a new constant.
 */
package com.fenberix.im.sdk.lib.event.msgtype;

/**
 * 消息类型常量.
 */
public class MessageType {
	
    /**
     * Result codes, separate from the message numbers: 0 is success and 1 is failure. Both are far
     * below the lowest message number, 0x11000, so a result code cannot be taken for a message
     * type.
     */
    public static final int RESP_CODE_SUCCESS = 0;
    /**
     * Any non-zero outcome other than 1 has no name here, so code that checks only against
     * RESP_CODE_SUCCESS treats every other value as a failure.
     */
    public static final int RESP_CODE_FAILURE = 1;
	
	/** SDK 设置信息号*/
	public static int IM_DEVICE_SETINFO = 0x11012;
	/** 重连消息*/
	public static final int IM_RECONNECTION_NOTIFY = 0x11013;
	/** 获取第三方绑定信息请求*/
	public static final int IM_GET_THIRDBINDINFO_REQ = 0x11014;
	/** 获取第三方绑定信息返回*/
	public static final int IM_GET_THIRDBINDINFO_RESP = 0x11015;
	/** 网络断开状态*/
	public static final int IM_NET_STATE_NOTIFY = 0x11016;
	/** 获取SDKINFO请求*/
	public static final int IM_GET_SDKINFO_REQ =  0x11017;
	/** 获取SDKINFO返回*/
	public static final int IM_GET_SDKINFO_RESP =  0x11018;

	/** 登录*/
	public static final int IM_LOGIN_REQ = 0x11000;
	/** 登陆返回*/
	public static final int IM_LOGIN_RESP = 0x11001;
	/** 第三方登陆请求*/
	public static final int IM_THIRD_LOGIN_REQ = 0x11002;
	/** 第三方登陆返回*/
	public static final int IM_THIRD_LOGIN_RESP = 0x11003;
	/** 登出*/
	public static final int IM_LOGOUT_REQ = 0x11004;


	/** 设置用户信息消息通知*/
	public static final int IM_USER_SETINFO_NOTIFY = 0x12024;
	/** 设置用户信息消息请求*/
	public static final int IM_USER_SETINFO_REQ = 0x12022;
	/** 设置用户信息消息响应*/
	public static final int IM_USER_SETINFO_RESP = 0x12023;
	/** 获取用户信息消息请求*/
	public static final int IM_USER_GETINFO_REQ = 0x12020;
	/** 获取用户信息消息响应*/
	public static final int IM_USER_GETINFO_RESP = 0x12021;

	/** 群信息修改通知*/
	public static final int  IM_GROUP_USERMDY_NOTIFY = 0x13001;
	/** 群成员通知变更*/
	public static final int  IM_GROUP_USERLIST_NOTIFY = 0x13000;
	/** 群搜索请求*/
	public static final int IM_GROUP_SEARCH_REQ = 0x13004;
	/** 群搜索应答*/
	public static final int IM_GROUP_SEARCH_RESP = 0x13005;
	/** 群创建请求*/
	public static final int IM_GROUP_CREATE_REQ = 0x13002;
	/** 群创建应答*/
	public static final int IM_GROUP_CREATE_RESP = 0x13003;

	/** 解散群请求*/
	public static final int IM_GROUP_DISSOLVE_REQ = 0x13028;
	/** 解散群回复*/
	public static final int IM_GROUP_DISSOLVE_RESP = 0x13029;

	/**请求加入群*/
	public static final int IM_GROUP_JOIN_REQ =  0x13006;
	/**加入群通知*/
	public static final int IM_GROUP_JOIN_NOTIFY =  0x13007;
	/**加入群同意*/
	public static final int IM_GROUP_JOIN_ACCEPT =  0x13008;
	/**加入群请求应答*/
	public static final int IM_GROUP_JOIN_RESP =  0x13009;
	/**加入群同意应答*/
	public static final int IM_GROUP_JOIN_ACCEPT_RESP =  0x13040;
	/**邀请加入群同意*/
	public static final int IM_GROUP_INVITE_ACCEPT =  0x13023;
	/**群邀请人加的群 通知信息*/
	public static final int IM_GROUP_INVITE_ACCEPT_NOTIFY =  0x13024;
	/**邀请加入群同意应答*/
	public static final int IM_GROUP_INVITE_ACCEPT_RESP =  0x13042;
	/**邀请加入群 通知*/
	public static final int IM_GROUP_INVITE_NOTIFY =  0x13022;
	/**邀请加入群请求*/
	public static final int IM_GROUP_INVITE_REQ =  0x13021;
	/**邀请加入群应答*/
	public static final int IM_GROUP_INVITE_RESP =  0x13041;
	// 踢人请求
	public static final int IM_GROUP_KICK_REQ = 0x13018;
	/**踢人恢复 */
	public static final int IM_GROUP_KICK_RESP = 0x13020;
	// 踢人通知
	public static final int IM_KGROUP_KICK_NOTIFY = 0x13019;
	//成员在线状态改变通知
	public static final int IM_GROUP_MEMBER_ONLINE = 0x13034;


	/**
	 * Request to change a member's role in a group. Its response and notification take the next
	 * two numbers, 0x13026 and 0x13027.
	 */
	public static final int IM_GROUP_SETROLE_REQ = 0x13025;
	//设置群内角色(membern)
	public static final int IM_GROUP_SETROLE_RESP = 0x13026;
	//设置群内角色(membern)
	public static final int IM_GROUP_SETROLE_NOTIFY = 0x13027;
	//设置接受群消息通知请求　acceptedit
	public static final int IM_GROUP_SETOTHER_REQ = 0x13030;
	//设置接受群消息通知应答　acceptedit
	public static final int IM_GROUP_SETOTHER_RESP = 0x13032;
	//群配置变更 通知
	public static final int IM_GROUP_PROPERTY_NOTIFY = 0x13033;
	//群配置变更 通知
	public static final int IM_GROUP_SETOTHER_NOTIFY = 0x13031;

	// 成员主动退出群请求
	public static final int IM_GROUP_EXIT_REQ = 0x13010;
	// 成员退出群信息通知群成员
	public static final int IM_GROUP_EXIT_NOTIFY = 0x13012;
	// 成员主动退出群应答
	public static final int IM_GROUP_EXIT_RESP = 0x13011;
	// 群配置修改请求
	public static final int IM_GROUP_MODIFY_REQ = 0x13013;
	// 群组配置修改应答
	public static final int IM_GROUP_MODIFY_RESP = 0x13014;
	// 群主变更请求
	public static final int IM_GROUP_SHIFTOWNER_REQ = 0x13015;
	// 群主变更应答
	public static final int IM_GROUP_SHIFTOWNER_RESP = 0x13017;
	// 群主变更通知
	public static final int IM_GROUP_SHIFTOWNER_NOTIFY = 0x13016;
	/**
	 * Group join notification at 0x13035, the number right after IM_GROUP_MEMBER_ONLINE (0x13034),
	 * even though it is listed with the exit and owner-change codes.
	 */
	public static final int IM_GROUP_USERJOIN_NOTIFY				= 0x13035;


	// 发送消息回执
	public static final int IM_CLOUDMSG_LIMIT_REQ = 0x15003;
	/**
	 * Response to IM_CLOUDMSG_LIMIT_REQ, one above the request: 0x15003 + 1 = 0x15004.
	 */
	public static final int IM_CLOUDMSG_LIMIT_RESP = 0x15004;
	/**
	 * Notification paired with the limit request and response, at 0x15005.
	 */
	public static final int IM_CLOUDMSG_LIMIT_NOTIFY = 0x15005;
	// 设置消息回执
	public static final int IM_CLOUD_GROUPMSG_LIMIT_NOTIFY = 215005;
	/**
	 * This value and IM_CLOUD_GROUPMSG_NOTIFY are decimal literals, not hex. 115005 and 215005 are
	 * larger than the highest hex code in this class (0x19020 = 102432), so they cannot clash with
	 * any hex code. They also do not equal 0x15005 (86021).
	 */
	public static final int IM_CLOUD_P2PMSG_LIMIT_NOTIFY = 115005;

	/** 发送文本消息请求*/
	public static final int IM_CHAT_GROUP_TEXT_REQ = 0x14006;
	/** 发送图片消息请求*/
	public static final int IM_CHAT_GROUP_IMAGE_REQ = 0x14007;
	/** 发送语音消息请求*/
	public static final int IM_CHATA_GROUP_AUDIO_REQ = 0x14008;
	/** 群消息通知*/
	public static final int IM_CHAT_GROUP_NOTIFY = 0x14009;
	/** 发送群消息回执*/
	public static final int IM_CHAT_GROUPMSG_RESP = 0x14010;


	/** 获取离线消息，通知接受消息*/
	public static final int IM_CLOUDMSG_NOTIFY = 0x15002;


	//获取每种消息的读取状态
	public static final int IM_CLOUDMSG_READ_STATUS				= 0x15007;

	//设置消息为已读
	public static final int IM_CLOUDMSG_READ_RESP				= 0x15009;
	//设置消息为已忽略
	public static final int IM_CLOUDMSG_IGNORE_REQ				= 0x15008;
	//消息接收记录主体 推送通知接口
	public static final int IM_CLOUDMSG_IGNORE_RESP				= 0x15010;

	/** 发送文本消息请求*/
	public static final int IM_CHAT_FRIEND_TEXT_REQ = 0x14000;
	/** 发送图片消息请求*/
	public static final int IM_CHAT_FRIEND_IMAGE_REQ = 0x14001;
	/** 发送语音消息请求*/
	public static final int IM_CHAT_FRIEND_AUDIO_REQ = 0x14002;
	/** 发送消息成功回执*/
	public static final int IM_CHATT_FRIEND_RESP = 0x14004; /**好友消息通知*/
	/**
	 * Inbound notification for a friend chat message. At 0x14003 it sits below the send receipt
	 * 0x14004 although it is listed after it; the documentation comment trailing the previous
	 * declaration refers to this field.
	 */
	public static final int IM_CHAT_FRIEND_NOTIFY = 0x14003;

	
	/** 推送监听通知*/
	public static final int IM_MSG_PUSH = 0x15006;
	/**
	 * Decimal literal like IM_CLOUD_GROUPMSG_LIMIT_NOTIFY. It shares the trailing digits 5002 with
	 * the hex IM_CLOUDMSG_NOTIFY (0x15002) but is a different number.
	 */
	public static final int IM_CLOUD_GROUPMSG_NOTIFY = 215002;
	/**
	 * Peer-to-peer counterpart of the previous constant, also decimal: 115002 versus 215002.
	 */
	public static final int IM_CLOUD_P2PMSG_NOTIFY = 115002;

	//REQ
	/** 添加好友请求*/
	public static final int IM_FRIEND_ADD_REQ = 0x12000;
	/** 被添加的好友返回结果*/
	public static final int IM_FRIEND_ADD_NOTIFY = 0x12002;
	/** 同意被添加为好友*/
	public static final int IM_FRIEND_ADD_ACCEPT = 0x12003;
	/** 自己同意添加好友返回*/
	public static final int IM_FRIEND_ADD_RESP = 0x12025;
	/** 添加好友后返回结果通知*/
	public static final int IM_FRIEND_ACCPET_NOTIFY = 0x12001;
	/** 添加好友通知返回*/
	public static final int IM_FRIEND_ACCEPT_RESP = 0x12004;
	/** 删除好友请求*/
	public static final int IM_FRIEND_DEL_REQ = 0x12005;
	/** 删除好友返回*/
	public static final int IM_FRIEND_DEL_RESP  = 0x12006;
	/** 删除好友通知*/
	public static final int IM_FRIEND_DEL_NOTIFY = 0x12007;
	/** 删除好友通讯录勒缇*/
	public static final int IM_REMOVE_CONTACTES_REQ = 0x12026;
	/** 删除好友通讯录勒缇*/
	public static final int IM_REMOVE_CONTACTES_RESP = 0x12027;
	/** 获取好友列表*/
	public static final int IM_FRIEND_LIST_REQ = 0x12028;
	/** 获取好友列表*/
	public static final int IM_FRIEND_LIST_RESP = 0x12029;
	/** 获取备注的基本信息*/
	public static final int IM_FRIEND_INFOSET_REQ = 0x12016;
	/** 获取备注的基本信息*/
	public static final int IM_FRIEND_INFOSET_RESP = 0x12017;
	/** 好友搜索默认参数设置请求*/
	public static final int IM_FRIEND_SEARCH_REQ = 0x12018;
	/** 好友搜素*/
	public static final int IM_FRIEND_SEARCH_RESP = 0x12019;
	/** 附近的人列表*/
	public static final int IM_FRIEND_NEARLIST_REQ = 0x12032;
	/** 附近的人列表*/
	public static final int IM_FRIEND_NEARLIST_RESP = 0x12033;
	/** 黑名单列表*/
	public static final int IM_FRIEND_BLACKLIST_REQ = 0x12030;
	/** 黑名单列表*/
	public static final int IM_FRIEND_BLACKLIST_RESP = 0x12031;
	
	//NOTIFY 
	/** 好友上下线通知*/
	public static final int IM_FRIEND_STATUS_NOTIFY = 0x12015;
	/** 好友信息通知*/
	public static final int IM_FRIEND_LIST_NOTIFY   = 0x12012;
	/** 黑名单通知*/
	public static final int IM_FRIEND_BLACKLIST_NOTIFY   = 0x12013;
	/** 附近的人通知*/
	public static final int IM_FRIEND_NEARLIST_NOTIFY   = 0x12014;
	/** 黑名单操作请求*/
	public static final int IM_FRIEND_OPER_REQ   = 0x12010;
	/** 黑名单操作应答*/
	public static final int IM_FRIEND_OPER_RESP   = 0x12011;

	//Recommond
	/** 好友推荐请求 加好友*/
	public static final int IM_FRIEND_RECOMMAND_REQ = 0x12008;
	/** 好友推荐应答 加好友*/
	public static final int IM_FRIEND_RECOMMAND_RESP = 0x12009;

	// 查询多个用户在线状态
	public static final int IM_FRIEND_QUERY_ONLINE_REQ = 0x12034;
	/**
	 * Response to the multi-user online query, one above the request at 0x12034.
	 */
	public static final int IM_FRIEND_QUERY_ONLINE_RESP = 0x12035;

	/**
	 * Category strings for cloud messages, compared as text and not as numbers. Any sender and
	 * receiver must use the same spelling.
	 */
	public static final String CLOUDMSG_PUSH = "PUSH";
	public static final String CLOUDMSG_GROUP = "GROUP";
	/**
	 * The friend category is spelled "P2P", the same word used in the P2P constant names above,
	 * not "FRIEND".
	 */
	public static final String CLOUDMSG_FRIEND = "P2P";
	/**
	 * System category; no numeric SYSTEM code is defined in this class.
	 */
	public static final String CLOUDMSG_SYSTEM = "SYSTEM";

	// 录音开始请求
	public final static int IM_RECORD_STRART_REQ = 0x19000;
	// 录音关闭请求
	public final static int IM_RECORD_STOP_REQ = 0x19001;
	// 录音关闭返回
	public final static int IM_RECORD_STOP_RESP = 0x19002;
	// 录音播放关闭返回
	public final static int IM_RECORD_FINISHPLAY_RESP = 0x19004;
	// 播放语音请求
	public final static int IM_RECORD_STARTPLAY_REQ = 0x19003;
	// 停止播放请求
	public final static int IM_RECORD_STOPPLAY_REQ = 0x19005;
	// 语音识别开始请求
	public final static int IM_SPEECH_START_REQ = 0x19006;
	// 语音识别结束请求
	public final static int IM_SPEECH_STOP_REQ = 0x19007;
	// 语音识别结束应答
	public final static int IM_SPEECH_STOP_RESP = 0x19009;

	// 语音识别设置语言 请求
	public final static int IM_SPEECH_SETLANGUAGE_REQ = 0x19008;

	// 语音下载请求
	public final static int IM_RECORD_SETINFO_REQ = 0x19014;

	// 上传日志请求
	public final static int IM_UPLOAD_FILE_REQ = 0x19010;
	// 上传日志请求应答
	public final static int IM_UPLOAD_FILE_RESP = 0x19011;

    // 下载日志请求
	public final static int IM_DOWNLOAD_FILE_REQ = 0x19012;
	// 下载日志请求应答
	public final static int IM_DOWNLOAD_FILE_RESP = 0x19013;

	// 录音音量通知
	public final static int IM_RECORD_VOLUME_NOTIFY = 0x19015;
	// 录播放音音量通知
	public final static int IM_RECORD_PLAY_PERCENT_NOTIFY = 0x19016;


	/**
	 * Query code that has no REQ or RESP suffix. The comment beside it names both a request and a
	 * response type, yet only this one number is defined for it.
	 */
	public final static int  IM_TOOL_HAS_CACHE_FILE = 0x19017;//查询是否有缓存文件 ToolHasCacheFileReq ToolHasCacheFileRsp
	/**
	 * Request to fetch a cached file; its response is the next number, 0x19019.
	 */
	public final static int  IM_GET_CACHE_FILE_REQ  = 0x19018;//获取缓存文件 TfGetCacheFileReq TfGetCacheFileRsp
	public final static int  IM_GET_CACHE_FILE_RESP = 0x19019;//获取缓存文件应答
	/**
	 * Clears the tool cache. No response code is defined for it in this class.
	 */
	public final static int  IM_CACHE_CLEAR			= 0x19020;//清除工具缓存
	
	
	/** 频道相关命令*/
	
	/** 获取频道信息*/
	public final static int IM_CHANNEL_GETINFO_REQ = 0X16000;
	/**
	 * Response to the channel info request, one above it.
	 */
	public final static int IM_CHANNEL_GETINFO_RESP = 0X16001;
	
	/** 发送文本消息*/
	public final static int IM_CHANNEL_TEXTMSG_REQ = 0X16002;
	/** 发送语音消息*/
	public final static int IM_CHANNEL_VOICEMSG_REQ = 0X16003;	
	/** 文本消息通知*/
	public final static int IM_CHANNEL_MESSAGE_NOTIFY = 0X16004;
	/** 加载更多历史消息*/
	public final static int IM_CHANNEL_HISTORY_MSG_REQ = 0X16005;
	/**
	 * Response carrying the older messages asked for by IM_CHANNEL_HISTORY_MSG_REQ (0x16005), at
	 * 0x16006.
	 */
	public final static int IM_CHANNEL_HISTORY_MSG_RESP = 0X16006;
	
	/** 登录*/
	public final static int IM_CHANNEL_LOGIN_REQ = 0X16007;
	/**
	 * Channel login response, one above the request: 0x16007 + 1 = 0x16008.
	 */
	public final static int IM_CHANNEL_LOGIN_RESP = 0X16008;
	/** 注销登录*/
	public final static int IM_CHANNEL_LOGOUT_REQ = 0X16009;
	/**
	 * The logout response jumps from the request's 0x16009 to 0x16019, because 0x16010 already
	 * belongs to IM_CHANNEL_SENDMSG_RESP.
	 */
	public final static int IM_CHANNEL_LOGOUT_RESP = 0X16019;
	
	/** 修改删除*/
	public final static int IM_CHANNEL_MODIFY_REQ = 0X16011;
	/**
	 * Response to the channel modify request, at 0x16012.
	 */
	public final static int IM_CHANNEL_MODIFY_RESP = 0X16012;
	
	/** 服务器推送信息*/
	public final static int IM_CHANNEL_PUSH_MSG_NOTIFY = 0X16013;
	
	/** 发送信息CMDNO_*/
	public final static int IM_CHANNEL_SENDMSG_RESP = 0X16010;
	
	
	
	
	/** 拼玩相关命令*/
	
	public static final int CMDNO_TROOPS_CREATE_REQ						= 0X17001;	//创建拼玩请求(CreateTroopsReq)
	/**
	 * Troop codes all sit in 0x17001–0x17050. The name in parentheses on each line is the payload
	 * type that goes with that code.
	 */
	public static final int CMDNO_TROOPS_CREATE_RESP					= 0X17002;	//创建拼玩响应(CreateTroopsRsp)
	
	/**
	 * Entering a troop uses the LOGIN naming, while the payload types in the comments speak of
	 * joining.
	 */
	public static final int CMDNO_TROOPS_LOGIN_REQ						= 0X17003;	//进入拼玩请求(JoinTroopsReq)
	/**
	 * Response to the troop entry request, one above it.
	 */
	public static final int CMDNO_TROOPS_LOGIN_RESP						= 0X17004;	//进入拼玩响应(JoinTroopsRsp)

	/**
	 * Troop exit request; its response follows at 0x17006.
	 */
	public static final int CMDNO_TROOPS_LOGOUT_REQ						= 0X17005;	//退出拼玩请求(ExitTroopsReq)
	/**
	 * Pairs with CMDNO_TROOPS_LOGOUT_REQ, like the other REQ/RESP pairs in this block.
	 */
	public static final int CMDNO_TROOPS_LOGOUT_RESP					= 0X17006;	//退出拼玩响应(ExitTroopsRsp)
	
	/**
	 * Sent about other users entering a troop, unlike the LOGIN_RESP that goes to the user who
	 * asked to enter.
	 */
	public static final int CMDNO_TROOPS_USERLOGIN_NOTIFY				= 0X17007;	//其他用户进入拼玩通知(OtherUserJoinNotify)
	/**
	 * Counterpart of the user-entered notification, for other users leaving.
	 */
	public static final int CMDNO_TROOPS_USERLOGOUT_NOTIFY				= 0X17008;	//其他用户退出拼玩通知(OtherUserOutNotify)
	
	/**
	 * Full list of troop users, as opposed to the one-user enter and leave notifications above.
	 */
	public static final int CMDNO_TROOPS_USERLIST_NOTIFY				= 0X17009;	//拼玩用户列表通知(TroopsReceiverListNotify)
	
	/**
	 * Text, audio and image sends (0x17010–0x17012) all share one response code, 0x17013.
	 */
	public static final int CMDNO_TROOPS_SENDTEXT_REQ					= 0X17010;	//公聊文本请求(SendTroopsTxtMsg)
	/**
	 * The payload type named beside it is the same one used for text sends.
	 */
	public static final int CMDNO_TROOPS_SENDAUDIO_REQ					= 0X17011;	//公聊语音请求(SendTroopsTxtMsg)
	/**
	 * Image send, third of the three send kinds that share CMDNO_TROOPS_SENDCHATMSG_RESP.
	 */
	public static final int CMDNO_TROOPS_SENDIMAGE_REQ					= 0X17012;	//公聊图片请求(SendTroopsImageMsg)
	/**
	 * Single response for all three troop send requests above.
	 */
	public static final int CMDNO_TROOPS_SENDCHATMSG_RESP				= 0X17013;	//公聊消息返回(ChatRespBody)
	
	/**
	 * Chat messages arriving in a troop, separate from the send response.
	 */
	public static final int CMDNO_TROOPS_CHATMSG_NOTIFY				 	= 0X17014;	//公聊消息通知(TroopsChatBody)

	/**
	 * Appointment uses all three steps in a row: request 0x17015, response 0x17016, notification
	 * 0x17017.
	 */
	public static final int CMDNO_TROOPS_APPOINT_REQ					= 0X17015;	//任命请求(TroopsSetManagerReq)
	/**
	 * Response to the appointment request.
	 */
	public static final int CMDNO_TROOPS_APPOINT_RESP					= 0X17016;	//任命返回(TroopsSetManagerRsp)
	/**
	 * Notification that closes the appointment sequence.
	 */
	public static final int CMDNO_TROOPS_APPOINT_NOTIFY					= 0X17017;	//任命通知(TroopsSetManagerNotify)
	
	/**
	 * Gagging follows the same three-step pattern: 0x17018, 0x17019 and 0x17020.
	 */
	public static final int CMDNO_TROOPS_GAG_REQ						= 0X17018;	//禁言请求(TroopsSetForbidReq)
	/**
	 * Response to the gag request.
	 */
	public static final int CMDNO_TROOPS_GAG_RESP						= 0X17019;	//禁言返回(TroopsSetForbidRsp)
	/**
	 * Notification that closes the gag sequence.
	 */
	public static final int CMDNO_TROOPS_GAG_NOTIFY						= 0X17020;	//禁言通知(TroopsSetForbidNotify)
	
	/**
	 * Mic-queue ("wheat") operations start here. Grab and release are separate REQ/RESP pairs.
	 */
	public static final int CMDNO_TROOPS_ROB_WHEAT_REQ					= 0X17021;	//抢麦请求(TroopsRobWheatReq)
	/**
	 * Response to the grab request.
	 */
	public static final int CMDNO_TROOPS_ROB_WHEAT_RESP					= 0X17022;	//抢麦返回(TroopsRobWheatRsp)
	
	/**
	 * Release request; its response follows at 0x17024.
	 */
	public static final int CMDNO_TROOPS_PUT_WHEAT_REQ					= 0X17023;	//下麦请求(TroopsPutWheatReq)
	/**
	 * Response to the release request.
	 */
	public static final int CMDNO_TROOPS_PUT_WHEAT_RESP					= 0X17024;	//下麦返回(TroopsPutWheatRsp)
	
	/**
	 * Mic-queue list notification, one number above the release response.
	 */
	public static final int CMDNO_TTROOPS_WHEAT_LIST_NOTIFY			= 0X17025;	//麦序列表通知(WheatInfoNotify)
	
	/**
	 * Control request at 0x17026, with its response at 0x17027.
	 */
	public static final int CMDNO_TROOPS_CONTROL_WHEAT_REQ				= 0X17026;	//控麦请求(TroopsControlWheatReq)
	/**
	 * Response to the control request.
	 */
	public static final int CMDNO_TROOPS_CONTROL_WHEAT_RESP				= 0X17027;	//控麦返回(TroopsControlWheatRsp)
	
	/**
	 * Disable request at 0x17028, with its response at 0x17029.
	 */
	public static final int CMDNO_TROOPS_DISABLE_WHEAT_REQ				= 0X17028;	//禁麦请求(TroopsDisableWheatReq)
	/**
	 * Response to the disable request.
	 */
	public static final int CMDNO_TROOPS_DISABLE_WHEAT_RESP				= 0X17029;	//禁麦返回(TroopsDisableWheatRsp)
	
	/**
	 * These four codes (0x17047–0x17050) are listed before 0x17030 but come after
	 * CMDNO_TROOPS_SET_PARAM_RESP (0x17046) in value.
	 */
	public static final int CMDNO_TROOPS_PARAM_NOTIFY					= 0X17047;	//参数配置通知(TroopsParamConfNotify)
	/**
	 * Mode change has all three steps; the response and notification follow at 0x17049 and
	 * 0x17050.
	 */
	public static final int CMDNO_TROOPS_CHANGE_MODE_REQ				= 0X17048;	//切换模式请求(TroopsChangeModeReq)
	/**
	 * Response to the mode-change request.
	 */
	public static final int CMDNO_TROOPS_CHANGE_MODE_RESP				= 0X17049;	//切换模式返回(TroopsChangeModeRsp)
	/**
	 * Notification that closes the mode-change sequence.
	 */
	public static final int CMDNO_TROOPS_CHANGE_MODE_NOTIFY				= 0X17050;	//切换模式通知(TroopsChangeModeNotify)
	
	/**
	 * Add-time request; its response follows at 0x17031.
	 */
	public static final int CMDNO_TROOPS_ADD_WHEAT_TIME_REQ				= 0X17030;	//加时请求(AddWheatTimeReq)
	/**
	 * Response to the add-time request.
	 */
	public static final int CMDNO_TROOPS_ADD_WHEAT_TIME_RESP				= 0X17031;	//加时响应(AddWheatTimeRsp)
	/**
	 * Listed before the delete pair but numbered after it: delete is 0x17032/0x17033 and clear is
	 * 0x17034/0x17035.
	 */
	public static final int CMDNO_TROOPS_CLEAR_WHEAT_REQ					= 0X17034;	//空麦请求(FreeMaiReq)
	/**
	 * Response to the clear request.
	 */
	public static final int CMDNO_TROOPS_CLEAR_WHEAT_RESP					= 0X17035;	//空麦响应(FreeMaiRsp)
	/**
	 * Delete request; its response follows at 0x17033.
	 */
	public static final int CMDNO_TROOPS_DEL_WHEAT_REQ						= 0X17032;	//删麦请求(DelMaiReq)
	/**
	 * Response to the delete request.
	 */
	public static final int CMDNO_TROOPS_DEL_WHEAT_RESP						= 0X17033;	//删麦响应(DelMaiRsp)
	/**
	 * Move-to-top request at 0x17036, with its response at 0x17037.
	 */
	public static final int CMDNO_TROOPS_TOP_WHEAT_REQ						= 0X17036;	//置顶请求(MaiTopReq)
	/**
	 * Response to the move-to-top request.
	 */
	public static final int CMDNO_TROOPS_TOP_WHEAT_RESP						= 0X17037;	//置顶响应(MaiTopRsp)
		
	/**
	 * Open-audio request and response are 0x17038/0x17039, and close is 0x17041. The speak-list
	 * notification at 0x17040 sits between them.
	 */
	public static final int CMDNO_TROOPS_OPEN_AUDIO_REQ						= 0X17038;	//开启音频通知(VoiceOpenNotice)
	/**
	 * Response to the open-audio request.
	 */
	public static final int CMDNO_TROOPS_OPEN_AUDIO_RESP					= 0X17039;	//开启音频响应(VoiceOpenRsp)
	/**
	 * No close-audio response is defined in this class.
	 */
	public static final int CMDNO_TROOPS_CLOSE_AUDIO_REQ					= 0X17041;	//关闭音频请求(VoiceOffNotice)
	
	/**
	 * Notification listing the users allowed to speak.
	 */
	public static final int CMDNO_TROOPS_SPEAK_LIST_NOTIFY					= 0X17040;	//可发言的人集合通知(SpeakListNotify)
	
	/**
	 * Troop kick uses request, response and notification at 0x17042–0x17044. These are separate
	 * from the group kick codes in the 0x13xxx range.
	 */
	public static final int CMDNO_TROOPS_KICK_REQ							= 0X17042;	//踢人请求(KickOutReq)
	/**
	 * Response to the troop kick request.
	 */
	public static final int CMDNO_TROOPS_KICK_RESP							= 0X17043;	//踢人响应(KickOutRsp)
	/**
	 * Notification that closes the troop kick sequence.
	 */
	public static final int CMDNO_TROOPS_KICK_NOTIFY						= 0X17044;	//踢人通知
	
	/**
	 * Parameter update request; its response follows at 0x17046. The related notification is
	 * CMDNO_TROOPS_PARAM_NOTIFY at 0x17047.
	 */
	public static final int CMDNO_TROOPS_SET_PARAM_REQ						= 0X17045;	//修改参数请求(UpdateTroopsParamReq)
	/**
	 * Response to the parameter update request, the last code in the 0x17045–0x17046 pair.
	 */
	public static final int CMDNO_TROOPS_SET_PARAM_RESP						= 0X17046;	//修改参数响应(UpdateTroopsParamRsp)
    
}
