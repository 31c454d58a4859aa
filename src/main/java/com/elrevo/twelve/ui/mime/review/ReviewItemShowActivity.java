/*
 * Shows the detail list for one item picked on another screen. It reads a code and a cover URL
 * from the intent extras "code_key" and "url_key", then builds a single-column list. The list
 * starts with the cover, when one is given, followed by the entries VTBStringUtils returns for
 * that code. The back button closes the screen.
 */
package com.elrevo.twelve.ui.mime.review;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrevo.twelve.R;
import com.elrevo.twelve.databinding.ActivityReviewItemShowBinding;
import com.elrevo.twelve.entitys.DataInfo;
import com.elrevo.twelve.ui.adapter.DataItemInfoAdapter;
import com.elrevo.twelve.ui.mime.main.MainContract;
import com.elrevo.twelve.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReviewItemShowActivity extends BaseActivity<ActivityReviewItemShowBinding, MainContract.Presenter> {
    private String code;
    private List<DataInfo> dataInfos;
    private DataItemInfoAdapter dataItemInfoAdapter;
    private String cover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_review_item_show);
    }


    @Override
    public void initView() {
        code = getIntent().getStringExtra("code_key");
        cover = getIntent().getStringExtra("url_key");
        // A missing or empty code shows a toast and asks the activity to finish.
        if (code == null || code.isEmpty()) {
            ToastUtils.showShort("数据有误，请稍后重试");
            finish();
        }
        dataInfos = new ArrayList<>();
        // The cover row is added only when a non-empty URL arrived, so the list may start directly
        // with the code's entries.
        if (cover != null && !cover.isEmpty()) {
            // The cover is wrapped in a DataInfo with id -1 and empty strings apart from the cover
            // field, so the adapter shows it as an ordinary row at position 0.
            dataInfos.add(new DataInfo(-1, "", "", cover, "", ""));
        }
        dataInfos.addAll(VTBStringUtils.getDataItems(mContext, code));

        dataItemInfoAdapter = new DataItemInfoAdapter(mContext, dataInfos, R.layout.item_dian_raview_info);
        // A span count of 1 lays the items out in a single column.
        binding.rvReviewShowAll.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.rvReviewShowAll.setAdapter(dataItemInfoAdapter);

        // Logs every entry, the cover row included, tagged with its index.
        for (int i = 0; i < dataInfos.size(); i++) {
            Log.i("dataInfos：" + i, dataInfos.get(i).toString());
        }
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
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
