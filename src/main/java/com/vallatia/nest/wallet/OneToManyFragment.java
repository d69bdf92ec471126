/*
 * Shows a list through OneToManyModel and offers a full-screen dialog where the user picks a
 * leading token and a mortgage token, then fetches info on that pair and opens
 * MultiBorrowLoanActivity. initView builds the binding, hands it and dataList to the model, sets
 * up the list and its refresh, then wires the buttons. onResume asks the model to reload each time
 * the fragment comes back. The dialog merges the loan assets' per-lead maps with createSubdata and
 * links the mortgage wheel to the leading wheel. Each wheel item is split on a space, and its
 * second word is kept in the two one-slot fields that are sent with the request.
 */
package com.vallatia.nest.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.config.LoanAssets;
import com.vallatia.nest.contract.adapter.TokenWheelLeftAdapter;
import com.vallatia.nest.contract.adapter.TokenWheelRightAdapter;
import com.vallatia.nest.contract.bean.OneToManyContractBean;
import com.vallatia.nest.contract.model.OneToManyModel;
import com.vallatia.nest.databinding.FragmentOneToManyBinding;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.FastBlurUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.wallet.bean.LoanAssetResult;
import com.vallatia.nest.wallet.bean.LoanAssetsBean;
import com.wx.wheelview.widget.WheelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class OneToManyFragment extends BaseFragment {


    /**
     * Set in initView before initList runs, because every listener in initList is attached to
     * views reached through this binding.
     */
    private FragmentOneToManyBinding dataBinding;
    private PopupWindow popupWindow;

    /**
     * This same list instance is given to OneToManyModel, so the fragment and the model refer to
     * one list object.
     */
    List<OneToManyContractBean> dataList = new ArrayList<>();

    private OneToManyModel oneToManyModel;


    /**
     * Order matters: the model needs the binding and the list when it is built, and initList reads
     * dataBinding, so both exist before the listeners are attached. The returned root becomes the
     * fragment's view.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_one_to_many, container, false);
        oneToManyModel = new OneToManyModel(mActivity, dataList, dataBinding);
        oneToManyModel.initRecyclerView();
        oneToManyModel.initRefresh();
        initList();
        return dataBinding.getRoot();
    }

    private void initList() {
        dataBinding.deployContract.setOnClickListener(view -> {
            // Assets are read again on each click, so the wheels show whatever LoanAssets returns
            // at that moment. name fills the leading wheel, and the merged map gives each leading
            // name its mortgage list.
            LoanAssetsBean loanAssets = LoanAssets.getLoanAssets(getActivity());
            List<String> name = loanAssets.getName();
            HashMap<String, List<String>> mortgageByLead = createSubdata(loanAssets.getData());

            Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Fullscreen);
            final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.gauss_dialog, null);
            // The dialog background is the bitmap FastBlurUtil returns for the activity, tinted
            // with c_gauss_bg in DARKEN mode, which keeps the darker channel values of the bitmap
            // and the colour.
            Bitmap blurBackgroundDrawer = FastBlurUtil.getBlurBackgroundDrawer(getActivity());
            BitmapDrawable bd = new BitmapDrawable(blurBackgroundDrawer);
            bd.setColorFilter(getActivity().getResources().getColor(R.color.c_gauss_bg), PorterDuff.Mode.DARKEN);
            dialogView.setBackground(bd);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // MATCH_PARENT on both sides makes the dialog window fill the screen instead of
            // wrapping its content.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            dialog.setContentView(dialogView);
            dialog.show();

            //关闭按钮
            dialogView.findViewById(R.id.cancel).setOnClickListener(v -> {
                dialog.dismiss();
            });
            WheelView wvLeading = dialogView.findViewById(R.id.wheelview_leading_assets);
            wvLeading.setWheelAdapter(new TokenWheelLeftAdapter(getActivity()));
            wvLeading.setWheelSize(5);
            wvLeading.setWheelData(name);
            wvLeading.setSkin(WheelView.Skin.None);
            wvLeading.setLoop(false);
            wvLeading.setWheelClickable(true);

            WheelView wvMortgage = dialogView.findViewById(R.id.wheelview_mortgage_assets);
            wvMortgage.setWheelAdapter(new TokenWheelRightAdapter(getActivity()));
            wvMortgage.setWheelSize(5);
            // The mortgage wheel starts with the list stored under the leading wheel's selected
            // name. An empty name list makes this get throw, and a name missing from the map gives
            // null data.
            wvMortgage.setWheelData(mortgageByLead.get(name.get(wvLeading.getSelection())));
            wvMortgage.setSkin(WheelView.Skin.None);
            wvMortgage.setLoop(false);
            wvMortgage.setWheelClickable(true);

            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.selectedTextColor = Color.parseColor("#CCCCCC");
            style.textColor = Color.parseColor("#666666");
            style.textAlpha = 1.0f;
            style.backgroundColor = Color.parseColor("#2c2c2c");
            wvLeading.setStyle(style);
            wvMortgage.setStyle(style);

            // Links the two wheels through mortgageByLead, whose keys must match the leading
            // wheel's item strings exactly for the mortgage wheel to find a list.
            wvLeading.join(wvMortgage);
            wvLeading.joinDatas(mortgageByLead);

            wvLeading.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
                @Override
                public void onItemSelected(int position, String item) {
                    // Items are expected as a label and an address separated by a space, and the
                    // second token is kept; "TOKEN addr" stores "addr". An item with no space
                    // makes split[1] throw.
                    String[] split = item.split(" ");
                    selectLeadTokenAddress[0] = split[1];
                }
            });

            wvMortgage.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
                @Override
                public void onItemSelected(int position, String item) {
                    // Same rule for the mortgage wheel: the word after the first space becomes the
                    // mortgage address.
                    String[] split = item.split(" ");
                    selectMortgageTokenAddress[0] = split[1];
                }
            });

            Button btnSure = dialogView.findViewById(R.id.btn_sure);
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The pair sent is the one the wheels show now, also where a listener has not
                    // been called yet or was called in an earlier dialog.
                    selectLeadTokenAddress[0] = wvLeading.getSelectionItem().toString().split(" ")[1];
                    selectMortgageTokenAddress[0] = wvMortgage.getSelectionItem().toString().split(" ")[1];
                    // The lead address goes first and the mortgage address second. The call runs
                    // on the IO scheduler, and its result comes back on the main thread, where the
                    // activity is started or the toast is shown.
                    HttpUtil.getTokenInfo(selectLeadTokenAddress[0], selectMortgageTokenAddress[0])
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HLSubscriber<LoanAssetResult>(getActivity(), true) {
                                @Override
                                protected void success(LoanAssetResult loanAssetResult) {
                                    KLog.e("成功");
                                    // The code is compared as the string "200"; any other value,
                                    // null included, falls to the toast branch.
                                    if ("200".equals(loanAssetResult.getCode())) {
                                        List<LoanAssetResult.DataBean> data = loanAssetResult.getData();
                                        Intent intent = new Intent(getActivity(), MultiBorrowLoanActivity.class);
                                        // Index 1 is sent as the borrow token and index 0 as the
                                        // mortgage token, so the data list needs at least two
                                        // entries in that order.
                                        intent.putExtra("BorrowTokenInfo", data.get(1));
                                        intent.putExtra("MortgageTokenInfo", data.get(0));
                                        intent.putExtra("LoanTokenConfig", loanAssetResult.getLoanTokenConfig());
                                        getActivity().startActivity(intent);
                                    } else {
                                        ToastUtils.showShort("服务器异常");
                                    }
                                }

                                @Override
                                protected void failure(HLError error) {
                                    // A failure is only logged; the dialog is already dismissed
                                    // and the user sees nothing.
                                    KLog.e("请求失败" + error.getMessage());
                                }
                            });

                }
            });
        });
        // Casts the host to MainAct and calls changeTabStatus(1); when mActivity is null the click
        // does nothing.
        dataBinding.marketLook.setOnClickListener(view -> {
            if (mActivity != null) {
                ((MainAct) mActivity).changeTabStatus(1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from MultiBorrowLoanActivity, so the list is
        // loaded again each time the fragment is shown.
        oneToManyModel.loadData();
    }

    /**
     * Flattens a list of maps into one map, where a key in a later map replaces the earlier list.
     * For example, [{A:[x]},{A:[y],B:[z]}] gives {A:[y],B:[z]}, and empty input gives an empty
     * map. The lists are put in as they are, not rebuilt.
     */
    private HashMap<String, List<String>> createSubdata(List<HashMap<String, List<String>>> hashMaps) {
        HashMap<String, List<String>> result = new HashMap<>();
        for (int i = 0; i < hashMaps.size(); i++) {
            HashMap<String, List<String>> map = hashMaps.get(i);
            Set<String> keys = map.keySet();
            for (String key : keys) {
                result.put(key, map.get(key));
            }
        }
        return result;
    }

    /**
     * One-slot holders for the chosen addresses. As fields they outlive a single dialog; the
     * listeners overwrite them, and so does the confirm button.
     */
    final String[] selectLeadTokenAddress = new String[1];
    final String[] selectMortgageTokenAddress = new String[1];


}
