/*
 * Base activity for screens that pair a view binding with a presenter. onCreate builds the
 * binding, makes its root the content view, gets the presenter and gives it a soft reference to
 * this activity, and only then calls initView, so subclasses can use both fields there. onDestroy
 * reverses this before the framework teardown.
 */
package com.ixsavo.control.tv.universal.pro.mvp.base;

import ads.adapter.AdHost;

import app.messaging.MvpPresenter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.ixsavo.control.tv.universal.pro.databinding.ActivitySubscribeWeekBinding;

import mvp.MvpView;

import java.lang.ref.SoftReference;

import kotlin.Lazy;

public abstract class MvpBaseActivity<VB extends ViewBinding, V extends MvpView, P extends MvpPresenter> extends AppCompatActivity implements MvpView, AdHost {

    public VB binding;
    public P presenter;

    public abstract VB createBinding();
    public abstract P initPresenter();
    public abstract void initView();

    public final VB getBinding() {
        return binding;
    }

    public final P getPresenter() {
        return presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        presenter = initPresenter();
        // A soft reference does not by itself keep the activity alive, so it can be cleared under
        // memory pressure.
        presenter.viewRef = new SoftReference<>(this);
        initView();
    }

    @Override
    public final void onDestroy() {
        // The view link is dropped before the scope is cancelled and before super.onDestroy runs.
        presenter.viewRef = null;
        final MvpPresenter mvpPresenter = this.presenter;
        // The cast throws ClassCastException unless the presenter's scope is a Lazy.
        CoroutineScopeKt.cancel((CoroutineScope) ((Lazy) mvpPresenter.scope).getValue(), null);
        super.onDestroy();
    }
}
