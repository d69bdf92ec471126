package com.vallatia.nest.contract;

import android.databinding.DataBindingUtil;

import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseActivity;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.contract.model.AuctionOperateModel;
import com.vallatia.nest.databinding.ActivityContractOperateBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Export or delete of the stored auctions, opened from the contract tab's menu with "type":
 * "export" writes a QR picture of each chosen auction, "delete" removes the chosen rows.
 */
public class ContractOperateAct extends BaseActivity {
    private ActivityContractOperateBinding binding;
    private final List<AuctionContractBean> dataList = new ArrayList<>();

    @Override
    protected void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contract_operate);
        boolean export = "export".equals(getIntent().getStringExtra("type"));
        binding.contractOperateTitle.setText(export ? R.string.export_contract : R.string.delete_contract);
        binding.contractOperate.setText(export ? R.string.export : R.string.delete);
        binding.contractOperate.setEnabled(false);
    }

    @Override
    protected void initData() {
        AuctionOperateModel model = new AuctionOperateModel(this, dataList, binding, getIntent().getStringExtra("type"));
        model.initRecyclerView();
        model.initRefresh();
        model.initClick();
        model.loadData();
    }
}
