package com.vallatia.nest.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.vallatia.nest.R;
import com.vallatia.nest.contract.ContractOperateAct;

import java.util.List;

/** The popups and dialogs the screens share; the caller shows them. */
public class PopupWindowUtil {

    /**
     * The confirm popup of a send (contract_transaction_popup_window): type, amount, address, gas
     * price bar, balances and the confirm button, which the caller fills. Its close icon dismisses it.
     */
    public static PopupWindow contracTransactionPopupWindow(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.contract_transaction_popup_window, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.cancel).setOnClickListener(v -> popupWindow.dismiss());
        return popupWindow;
    }

    /**
     * A dialog at the bottom whose ViewPager vp_pager shows the given views as pages, from the
     * first; only the caller turns the pages (swiping does not).
     */
    public static Dialog getTwoStepDialog(Activity activity, List<View> views) {
        Dialog dialog = bottomDialog(activity, R.layout.dialog_two_step);
        ViewPager pager = dialog.findViewById(R.id.vp_pager);
        pager.setOnTouchListener((v, event) -> true);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return dialog;
    }

    // auctions: the contract tab's menu

    /**
     * The contract tab's menu (popup_contract_menu): export and delete. On the auction page (1)
     * each opens the contract-operate screen with its type, "export" or "delete"; the loan pages
     * (0 one-to-one, 2 one-to-many) have no operate screen, so there the entries are disabled.
     */
    public static PopupWindow menuPopupWindow(Activity activity, int currentPage) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_contract_menu, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        int[] ids = {R.id.menu_export, R.id.menu_delete};
        String[] types = {"export", "delete"};
        for (int i = 0; i < ids.length; i++) {
            String type = types[i];
            View entry = view.findViewById(ids[i]);
            entry.setEnabled(currentPage == 1);
            entry.setOnClickListener(v -> {
                popupWindow.dismiss();
                activity.startActivity(new Intent(activity, ContractOperateAct.class).putExtra("type", type));
            });
        }
        return popupWindow;
    }

    // 借贷 (loans)

    /**
     * A dialog at the bottom with a title, a wheel (wheelview) over data with the unit beside it,
     * and btn_sure, which the caller handles; the close icon cancels it.
     */
    public static Dialog getBottomWheelDialog(Context context, String title, List<String> data, String unit) {
        Dialog dialog = bottomDialog(context, R.layout.dialog_bottom_wheel);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_unit)).setText(unit);
        WheelView wheelView = dialog.findViewById(R.id.wheelview);
        wheelView.setCyclic(false);
        wheelView.setTextColorCenter(context.getResources().getColor(R.color.c_text));
        wheelView.setAdapter(new ArrayWheelAdapter<>(data));
        wheelView.setCurrentItem(0);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.cancel());
        return dialog;
    }

    /**
     * The invest dialog at the bottom: the amount (et_input, tv_unit), the balance (tv_balance), a
     * share bar (seek_bar) with marks at each fifth (dot0..5, tv_percent0..5) and btn_complete,
     * all filled and handled by the caller.
     */
    public static Dialog getInvestDialog(Context context) {
        Dialog dialog = bottomDialog(context, R.layout.dialog_invest);
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private static Dialog bottomDialog(Context context, int layout) {
        Dialog dialog = new Dialog(context, R.style.CenterDialog);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
