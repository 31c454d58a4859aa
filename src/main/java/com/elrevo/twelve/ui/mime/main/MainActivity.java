/*
 * Main screen that holds four tab fragments in a ViewPager2, kept in step with four radio buttons
 * in both directions. Tapping a button moves the pager, and swiping the pager checks the matching
 * button. This two-way link relies on the fragment list, the button list and the switch in
 * onCheckedChangeListener all using the same order, index 0 to 3.
 */
package com.elrevo.twelve.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityMainBinding;
import com.elrevo.twelve.ui.adapter.MainPager2Adapter;
import com.elrevo.twelve.ui.mime.main.fra.MyMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.OneMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.ThreeMainFragment;
import com.elrevo.twelve.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * Index i here must match index i of mFragmentList and the setCurrentItem(i) case for that
     * button.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);


    }


    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // A limit of 4 with four pages keeps every tab's fragment alive, so switching tabs does
        // not recreate them.
        binding.mainPage.setOffscreenPageLimit(radiobuttons.size());
        binding.mainPage.setAdapter(adapter);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is removed while checking so this programmatic check does not call
                // setCurrentItem again; for example, swiping to page 2 just checks rbThree
                // silently.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);

            }

        });

        // A tap runs setCurrentItem, whose onPageSelected re-checks the same button with the
        // listener detached, so the loop stops there.
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Reports to VTBEventMgr after the tabs are wired.
        VTBEventMgr.getInstance().statEventFirst(this);


    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Any uncheck event arrives with isChecked false and is ignored; only a newly checked
            // button moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;

                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange(boolean ishave) {

    }

    public void hideBlack() {

    }

    public void showBlack() {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
