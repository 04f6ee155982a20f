/*
 * Runs one version check as an asynchronous request keyed by Constant.UPDATE_CODE. Its callbacks
 * move back to the UI thread before showing anything. A success with httpCode 200 and a higher
 * versionCode opens the update dialog. Any other success shows an up-to-date toast, and a failure
 * shows the shared error message. The context must be an Activity, because both callbacks cast it
 * to reach runOnUiThread.
 */
package hmo.utils.UpdataApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cn.evlenia.api.ApiException;
import cn.evlenia.api.BaseResponseModelOfSysUpdate;
import cn.evlenia.api.DefaultApiCallback;
import cn.evlenia.api.SysUpdate;
import cn.evlenia.api.SysUpdateControllerApi;

import hmo.app.Constant;
import hmo.utils.DialogTools;
import hmo.utils.LogUtils;
import hmo.utils.ToastUtils;

import java.util.List;
import java.util.Map;

/**
 * Asks the server for the newest version of this app; when it is newer than the installed one,
 * offers it and hands its download link to the system.
 */
public class VersionUpdate {

    private Context ctx;

    public VersionUpdate(Context ctx) {
        this.ctx = ctx;
    }

    public void startCheckVersion() {
        try {
            // The call is asynchronous, so startCheckVersion returns before any answer arrives.
            // The catch covers only exceptions thrown while the call is set up.
            new SysUpdateControllerApi().updateUsingGETAsync(Constant.UPDATE_CODE, new DefaultApiCallback<BaseResponseModelOfSysUpdate>() {
                @Override
                public void onSuccess(final BaseResponseModelOfSysUpdate result, int statusCode, Map<String, List<String>> responseHeaders) {
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.net(result.toString());
                            SysUpdate update = result.getData();
                            // Example: installed 12 and server 13 opens the dialog. Server 12, or
                            // an httpCode other than 200, shows the toast instead.
                            if (result.getHttpCode() == 200 && update.getVersionCode() > installedVersionCode()) {
                                showUpdate(update);
                            } else {
                                ToastUtils.show(ctx, "已是最新版本");
                            }
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
                    super.onFailure(e, statusCode, responseHeaders);
                    ((Activity) ctx).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(ctx, Constant.ERROR_MSG);
                        }
                    });
                }
            });
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    private int installedVersionCode() {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package counts as version 0, so any server version above 0 is offered.
            return 0;
        }
    }

    private void showUpdate(final SysUpdate update) {
        new DialogTools(ctx, "发现新版本" + update.getVersionName(), update.getDescription(), "立即更新", "以后再说") {
            @Override
            public void dialoConfirm() {
                // The link goes to whichever app handles ACTION_VIEW for that URI; nothing is
                // downloaded here.
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getDownloadUrl())));
            }

            @Override
            public void dialoCancel() {
            }
        };
    }
}
