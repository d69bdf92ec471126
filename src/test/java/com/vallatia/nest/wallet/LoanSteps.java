package com.vallatia.nest.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vallatia.nest.R;
import com.vallatia.nest.TestChain;
import com.vallatia.nest.contract.bean.MessageCenterBean;
import com.vallatia.nest.lauch.MainAct;
import com.vallatia.nest.utils.DBUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** What a user does on the loan screens, for the loan tests. */
class LoanSteps {
    static final String NEST = "0x04abeda201850ac0124161f037efd70c74ddc74c";
    static final String HT = "0xe78a0f7e598cc8b0bb87894b0f60dd2a88d6a8ab";

    /** MainAct (the current wallet's) with page added to its fragment manager, as the contract tab hosts it. */
    static ActivityController<MainAct> host(Fragment page) {
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        main.get().getSupportFragmentManager().beginTransaction().add(R.id.main_frame, page).commitNow();
        return main;
    }

    /** Picks the items at lead and mortgage on the pair picker and confirms; gives the screen it opens. */
    static Intent pickPair(Activity host, View page, int lead, int mortgage) throws Exception {
        page.findViewById(R.id.deploy_contract).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        select(picker, R.id.wheelview_leading_assets, lead);
        select(picker, R.id.wheelview_mortgage_assets, mortgage);
        picker.findViewById(R.id.btn_sure).performClick();
        TestChain.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    private static void select(Dialog dialog, int wheel, int index) throws Exception {
        ListView list = dialog.findViewById(wheel);
        // the first pass lays the dialog out, the second settles the wheels' rows
        layout(dialog.getWindow().getDecorView());
        layout(dialog.getWindow().getDecorView());
        list.setSelectionFromTop(index, 0);
        layout(dialog.getWindow().getDecorView());
    }

    /** Lays the view out on a phone-sized screen, as a frame would. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the contract row at position of the list page (after the host came back to the front). */
    static Intent openRow(ActivityController<MainAct> main, View page, int position) throws Exception {
        main.pause().resume();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).findViewById(R.id.rl_assets_detail).performClick();
        return shadowOf(main.get()).getNextStartedActivity();
    }

    /**
     * Confirms the send popup once it lets the send go and types the wallet's password; waits until
     * the record of the send is mined, and gives the detail screen's intent.
     */
    static Intent sign(Activity act) throws Exception {
        TestChain.waitFor(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.btn_action).isEnabled();
        });
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_action).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_wallet_psd)).setText(TestChain.PASSWORD);
        dialog.findViewById(R.id.btn_sure).performClick();
        TestChain.waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent detail = shadowOf(act).getNextStartedActivity();
        if (!TxRecordDetailAct.class.getName().equals(detail.getComponent().getClassName())) {
            throw new AssertionError("opened " + detail.getComponent());
        }
        String txHash = detail.getStringExtra("txHash");
        TestChain.waitFor(() -> record(txHash) != null && record(txHash).getStatus() != MessageCenterBean.STATUS_PENDING);
        if (record(txHash).getStatus() != MessageCenterBean.STATUS_SUCCESS) {
            throw new AssertionError("failed on the chain: " + txHash);
        }
        return detail;
    }

    /** The current wallet's message record of the transaction. */
    static MessageCenterBean record(String txHash) {
        for (MessageCenterBean bean : DBUtil.queryMessages()) {
            if (bean.getTxHash().equals(txHash)) {
                return bean;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
