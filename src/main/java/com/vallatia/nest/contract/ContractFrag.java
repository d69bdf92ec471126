/*
 * Shows the contract screen: it inflates a data-bound layout with a notification icon, a tab strip
 * and a three-page pager. It keeps the selected page in the shared ContractStatus.currentPage
 * field, which is restored on resume and whenever the fragment becomes visible. The icon's red-dot
 * state is read from the ACache key "is_red_notification". A MessageCenterEventBean arriving on
 * the main thread turns the dot on, and tapping the icon turns it off before opening
 * MessageCenterAct. An operate button shows or dismisses a menu popup built for the current page
 * index.
 */
package com.vallatia.nest.contract;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.vallatia.common.utils.ACache;
import com.vallatia.nest.R;
import com.vallatia.nest.base.BaseFragment;
import com.vallatia.nest.config.ContractStatus;
import com.vallatia.nest.contract.auction.AuctionFragment;
import com.vallatia.nest.contract.bean.ContractBean;
import com.vallatia.nest.contract.bean.MessageCenterEventBean;
import com.vallatia.nest.databinding.FragmentContractBinding;
import com.vallatia.nest.utils.PopupWindowUtil;
import com.vallatia.nest.wallet.OneToManyFragment;
import com.vallatia.nest.wallet.OneToOneFragment;
import com.vallatia.nest.wallet.adapter.FragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合约
 */

public class ContractFrag extends BaseFragment {

    /**
     * Reassigned on every tap of the operate button.
     */
    private PopupWindow popupWindow;
    FragmentContractBinding fragmentContractBinding;

    final String[] selectLeadTokenAddress = new String[1];
    final String[] selectMortgageTokenAddress = new String[1];

    List<ContractBean> dataList = new ArrayList<>();

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the page last recorded by onPageSelected, so returning to this screen reopens
        // the same tab.
        fragmentContractBinding.viewPager.setCurrentItem(ContractStatus.currentPage);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only acts on becoming visible, jumping back to the shared page index as onResume does.
        if(isVisibleToUser) {
            fragmentContractBinding.viewPager.setCurrentItem(ContractStatus.currentPage);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentContractBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contract, container, false);
        initClick();
        // A missing cache entry counts as "false", so the plain icon shows until the flag has been
        // stored as "true".
        String is_RedNotification = ACache.get(getContext()).getAsString("is_red_notification") == null ? "false" : ACache.get(getContext()).getAsString("is_red_notification");
        if (is_RedNotification.equals("true")) {
            fragmentContractBinding.ivLeft.setImageResource(R.drawable.notification_red_dot_selector);
        } else {
            fragmentContractBinding.ivLeft.setImageResource(R.drawable.notification_selector);
        }
        initViewPager();
        return fragmentContractBinding.getRoot();
    }


    private void initViewPager() {
        // The order here defines the page indexes, 0 for OneToOneFragment, 1 for AuctionFragment
        // and 2 for OneToManyFragment, and must match the titles list. The pages belong to this
        // fragment's child manager, so they follow its view and its life.
        List<BaseFragment> fragmentList = Arrays.asList(new OneToOneFragment(), new AuctionFragment(), new OneToManyFragment());
        List<String> titles = Arrays.asList(getString(R.string.single_loan),getString(R.string.auction_contract),getString(R.string.multi_loan));
        fragmentContractBinding.viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        fragmentContractBinding.tabLayout.setupWithViewPager(fragmentContractBinding.viewPager);
        fragmentContractBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentPage) {
                // Stored in a shared field rather than in this instance, so the index outlives the
                // view and is read back by onResume and setUserVisibleHint.
                ContractStatus.currentPage = currentPage;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initClick() {
        fragmentContractBinding.ivLeft.setOnClickListener(view -> {
            // The icon and the cached flag are both reset before leaving, so the next inflation of
            // this view also shows the plain icon.
            fragmentContractBinding.ivLeft.setImageResource(R.drawable.notification_selector);
            ACache.get(getContext()).put("is_red_notification", "false");
            startActivity(new Intent(getContext(), MessageCenterAct.class));
        });
        fragmentContractBinding.contractOperate.setOnClickListener(v -> {
            // The menu is chosen by the current page index, 0, 1 or 2 in pager order, and is shown
            // at the top-end of this fragment's root view.
            popupWindow = PopupWindowUtil.menuPopupWindow(getActivity(), fragmentContractBinding.viewPager.getCurrentItem());
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else {
                popupWindow.showAtLocation(getView(), Gravity.TOP | Gravity.END, 0, 0);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageCenterEventBean event) {
        // An event can arrive while no view has been inflated. Only the icon changes here, and the
        // cached flag is not written.
        if (fragmentContractBinding != null) {
            fragmentContractBinding.ivLeft.setImageResource(R.drawable.notification_red_dot_selector);
        }
    }

    private HashMap<String, List<String>> createSubdata(List<HashMap<String, List<String>>> list) {
        // Merges the list of maps into one, where a key in a later map overwrites the same key
        // from an earlier one. For example, [{a:[x]}, {a:[y], b:[z]}] gives {a:[y], b:[z]}. An
        // empty list gives an empty map, and the value lists are put in as the same objects.
        HashMap<String, List<String>> map = new HashMap<>();
        for (int j = 0; j < list.size(); j++) {
            HashMap<String, List<String>> part = list.get(j);
            for (String key : part.keySet()) {
                map.put(key, part.get(key));
            }
        }
        return map;
    }

}
