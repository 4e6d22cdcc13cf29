/*
 * Singleton for shared app settings: the saved user id from preferences and a ConfigBean holding
 * the chat server address.
 */
package com.vellarix.common;

import com.vellarix.common.bean.*;
import com.vellarix.common.utils.*;

public class CommonAppConfig {
    private static final CommonAppConfig sInstance = new CommonAppConfig();

    public static CommonAppConfig getInstance() {
        return sInstance;
    }

    public String getUid() {
        // Returns null until a uid has been stored, and needs CommonAppContext.sInstance to have
        // been set by onCreate.
        return CommonAppContext.sInstance.getSharedPreferences("app", 0).getString("uid", null);
    }

    public ConfigBean getConfig() {
        return new ConfigBean(WordUtil.getString(R.string.chat_server));
    }
}
