/*
 * Fetches the server's version config and, depending on its type, tells the user the app is
 * current, offers an optional update, or forces one. Every branch records a version name in
 * versionPreference, and isLatestVersion later compares that name with currentVersion. Mode 0 is
 * the automatic check. It stays quiet unless the config asks for a popup, keeps prompts at least
 * three days apart through lastPromptTime, and on Wi-Fi downloads through DownloadApkHelper before
 * offering to install. When no dialog appears, the check fails or the user declines, the
 * UpdateDialogListener is called, so set the listener before calling checkVersion.
 */
package net.evveria.base.utils.upgrade;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXAppVersionConfig;
import com.sollevia.bxs.service.proxy.CommonService;
import com.sollevia.view.ued.dialog.CommonDialog;

import java.io.File;

import net.evveria.base.R;
import net.evveria.base.error.ErrorToastSubscriber;
import net.evveria.base.utils.guide.ToastHelper;
import net.evveria.base.utils.upgrade.download.DownloadApkHelper;

/**
 * 检查&提示升级
 */
public class AppUpgradeChecker {
    /**
     * 自动检查更新时两次提示的最小间隔(3天)
     */
    private static final long PROMPT_INTERVAL = 3 * 24 * 60 * 60 * 1000L;

    /**
     * Used for resources, dialogs and download calls; if it is null, checkVersion reports no
     * dialog and buildContentText returns an empty string.
     */
    private Activity activity;
    /**
     * 当前版本号
     */
    private String currentVersion;
    /**
     * 服务器最新版本
     */
    private Preference<String> versionPreference;
    /**
     * Epoch milliseconds of the last automatic prompt; it is read and written only on the mode 0
     * path of handleUpdateCheck.
     */
    private Preference<Long> lastPromptTime;
    /**
     * Runs both the user-started download and the silent Wi-Fi download, so it must be non-null
     * before any update path runs.
     */
    private DownloadApkHelper downloadHelper;
    /**
     * Optional; every call site checks it for null, and it stays null until
     * setOnNotShowUpdateDialogListener is called.
     */
    private UpdateDialogListener updateListener;
    /**
     * 未弹出更新弹窗时回调, 通过{@link #setOnNotShowUpdateDialogListener(UpdateDialogListener)}设置
     */
    public interface UpdateDialogListener {
        /**
         * Called when a check ends without an update dialog, when the request fails, or when the
         * user picks the negative button.
         */
        void onNotShowUpdateDialog();
    }

    /**
     * No argument is checked here; the setters tolerate a null versionPreference, but
     * isLatestVersion requires a non-null one.
     */
    public AppUpgradeChecker(Activity activity, String currentVersion,
                             Preference<String> versionPreference, Preference<Long> lastPromptTime,
                             DownloadApkHelper downloadHelper) {
        this.activity = activity;
        this.currentVersion = currentVersion;
        this.versionPreference = versionPreference;
        this.lastPromptTime = lastPromptTime;
        this.downloadHelper = downloadHelper;
    }

    /**
     * Appends only the parts the server filled in, each through its own format string, then adds
     * the already-downloaded note when downloaded is true. Example: version "2.4.0", an empty size
     * and a description give the latest-version line plus the update-content line, with no size
     * line.
     */
    private String buildContentText(BXAppVersionConfig config, boolean downloaded) {
        if (activity == null) {
            return "";
        }
        Resources resources = activity.getResources();
        String version = config.getVersionName();
        String size = config.getSize();
        String content = config.getUpdateDesc();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(version)) {//最新版本
            builder.append(resources.getString(R.string.upgrade_dialog_latest_version, version));
        }
        if (!TextUtils.isEmpty(size)) {//安装包大小
            builder.append(resources.getString(R.string.upgrade_dialog_apk_size, size));
        }
        if (!TextUtils.isEmpty(content)) {//更新内容
            builder.append(resources.getString(R.string.upgrade_dialog_update_content, content));
        }
        if (downloaded) {
            builder.append(resources.getString(R.string.upgrade_app_has_downloaded_dest));
        }
        return builder.toString();
    }

    /**
     * The single helper that forwards the no-dialog outcome; it does nothing while no listener is
     * set.
     */
    private void notifyNotShowUpdateDialog() {
        if (updateListener != null) {
            updateListener.onNotShowUpdateDialog();
        }
    }

    /**
     * 1、最新版本
     * 2、如果是手动检查更新, 提示toast
     * 3、如果是自动检查更新, 不提示任何信息
     *
     * @param mode   是否更新模式
     */
    private void handleLatestVersion(int mode) {
        //现网当前最新版本
        if (versionPreference != null) {
            // Storing the running version makes isLatestVersion report true until a later check
            // records a different name.
            versionPreference.set(currentVersion);
        }
        // Mode 1 (manual) shows the no-update toast, mode 0 reports no dialog, and any other mode
        // does neither.
        if (1 == mode) {
            ToastHelper.showShortToast(R.string.upgrade_no_update);
        } else if (0 == mode) {
            notifyNotShowUpdateDialog();
        }
    }

    /**
     * 1、非自动检查更新, 忽略服务器版本控制{@link BXAppVersionConfig#getNeedPop()}, 提示更新
     * 2、自动检查更新, 未要求弹窗、无下载地址或距上次提示不足3天时, 不提示
     * 3.1、自动检查更新(Wi-Fi环境), 后台下载, 本地已存在相同文件时提示安装
     * 3.2、自动检查更新(非Wi-Fi环境), 提示更新
     *
     * @param mode   是否更新模式
     * @param config 配置参数
     */
    private void handleUpdateCheck(int mode, final BXAppVersionConfig config) {
        // Recorded before any prompt, so isLatestVersion compares against the server's name even
        // when the prompt below is skipped or declined.
        if (versionPreference != null) {
            versionPreference.set(config.getVersionName());
        }
        // Any non-zero mode counts as a manual check and always shows the download dialog,
        // ignoring needPop and the prompt interval.
        if (0 != mode) {
            //非自动检查更新
            showOptionalUpdateDialog(config);
        } else {
            if (!config.getNeedPop()) {
                notifyNotShowUpdateDialog();
                return;
            }
            final String downloadUrl = config.getDownloadUrl();
            if (TextUtils.isEmpty(downloadUrl)) {
                notifyNotShowUpdateDialog();
                return;
            }
            final long now = System.currentTimeMillis();
            // A null value means no automatic prompt has been recorded yet, which lets the prompt
            // through.
            Long lastTime = lastPromptTime.get();

            // PROMPT_INTERVAL is 259,200,000 ms. Example: with the last prompt at T and now at T +
            // 172,800,000 (two days), the difference is below the interval, so nothing is shown;
            // from T + 3 days on, the check passes.
            if (lastTime != null && now - lastTime < PROMPT_INTERVAL) {
                notifyNotShowUpdateDialog();
                return;
            }
            //3.1、自动检查更新(Wi-Fi环境, 验证本地文件是否存在, 供用户安装)
            if (NetworkUtils.isWifiConnected()) {
                // The server MD5 serves as both the file's base name and its checksum. If a
                // matching file exists, the install dialog appears; otherwise a fresh download
                // runs and its success is ignored, so this path shows no dialog and calls no
                // listener until a later automatic check finds the file.
                startBackgroundDownload(downloadUrl, config.getFileMd5(), new DownloadApkHelper.ApkDownloadListener() {
                    @Override
                    public void notifyFileDownloadSucceed(File apkFile) {
                        //不回调当前事件
                    }

                    @Override
                    public void hasExistSameFile(File apkFile) {
                        showInstallDialog(apkFile, config);
                        //若存在相同文件, 提示安装, 则更新提示时间缓存
                        if (lastPromptTime != null) {
                            // The interval restarts only when the install dialog is actually
                            // shown; a silent download leaves lastPromptTime unchanged, so the
                            // next automatic check tries again.
                            lastPromptTime.set(now);
                        }
                    }
                });
            } else {
                //3.2、自动检查更新(非Wi-Fi环境下)
                showOptionalUpdateDialog(config);
                // The dialog is always shown on this branch, so the prompt time is recorded at
                // once.
                if (lastPromptTime != null) {
                    lastPromptTime.set(now);
                }
            }
        }
    }

    private void startBackgroundDownload(String downloadUrl, String fileMd5, DownloadApkHelper.ApkDownloadListener listener) {
        downloadHelper.startDownloadBackground(activity, downloadUrl, fileMd5, listener);
    }

    private void startDownload(String downloadUrl, String fileMd5) {
        downloadHelper.startDownload(activity, downloadUrl, fileMd5);
    }

    /**
     * Needs a non-null activity; a non-empty server title takes precedence over the local string.
     */
    private String getDialogTitle(BXAppVersionConfig config) {
        //取服务器提示title，如果为空取本地字串
        return TextUtils.isEmpty(config.getUpdateTitle()) ? activity.getString(R.string.upgrade_dialog_title) : config.getUpdateTitle();
    }

    /**
     * Positive installs the already-downloaded file directly; negative only informs the listener.
     */
    private void handleInstallChoice(File apkFile, boolean positive) {
        if (positive) {
            //1、已下载 弹出安装apk提示框
            DownloadApkHelper.installApk(activity, apkFile);
        } else {
            if (updateListener != null) {
                updateListener.onNotShowUpdateDialog();
            }
        }
    }

    /**
     * 提示安装弹窗
     *
     * @param config   版本配置
     * @param apkFile 已下载的apk文件
     */
    private void showInstallDialog(final File apkFile, final BXAppVersionConfig config) {
        // A config without a type shows nothing and does not notify the listener.
        if (config.getType() == null) return;
        new CommonDialog.CommonDialogBuilder(activity)
                .setTitle(getDialogTitle(config))
                .setContent(buildContentText(config, true))
                .setContentGravity(Gravity.START)
                .setPositiveBtn(activity.getString(R.string.upgrade_dialog_btn_install))
                .setPositiveColor(ResourcesCompat.getColor(activity.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setNegativeBtn(activity.getString(R.string.upgrade_dialog_btn_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(activity.getResources(), R.color.ins_dialog_negative_btn_color, null))
                .setBtnListener(positive -> handleInstallChoice(apkFile, positive))
                .create().show();
    }

    /**
     * Positive starts the user-visible download, passing the MD5 as both file name and checksum;
     * negative informs the listener.
     */
    private void handleOptionalUpdateChoice(final BXAppVersionConfig config, boolean positive) {
        if (positive) {
            //1、未下载 执行下载操作
            startDownload(config.getDownloadUrl(), config.getFileMd5());
        } else {
            if (updateListener != null) {
                updateListener.onNotShowUpdateDialog();
            }
        }
    }

    /**
     * 提示下载更新的弹窗
     *
     * @param config 版本配置
     */
    private void showOptionalUpdateDialog(final BXAppVersionConfig config) {
        new CommonDialog.CommonDialogBuilder(activity)
                .setTitle(getDialogTitle(config))
                .setContent(buildContentText(config, false))
                .setContentGravity(Gravity.START)
                .setPositiveBtn(activity.getString(R.string.upgrade_dialog_btn_download))
                .setPositiveColor(ResourcesCompat.getColor(activity.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setNegativeBtn(activity.getString(R.string.upgrade_dialog_btn_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(activity.getResources(), R.color.ins_dialog_negative_btn_color, null))
                .setBtnListener(positive -> handleOptionalUpdateChoice(config, positive))
                .create().show();
    }

    /**
     * Positive starts the download and then finishes the host activity; the download runs on the
     * application context, so it does not depend on that activity.
     */
    private void handleForcedUpdateChoice(final BXAppVersionConfig config, boolean positive) {
        if (positive) {
            //1、未下载 执行下载操作
            startDownload(config.getDownloadUrl(), config.getFileMd5());
            if (activity != null) {
                activity.finish();
            }
        }
        else {
            if (updateListener != null) {
                updateListener.onNotShowUpdateDialog();
            }
        }
    }

    /**
     * Unlike the optional dialog, it has no negative button and is built non-cancelable, with
     * touch-outside dismissal turned off.
     */
    private void showForcedUpdateDialog(final BXAppVersionConfig config) {
        new CommonDialog.CommonDialogBuilder(activity)
                .setTitle(getDialogTitle(config))
                .setContent(buildContentText(config, false))
                .setContentGravity(Gravity.START)
                .setPositiveBtn(activity.getString(R.string.upgrade_dialog_btn_download_now))
                .setPositiveColor(ResourcesCompat.getColor(activity.getResources(), R.color.ins_dialog_positive_btn_color, null))
                .setTouchOutside(false)
                .setCancelable(false)
                .setBtnListener((positive) -> handleForcedUpdateChoice(config, positive))
                .create().show();
    }

    /**
     * Records the server version and always shows the forced dialog, whatever the mode, needPop or
     * prompt interval.
     */
    private void handleForcedUpdate(BXAppVersionConfig config) {
        if (versionPreference != null) {
            versionPreference.set(config.getVersionName());
        }
        //服务端提示客户端强制更新
        showForcedUpdateDialog(config);
    }

    /**
     * 检查更新
     *
     * @param mode 检测版本 是否更新模式
     */
    public void checkVersion(final int mode) {
        // A new proxy is created on each call; the outcome is handled entirely in the subscriber
        // callbacks below.
        CommonService appUpgradeProxy = new CommonService();
        appUpgradeProxy.getAppVersionConfig()
                .subscribe(new ErrorToastSubscriber<BXAppVersionConfig>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        // API errors are never passed to the base subscriber, in either mode.
                        notifyNotShowUpdateDialog();
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        // Only a manual check lets the base subscriber handle an HTTP error, so an
                        // automatic check fails quietly; both modes report no dialog.
                        if (1 == mode) {
                            super.onHttpError(error);
                        }
                        notifyNotShowUpdateDialog();
                    }

                    @Override
                    public void onSucceed(BXAppVersionConfig config) {
                        // Without an activity or a config nothing can be shown, so the listener is
                        // told instead.
                        if (activity == null || config == null) {
                            notifyNotShowUpdateDialog();
                            return;
                        }
                        Integer upgradeType = config.getType();
                        if (upgradeType == null) {
                            notifyNotShowUpdateDialog();
                            return;
                        }
                        // Type 0 means current, 1 an optional update and 2 a forced update; any
                        // other value ends with no dialog and no listener call.
                        if (0 == upgradeType) {
                            handleLatestVersion(mode);
                        } else if (1 == upgradeType) {
                            handleUpdateCheck(mode, config);
                        } else if (2 == upgradeType) {
                            handleForcedUpdate(config);
                        }
                    }
                });
    }

    /**
     * 获取更新检查结果
     *
     * @return true : 最新版本, false : 非最新
     */
    public boolean isLatestVersion() {
        // Returns the last stored name, not a live query; call checkVersion first for a fresh
        // answer.
        String latestVersionName = versionPreference.get();
        //无缓存版本号
        if (TextUtils.isEmpty(latestVersionName)) {
            // No check has stored a version yet, so the app counts as current.
            return true;
        }
        // Plain string equality with no ordering. Example: currentVersion "2.3.0" with a stored
        // "2.4.0" returns false; once a type 0 response stores "2.3.0", it returns true.
        return TextUtils.equals(currentVersion, latestVersionName);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnNotShowUpdateDialogListener(UpdateDialogListener listener) {
        this.updateListener = listener;
    }
}
