/*
 * Shows the price of the product chosen in VipActivity and reacts to the pay button. initView
 * reads the type, id and price extras, falling back to 1, 0 and 0.0 when they are absent, and
 * writes the price to tvPrice. The pay click only shows a loading dialog.
 */
package com.elrevo.twelve.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityVipPayBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VipPayActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {

    /**
     * Extra keys shared with VipActivity; both sides must use these constants for the values to
     * arrive.
     */
    public static String VIP_TYPE = "vip_type";
    public static String PRODUCT_ID = "product_id";
    public static String PRODUCT_PRICE = "product_price";



    private int vip_type = 1;

    private int product_id = 0;

    private float price = 0.0f;

    public VipPayActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setDataBindingLayout(R.layout.activity_vip_pay);
    }

    public void initView() {
        vip_type = getIntent().getIntExtra(VIP_TYPE, 1);
        product_id = getIntent().getIntExtra(PRODUCT_ID, 0);
        price = getIntent().getFloatExtra(PRODUCT_PRICE, 0.0f);

        // String concatenation formats the float, so a price of 18.0f is shown as "18.0".
        binding.tvPrice.setText(""+price);
    }

    public void bindEvent() {
        // The activity itself is registered as the click listener for tvPay.
        binding.tvPay.setOnClickListener(this);
    }

    public void onClickCallback(View v) {
        switch (v.getId()){

            // The only handled id; because it is the last case in the switch, the missing break
            // has no effect.
            case R.id.tvPay:
                showLoadingDialog();

        }
    }


}
