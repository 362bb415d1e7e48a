/*
 * Holds typed references to the views of the dialog_task_center_double_reward layout and provides
 * the static factories that create or attach this binding. inflate(LayoutInflater) and bind(View)
 * pass DataBindingUtil's default component to their two-argument forms, which hand this layout's
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Because the
 * class is abstract, the library builds a concrete subclass that finds each view and passes it to
 * the protected constructor, where every final field is set once. The included loading layout is
 * exposed as its own binding, layoutCenterLoading, rather than as a plain view.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogTaskCenterDoubleRewardBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView actionBtn;

    @NonNull
    public final AppCompatImageView bgContainer;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout coinImageContainer;

    @NonNull
    public final ImageView coinLight;

    @NonNull
    public final TextView coinText;

    @NonNull
    public final LinearLayout coinValueContainer;

    @NonNull
    public final LinearLayout dialogContainer;

    /**
     * A binding of the included layout_center_loading layout, not a view; that layout's root and
     * views are reached through it.
     */
    @NonNull
    public final LayoutCenterLoadingBinding layoutCenterLoading;

    @NonNull
    public final TextView middlePlus;

    @NonNull
    public final FrameLayout redMoneyImageContainer;

    @NonNull
    public final ImageView redMoneyLight;

    @NonNull
    public final TextView redMoneyText;

    @NonNull
    public final LinearLayout redMoneyValueContainer;

    /**
     * Not the binding's root despite its name: it is a ConstraintLayout inside the outer
     * FrameLayout, and getRoot() returns that outer view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textBottom;

    /**
     * The order of the views here must match the field order and the casts in the subclass.
     * Swapping two arguments of the same type, such as two TextViews, still compiles but wires the
     * wrong view.
     */
    protected DialogTaskCenterDoubleRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView actionBtn, AppCompatImageView bgContainer, ImageView close, FrameLayout coinImageContainer, ImageView coinLight, TextView coinText, LinearLayout coinValueContainer, LinearLayout dialogContainer, LayoutCenterLoadingBinding layoutCenterLoading, TextView middlePlus, FrameLayout redMoneyImageContainer, ImageView redMoneyLight, TextView redMoneyText, LinearLayout redMoneyValueContainer, ConstraintLayout rootView, TextView textBottom) {
        // _localFieldCount sizes the library's table of observed fields; the subclass passes 1 for
        // the included loading binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.bgContainer = bgContainer;
        this.close = close;
        this.coinImageContainer = coinImageContainer;
        this.coinLight = coinLight;
        this.coinText = coinText;
        this.coinValueContainer = coinValueContainer;
        this.dialogContainer = dialogContainer;
        this.layoutCenterLoading = layoutCenterLoading;
        this.middlePlus = middlePlus;
        this.redMoneyImageContainer = redMoneyImageContainer;
        this.redMoneyLight = redMoneyLight;
        this.redMoneyText = redMoneyText;
        this.redMoneyValueContainer = redMoneyValueContainer;
        this.rootView = rootView;
        this.textBottom = textBottom;
    }

    @NonNull
    public static DialogTaskCenterDoubleRewardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // getDefaultComponent() returns null unless the app has set a default
        // DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskCenterDoubleRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false for attach leave the inflated tree detached, so the caller must
        // add getRoot() to a window or container itself.
        return (DialogTaskCenterDoubleRewardBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_task_center_double_reward, null, false, component);
    }

    public static DialogTaskCenterDoubleRewardBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTaskCenterDoubleRewardBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for view, so view should be the root
        // of a tree inflated from this same layout.
        return (DialogTaskCenterDoubleRewardBinding) bind(component, view, R.layout.dialog_task_center_double_reward);
    }
}
