/*
 * Saves a clock offset in the shared preferences file "token_refersh_time" under "repeat_time",
 * through ContextUtil's context; a local time of 1000 against a server time of 990 stores 10.
 */
package com.zalrator.game.frame;

import com.zalrator.game.utils.ContextUtil;
import com.zalrator.game.utils.SharedPreferencesUtils;

public class ZalraTorManager {

	/**
	 * Keeps local minus server time in seconds, which GetDataImpl.getUrl takes off its timestamp.
	 */
	public static void saveRefreshTokenTime(long offset) {
		SharedPreferencesUtils.setLong(ContextUtil.getInstance().getContext(), "token_refersh_time", "repeat_time",
				offset);
	}
}
