/*
 * Hosts two DianFragment pages in a ViewPager2 that two radio buttons switch between, and opens
 * ReviewShowActivity from a third view. initView builds the page list in the same order as the
 * buttons, so index 0 is the page created with argument 1 and index 1 is the page created with 2.
 * onClickCallback relies on that order: it calls reData on a page, then moves the pager to that
 * page's index.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.FraMainThreeBinding;
import com.elrevo.twelve.ui.adapter.MainPager2Adapter;
import com.elrevo.twelve.ui.mime.review.ReviewShowActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    private List<RadioButton> radiobuttons = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Kept as fields, apart from the list, so click handling can call reData on each page
     * directly.
     */
    private DianFragment dian,dian2;

    @Override
    public void initView() {
        radiobuttons.add(binding.radioButton1);
        radiobuttons.add(binding.radioButton2);
        dian = DianFragment.newInstance(1);
        dian2 = DianFragment.newInstance(2);
        mFragmentList.add(dian);
        mFragmentList.add(dian2);
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
        // The limit equals the button count, 2, so both pages are created and kept alive beside
        // the visible one.
        binding.vp2Ping.setOffscreenPageLimit(radiobuttons.size());
        binding.vp2Ping.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.radioButton1:
                // The page reloads its data before the pager shows it; radioButton2 does the same
                // for index 1.
                dian.reData();
                binding.vp2Ping.setCurrentItem(0);
                break;
            case R.id.radioButton2:
                dian2.reData();
                binding.vp2Ping.setCurrentItem(1);
                break;
            case R.id.tv_three_more_all:
                skipAct(ReviewShowActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
