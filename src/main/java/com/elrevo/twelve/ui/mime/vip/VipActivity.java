/*
 * Lists membership products in a vertical list and opens VipPayActivity for the tapped one.
 * initView creates the adapter with no data and attaches it to the RecyclerView. bindEvent then
 * fills the adapter with a single hard-coded monthly product, so it depends on initView having run
 * first. The tapped item's type, id and price travel as extras under VipPayActivity's key
 * constants.
 */
package com.elrevo.twelve.ui.mime.vip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityVipBinding;
import com.elrevo.twelve.entitys.AppProductInfo;
import com.elrevo.twelve.ui.adapter.VipInfoAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding, BasePresenter> {

    private VipInfoAdapter adapter;

    public VipActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setDataBindingLayout(R.layout.activity_vip);
    }

    public void initView() {
        (this.adapter = new VipInfoAdapter(this.mContext, null, R.layout.cell_vip_info)).setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<AppProductInfo>() {



            // Copies the model's vip type, id and price into the intent under the keys
            // VipPayActivity reads in its initView; position is not used.
            public void onItemClick(View view, int position, final AppProductInfo model) {
                Intent intent = new Intent(VipActivity.this, VipPayActivity.class);
                intent.putExtra(VipPayActivity.VIP_TYPE, model.getVip_type());
                intent.putExtra(VipPayActivity.PRODUCT_ID, model.getId());
                intent.putExtra(VipPayActivity.PRODUCT_PRICE, model.getPrice());
                startActivity(intent);
            }



        });
        LinearLayoutManager manager = new LinearLayoutManager(this.mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvContent.setLayoutManager(manager);
        // Adds spacing of 5 between rows through ItemDecorationPading before the adapter is
        // attached.
        binding.rvContent.addItemDecoration(new ItemDecorationPading(5));
        binding.rvContent.setAdapter(this.adapter);
    }

    public void bindEvent() {

        // One product: id 1001, app id 1291, vip type 1, with both the price and the original
        // price at 18.0.
        List<AppProductInfo> datas = new ArrayList<>();
        AppProductInfo info1 = new AppProductInfo();
        info1.setId(1001);
        info1.setAppid(1291);
        info1.setProduct_name("月会员");
        info1.setVip_type(1);
        info1.setOriginal_price(18.0f);
        info1.setPrice(18.0f);
        datas.add(info1);

        // Hands the list to the adapter created in initView.
        adapter.addAllAndClear(datas);
    }


    public void onClickCallback(View v) {
    }
}
