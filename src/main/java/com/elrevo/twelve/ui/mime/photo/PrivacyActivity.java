/*
 * Sets the password for the private album. The password is entered twice, together with a hint.
 * Once the checks pass, both password and hint are stored in the "pwd" preferences file, under the
 * keys "pwd" and "tishi". The private album is then opened and this screen is closed.
 */
package com.elrevo.twelve.ui.mime.photo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityPrivacyBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class PrivacyActivity extends BaseActivity<ActivityPrivacyBinding, BasePresenter>{
    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_privacy);
    }

    @Override
    public void initView() {
        // Uses the same preferences file that PrivacyPhotoActivity later reads the password from.
        sp= getSharedPreferences("pwd", Context.MODE_PRIVATE);
    }

    @Override
    public void bindEvent() {
        binding.btnOk.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                savePsw();
            break;
            case R.id.iv_back:
                    finish();
            break;
        }
    }

    private void savePsw(){
        String psw = binding.etPsw.getText().toString();
        String rePsw = binding.etRePsw.getText().toString();
        String tishi = binding.etTishi.getText().toString();


        // The length rule is checked before the two entries are compared. A password of "123"
        // fails here even when both entries match; "1234" with a non-empty hint goes on to the
        // comparison.
        if(psw.length() < 4  ||  tishi.length() <= 0){
            showToast("密码不能少于四位或提示不能为空");
            return;
        }

        if(psw.equals(rePsw)){
            SharedPreferences.Editor et = sp.edit();
            et.putString("pwd", psw);
            et.putString("tishi", tishi);
            // commit writes to disk synchronously, so the new password is stored before the album
            // opens.
            et.commit();

            Bundle bundle = new Bundle();
            bundle.putString("type", "privacy");
            skipAct(PhotoShowActivity.class, bundle);
 
            // Closing this screen means Back from the album does not return to password setup.
            finish();
        }else{
            showToast("两次密码不一致");
        }
    }
}
