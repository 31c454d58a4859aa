/*
 * Runs the splash flow: a two-second RxJava countdown, then a consent check, then SDK start-up and
 * the jump to MainActivity. When the countdown completes it calls permissionsCheck.
 * permissionsCheck either shows PermissionsDialog or, if consent was stored on an earlier launch,
 * goes straight to presenter.initWithPermissions. Once toMain is called, it initialises
 * VTBEventMgr, and from that callback start records the splash event and opens MainActivity. The
 * countdown subscription is the only state the steps share, kept so onDestroy can stop it.
 */
package com.elrevo.twelve.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrevo.twelve.R;
import com.elrevo.twelve.common.App;
import com.elrevo.twelve.databinding.ActivityLauncherBinding;
import com.elrevo.twelve.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Held from onSubscribe so onDestroy can dispose it; without that, leaving during the
     * countdown would still let onComplete run permissionsCheck on a destroyed activity.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        createPresenter(new LauncherPresenter(this));

        //倒计时2秒执行
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中操作
                .map(new Function<Long, Integer>() {                 //数据类型转换
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // interval emits 0, 1 and 2 at 0 s, 1 s and 2 s, which this maps to 2, 1
                        // and 0; take(3) then completes the stream, so onComplete fires about two
                        // seconds after start.
                        return 2 - increaseTime.intValue(); //每次减1
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    // The mapped values are not displayed; only completion matters.
                    @Override
                    public void onNext(Integer aInteger) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                      // Runs on the main thread because of observeOn, which showing the dialog
                      // needs.
                      permissionsCheck();
                    }
                });

    }

    /**
     * 开屏统计，结束后进入主页
     */
    private void start() {

        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                // finish removes the launcher, so Back from MainActivity does not return to the
                // splash screen.
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });


    }


    /**
     * 权限检测
     */
    private void permissionsCheck() {
        // The stored flag is set only in onYes, so the dialog appears on every launch until the
        // user agrees once.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 开屏权限显示
     */
    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // SDKs start before the presenter, and the agreement is saved last; if the process
                // dies before that line, the dialog simply shows again on the next launch.
                App.getInstance().initThirdSdk();

                presenter.initWithPermissions();

                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Refusing consent exits the whole app through App.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "小财神影视播放器");
                // The privacy page gets the channel and privacy extras; the agreement page below
                // gets isPer instead.
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "小财神影视播放器");
                intent.putExtra("isPer", true);
                startActivity(intent);
            }
        });
        // Showing a dialog on a finishing activity would fail, since its window is going away.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void toMain() {

        // start waits for initFinish, so the splash event is recorded only after VTBEventMgr has
        // been initialised with the channel.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            countdown.dispose();
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
