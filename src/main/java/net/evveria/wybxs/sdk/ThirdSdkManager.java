package net.evveria.wybxs.sdk;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

import net.evveria.base.utils.ChannelDeviceUtils;

/**
 * Starts the third-party SDKs that may run only after the user agreed to the legal clause: the
 * application pre-initialises Umeng, and the full start happens here, once per process.
 */
public class ThirdSdkManager {
    private static final ThirdSdkManager INSTANCE = new ThirdSdkManager();

    private boolean initialized;

    public static ThirdSdkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initThirdSdkAfterPrivacyAgreed(boolean logEnabled) {
        if (initialized) {
            return;
        }
        initialized = true;
        UMConfigure.setLogEnabled(logEnabled);
        UMConfigure.init(Utils.getApp(), "YOUR_UMENG_APP_KEY", ChannelDeviceUtils.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
