/*
 * Lists DataInfo items from VTBStringUtils in a RecyclerView and opens ReviewItemShowActivity for
 * a tapped item. An id of 1 shows every item in a two-column grid. Any other id shows a single
 * column, ten items at a time starting from offset 20, and reData moves it on to the next page.
 */
package com.elrevo.twelve.ui.mime.main.fra;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.FraDianBinding;
import com.elrevo.twelve.entitys.DataInfo;
import com.elrevo.twelve.ui.adapter.DataInfoAdapter;
import com.elrevo.twelve.ui.mime.review.ReviewItemShowActivity;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class DianFragment extends BaseFragment<FraDianBinding, BasePresenter> {
    private int id;
    private List<DataInfo> dataInfos;
    private DataInfoAdapter dataInfoAdapter;

    /**
     * len is the page size and sta the offset passed to getDataItems; for id 1 both are the full
     * item count.
     */
    private int len ;
    private int sta ;

    public DianFragment() {
    }

    /**
     * The id goes into the arguments so it survives when Android recreates the fragment through
     * the no-argument constructor.
     */
    public DianFragment(int id) {
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    public static DianFragment newInstance(int id) {
        return new DianFragment(id);
    }

    @Override
    public void initView() {
        id = requireArguments().getInt("id");
        if (id == 1) {
            binding.rvDian.setLayoutManager(new GridLayoutManager(mContext, 2));
            dataInfos = VTBStringUtils.getDataItems(mContext);
            sta= len = dataInfos.size();
        } else {
            sta = 20;
            len = 10;
            binding.rvDian.setLayoutManager(new LinearLayoutManager(mContext));
            dataInfos = VTBStringUtils.getDataItems(mContext,sta,len,true);
        }

        dataInfoAdapter = new DataInfoAdapter(mContext, dataInfos, R.layout.item_dian_info);
        binding.rvDian.setAdapter(dataInfoAdapter);

    }

    @Override
    public void bindEvent() {

        dataInfoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                Bundle bundle = new Bundle();
                // reData replaces dataInfos, so position indexes the page currently shown.
                bundle.putString("code_key", dataInfos.get(position).getCode());
                bundle.putString("url_key", dataInfos.get(position).getCover());

                skipAct(ReviewItemShowActivity.class, bundle);
            }
        });

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_dian;

    }

    public void reData() {

        // Worked case: with sta 20 and len 10 this asks for offset 30; if fewer than 10 items come
        // back, sta is set to 0, so the next call asks for offset 10.
        sta = sta+ len;
        dataInfos = VTBStringUtils.getDataItems(mContext, sta,len,false);
        if (dataInfos.size() < len) {
            sta = 0;
        }
        dataInfoAdapter.addAllAndClear(dataInfos);

    }
}
