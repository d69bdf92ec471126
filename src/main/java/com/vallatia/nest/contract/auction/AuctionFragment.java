/*
 * Shows locally stored auction contracts in a two-column list and opens a blurred full-screen
 * picker for starting a new auction. loadData reads pages from DBUtil by offset into
 * auctionContractBeans, the one list the adapter holds, and offset plus freshState decide whether
 * a page replaces or extends that list. Tapping deployContract shows the dialog, fetches auction
 * assets, merges them with createSubdata and fills two linked wheels in initWheel. Confirming
 * looks up token info for the two chosen addresses and starts AuctionConfigurateActivity with that
 * info and the price. Becoming visible and every resume reset loading to the first page.
 */
package com.vallatia.nest.contract.auction;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.vallatia.common.utils.KLog;
import com.vallatia.common.utils.ToastUtils;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.contract.adapter.AuctionAdapter;
import com.vallatia.nest.contract.adapter.TokenWheelLeftAdapter;
import com.vallatia.nest.contract.adapter.TokenWheelRightAdapter;
import com.vallatia.nest.contract.bean.AuctionAssetBean;
import com.vallatia.nest.contract.bean.AuctionContractBean;
import com.vallatia.nest.databinding.FragmentAuctionLayoutBinding;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.stuff.HLError;
import com.vallatia.nest.stuff.HLSubscriber;
import com.vallatia.nest.utils.DBUtil;
import com.vallatia.nest.utils.FastBlurUtil;
import com.vallatia.nest.utils.GsonUtil;
import com.vallatia.nest.utils.HttpUtil;
import com.vallatia.nest.wallet.bean.LoanAssetResult;
import com.wx.wheelview.widget.WheelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AuctionFragment extends BaseFragment {
    private FragmentAuctionLayoutBinding binding;
    private AuctionAdapter auctionAdapter;
    /**
     * The adapter is built on this same list instance, so it must only be cleared and filled in
     * place; assigning a new list would leave the adapter showing stale rows.
     */
    private List<AuctionContractBean> auctionContractBeans = new ArrayList<>();
    /**
     * Counts pages rather than rows: load-more adds one, and every reload sets it back to 0.
     */
    private int offset = 0;//加载数据的起始位置
    /**
     * Refresh is disabled below, so this code only ever sets 0 (reload from the start) or 2
     * (append the next page); 1 is never assigned here.
     */
    private int freshState=0;//本地数据刷新状态：0,默认状态（第一次进入需加载） 1.下拉刷新 2.上拉加载更多
    /**
     * setUserVisibleHint can run before the view exists, while binding is still null, so it only
     * loads once this flag is set.
     */
    private boolean hasCreated=false;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auction_layout, container, false);

        hasCreated=true;

        // The adapter must exist before loadData calls notifyListData on it.
        initRecylcerView();

        loadData();

        binding.marketLook.setOnClickListener(v -> {
            //切换到第二个Tab
            if (mActivity != null) {
                ((MainAct) mActivity).changeTabStatus(1);
            }
        });

        // Only pulling up to load more is enabled; there is no pull-down reload.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            offset++;
            freshState = 2;
            loadData();
        });

        binding.deployContract.setOnClickListener(v -> {
            Dialog gaussDialog = new Dialog(getActivity(), R.style.Dialog_Fullscreen);
            View gaussView = LayoutInflater.from(getActivity()).inflate(R.layout.gauss_dialog, null);
            TextView textViewLeft=gaussView.findViewById(R.id.tv_tag_left);
            TextView textViewRight=gaussView.findViewById(R.id.tv_tag_right);

            // The background is a blurred capture from FastBlurUtil, darkened by the c_gauss_bg
            // colour through PorterDuff DARKEN.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(FastBlurUtil.getBlurBackgroundDrawer(getActivity()));
            bitmapDrawable.setColorFilter(getActivity().getResources().getColor(R.color.c_gauss_bg), PorterDuff.Mode.DARKEN);
            gaussView.setBackground(bitmapDrawable);
            Window window = gaussDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            gaussDialog.setContentView(gaussView);
            //点击关闭当前高斯模糊页面
            ImageView imageView = gaussView.findViewById(R.id.cancel);
            imageView.setOnClickListener(v1 -> {
                gaussDialog.dismiss();
            });
            // The dialog opens before the asset request returns; the wheels stay empty until
            // success fills them.
            gaussDialog.show();

            textViewLeft.setText(getActivity().getString(R.string.auction_asset));
            textViewRight.setText(getActivity().getString(R.string.bidding_asset));
            // The request runs on the io scheduler and is observed on the main thread, because
            // success touches the dialog's views.
            HttpUtil.getAuctionAssets().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HLSubscriber<AuctionAssetBean>() {
                @Override
                protected void success(AuctionAssetBean response) {
                    Log.e("xxxx:",GsonUtil.toJsonString(response));
                    // Only code "200", in any letter case, with at least one bidding token fills
                    // the wheels; a null response or an empty token list shows the error toast.
                    if(response!=null && response.getCode().equalsIgnoreCase("200") && !response.getAuctor().isEmpty()){
                        Log.e("xxxx:",GsonUtil.toJsonString(response));
                        List<HashMap<String, List<String>>> allListData=response.getAuction();
                        HashMap<String,List<String>> subData=createSubdata(allListData);
                        List<String> tokenName=response.getAuctor();
                        initWheel(gaussDialog,gaussView,subData,tokenName,response.getPrice());
                    }else{
                        ToastUtils.showShort("网络或服务器异常！");
                    }
                }

                @Override
                protected void failure(HLError error) {
                    ToastUtils.showShort("网络或服务器异常!");
                }
            });

        });

        return binding.getRoot();
    }

    /**
     * Merges a list of single-level maps into one map from bidding token to its auctionable
     * entries. On a duplicate key the later map wins: [{A:[x]}, {B:[y]}, {A:[z]}] gives {A:[z],
     * B:[y]}. An empty list gives an empty map.
     */
    final HashMap<String,List<String>> createSubdata(List<HashMap<String, List<String>>> allListData){
        HashMap<String,List<String>> hashMap=new HashMap<>();
        for (int i = 0; i < allListData.size(); i++) {
            HashMap<String, List<String>> hashMapData = allListData.get(i);
            Iterator<String> iterator = hashMapData.keySet().iterator();
            while (iterator.hasNext()){
                String key=iterator.next();
                hashMap.put(key,hashMapData.get(key));
            }
        }
        return hashMap;
    }

    /**
     * Both wheels show five rows without looping and share one style. The right wheel lists
     * tokenNameList, and the left wheel first takes the list that hashMap holds for the right
     * wheel's current selection.
     */
    final void initWheel(Dialog gaussDialog,View gaussView,HashMap<String,List<String>> hashMap,List<String> tokenNameList,double price){
        WheelView<String> wheelViewLeft = gaussView.findViewById(R.id.wheelview_leading_assets);
        WheelView<String> wheelViewRight = gaussView.findViewById(R.id.wheelview_mortgage_assets);
        TokenWheelLeftAdapter tokenWheelLeftAdapter=new TokenWheelLeftAdapter(getActivity());
        wheelViewLeft.setWheelAdapter(tokenWheelLeftAdapter);
        wheelViewLeft.setWheelSize(5);
        wheelViewLeft.setWheelData(hashMap.get(tokenNameList.get(wheelViewRight.getSelection())));
        wheelViewLeft.setSkin(WheelView.Skin.None);
        wheelViewLeft.setLoop(false);
        wheelViewLeft.setWheelClickable(true);

        TokenWheelRightAdapter tokenWheelRightAdapter=new TokenWheelRightAdapter(getActivity());
        wheelViewRight.setWheelAdapter(tokenWheelRightAdapter);
        wheelViewRight.setWheelSize(5);
        wheelViewRight.setWheelData(tokenNameList);
        wheelViewRight.setSkin(WheelView.Skin.None);
        wheelViewRight.setLoop(false);
        wheelViewRight.setWheelClickable(true);


        WheelView.WheelViewStyle wheelViewStyle=new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextColor = Color.parseColor("#FFFFFF");
        wheelViewStyle.textColor = Color.parseColor("#767676");
        wheelViewStyle.textAlpha=1f;
        wheelViewStyle.selectedTextSize=18;
        wheelViewStyle.backgroundColor=Color.parseColor("#2c2c2c");

        wheelViewLeft.setStyle(wheelViewStyle);
        wheelViewRight.setStyle(wheelViewStyle);

        // Links the wheels through the wheel library's join, so choosing a bidding token on the
        // right reloads the left wheel with that token's list from hashMap.
        wheelViewRight.join(wheelViewLeft);
        wheelViewRight.joinDatas(hashMap);

        // Each listener records the address (second part) of its wheel's selected entry: [0] the
        // auctioned token, [1] the bidding token.
        String[] selectedAddress = new String[2];
        wheelViewLeft.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String item) {
                KLog.e("xxxxPP:"+position);
                // Entries are expected as "NAME ADDR"; split(" ")[1] keeps the text between the
                // first and second space, so "NAME ADDR" yields "ADDR". An entry with no space
                // throws here.
                selectedAddress[0] = item.split(" ")[1];
            }
        });

        wheelViewRight.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String item) {
                KLog.e("xxxx:"+position);
                selectedAddress[1] = item.split(" ")[1];
            }
        });

        gaussView.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The picker closes before the lookup starts, so a failed request only shows the
               // toast; the user has to reopen the dialog to try again.
               gaussDialog.dismiss();
               // The chosen token's info (its data entry after the bidding token's) goes on as
               // auctionAssetInfo.
               HttpUtil.getTokenInfo(selectedAddress[0], selectedAddress[1]).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HLSubscriber<LoanAssetResult>(getActivity(), true) {
                   @Override
                   protected void success(LoanAssetResult result) {
                       //transfer values
                       Intent intent=new Intent(getActivity(),AuctionConfigurateActivity.class);
                       intent.putExtra("auctionAssetInfo",result.getData().get(1));
                       // Uses the price captured from the AuctionAssetBean that filled the wheels,
                       // not a fresh value.
                       intent.putExtra("price",price);
                       getActivity().startActivity(intent);
                   }

                   @Override
                   protected void failure(HLError error) {
                       ToastUtils.showShort("网络或服务器异常!");
                   }
               });

            }
        });
    }

    /**
     * Reloads from the first page whenever the tab becomes visible, but only after initView has
     * run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser&&hasCreated){
            offset = 0;
            freshState = 0;
            loadData();
        }
    }

    /**
     * Also reloads from the first page on every resume, so rows added while another screen was
     * open show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        offset = 0;
        freshState = 0;
        loadData();
    }

    /**
     * With 20 rows per page from the query, 45 stored rows load as 20 at offset 0, 20 at offset 1
     * and 5 at offset 2, and that short page ends load-more. A first load that finds nothing shows
     * the empty view, both here and again in the else branch below.
     */
    private void loadData() {
        List<AuctionContractBean> auctionContractBeanList = DBUtil.queryAuctionContractsByOffset(offset);
        if (auctionContractBeanList.size() == 0 && freshState == 0) {
            //第一次进入加载数据，其中有其他异常，展示异常页面
            showContractEmptyView();
        }

        // A reload rebuilds from page 0, so old rows go first; a load-more keeps them and appends.
        if (freshState != 2&&auctionContractBeans.size()!=0) {
            //如果不是上拉加载，则需要清空数据；反之则不需要清空数据
            auctionContractBeans.clear();
        }
        // Both indicators are stopped whatever triggered the load, so neither spinner is left
        // running.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (auctionContractBeanList.size() != 0) {
            //加载到本地数据
            if(!auctionContractBeans.containsAll(auctionContractBeanList)) {
                auctionContractBeans.addAll(auctionContractBeanList);
            }
            notifyListData();
            // A page shorter than 20 rows is taken as the last one.
            if (auctionContractBeanList.size() < 20) {
                //本地数据已加载完毕
               binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            //本地数据已加载完毕
            if (freshState != 2) {
                showContractEmptyView();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }

        }

    }

    private void initRecylcerView() {
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        auctionAdapter = new AuctionAdapter(getActivity(), auctionContractBeans);
        binding.recyclerView.setAdapter(auctionAdapter);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The cast holds because the animator just set is a DefaultItemAnimator. Turning off
        // change animations stops items cross-fading on each notifyDataSetChanged.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
    }

    private void notifyListData() {
        // Shows the list and hides the empty view before the full adapter refresh.
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.contractNull.setVisibility(View.GONE);
        auctionAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the whole refresh layout, so load-more can't be triggered while the empty view shows.
     */
    private void showContractEmptyView() {
        binding.refreshLayout.setVisibility(View.GONE);
        binding.contractNull.setVisibility(View.VISIBLE);
    }

}
