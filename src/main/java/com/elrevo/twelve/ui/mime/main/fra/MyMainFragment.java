/*
 * Shows a switch that reads and writes the personalisation setting held by VTBEventMgr, plus rows
 * that open feedback, the user agreement, the privacy policy, about and VIP screens. The binding's
 * click listener is this fragment's onClickCallback, which picks the screen by view id.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.elrevo.twelve.R;
import com.elrevo.twelve.common.App;
import com.elrevo.twelve.databinding.FraMainMyBinding;
import com.elrevo.twelve.ui.mime.vip.VipActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {


    public static MyMainFragment newInstance() {

        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {

        // The stored value is read and applied before the listener is attached, so the setChecked
        // here does not write it back.
        boolean isPersonalType = VTBEventMgr.getInstance().statEventPersonalType(getActivity());

        binding.stGxh.setChecked(isPersonalType);


        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each toggle saves the new state through the two-argument statEventPersonalType.
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(), isChecked);


            }
        });

    }

    @Override
    public void bindEvent() {
        // Gives the binding this fragment's onClickCallback as its click listener.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);

                break;
            case R.id.ll_mine_tiaokuan:
                // Same extras as LauncherActivity's agreement page; keep the two in step when
                // changing either.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "小财神影视播放器");
                intent.putExtra("isPer", true);
                startActivity(intent);

                break;
            case R.id.ll_mine_yinsi:
                // Matches LauncherActivity's privacy page, including the channel and
                // privacy-policy extras.
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "示例工作室");
                intent1.putExtra("replayAppName", "小财神影视播放器");
                intent1.putExtra("channelType", App.viterbi_app_channel);
                intent1.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent1);

                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);

                break;
            case R.id.ll_vip:
                // VipActivity is started with a plain Intent rather than through skipAct.
                startActivity(new Intent(getActivity(), VipActivity.class));

                break;
        }
    }
}
