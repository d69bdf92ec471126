/*
 * Base fragment that builds its view in initView and then runs initData, with optional EventBus
 * registration. Registration is tried in both onCreate and onCreateView and dropped in
 * onDestroyView. A fragment whose view is destroyed and rebuilt, for example on the back stack,
 * gets onCreateView again without onCreate, so it subscribes once more.
 */
package com.vallatia.nest.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments: the view comes from initView, then initData runs. A fragment
 * whose isRegisterEventBus is true receives events from its creation until its view is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard in registerEventBus keeps this and the onCreateView call from
        // registering twice.
        registerEventBus();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        registerEventBus();
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initView, so the view it loads into already exists.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard covers fragments that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void registerEventBus() {
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initData() {
    }

    protected boolean isRegisterEventBus() {
        // A subclass returning true needs @Subscribe methods; EventBus throws on register
        // otherwise.
        return false;
    }
}
