/*
 * Shows a two-column grid of entries from VTBStringUtils. Pull-to-refresh replaces the grid with
 * the next page of up to limit entries and goes back to offset 0 when a page runs short. Tapping
 * an entry opens ReviewItemShowActivity with that entry's code and cover under "code_key" and
 * "url_key", the extras that activity reads.
 */
package com.elrevo.twelve.ui.mime.review;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityReviewShowBinding;
import com.elrevo.twelve.entitys.DataInfo;
import com.elrevo.twelve.ui.adapter.DataInfoAdapter;
import com.elrevo.twelve.ui.mime.main.MainContract;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

public class ReviewShowActivity extends BaseActivity<ActivityReviewShowBinding, MainContract.Presenter> {
    private List<DataInfo> dataInfos;
    private DataInfoAdapter dataInfoAdapter;
    /**
     * Starts equal to limit, so the first refresh asks for the page at offset 10, then 20, 30 and
     * so on as each refresh adds limit.
     */
    int offset = 10;
    int limit = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_review_show);
    }


    @Override
    public void initView() {
        dataInfos = VTBStringUtils.getDataItems(mContext);
        dataInfoAdapter = new DataInfoAdapter(mContext, dataInfos, R.layout.item_dian_info);
        binding.rvReview.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvReview.setAdapter(dataInfoAdapter);

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reassigning the field keeps the click listener indexing the same list that was
                // just given to the adapter. Trace with limit 10: offset 30 returns 4 entries,
                // offset becomes 40, the short page resets it to 0 and refetches from 0. The
                // following refresh then asks for offset 0 again and moves to 10.
                dataInfos = VTBStringUtils.getDataItems(mContext, offset, limit, false);
                offset += limit;
                // A page shorter than limit counts as the last one: paging wraps to offset 0 and
                // refetches with the true flag.
                if (dataInfos.size() < limit) {
                    offset = 0;
                    dataInfos = VTBStringUtils.getDataItems(mContext, offset, limit, true);
                }
                dataInfoAdapter.addAllAndClear(dataInfos);
                // Stops the refresh spinner once the new page is in place.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        dataInfoAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Bundle bundle = new Bundle();
                // position is looked up in dataInfos, which after a refresh is the latest page
                // rather than the first list.
                bundle.putString("code_key", dataInfos.get(position).getCode());
                bundle.putString("url_key", dataInfos.get(position).getCover());
                skipAct(ReviewItemShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_review_back) {
            finish();
        }
    }

}
