/*
 * Holds typed references to the 27 views of dialog_task_center_high_ecpm_withdraw_task and
 * provides the static factories that create or attach the binding. inflate(LayoutInflater) and
 * bind(View) pass DataBindingUtil's default component to the two-argument forms, which hand this
 * layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 * Because the class is abstract, the library builds a concrete subclass that finds each view and
 * passes it to the protected constructor. Every field is final and is set only in that
 * constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;

public abstract class DialogTaskCenterHighEcpmWithdrawTaskBinding extends ViewDataBinding {

    @NonNull
    public final RoundFrameLayout rootFrame;

    @NonNull
    public final RoundConstraintLayout contentLayout;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final RoundFrameLayout buttonFrame;

    @NonNull
    public final RoundConstraintLayout buttonLayout;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout centerRow;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final LinearLayout bottomRow;

    /**
     * Typed as a plain View, as is bottomDivider, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ImageView leadingIcon;

    /**
     * The 27 view arguments follow the field declaration order. Since most arguments share a type,
     * a reordering still compiles and binds the wrong views.
     */
    protected DialogTaskCenterHighEcpmWithdrawTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundFrameLayout rootFrame, RoundConstraintLayout contentLayout, LinearLayout topRow, AppCompatImageView icon, TextView titleText, TextView subtitleText, ImageView coinIcon, AppCompatImageView arrowIcon, RoundFrameLayout buttonFrame, RoundConstraintLayout buttonLayout, TextView buttonText, TextView amountText, LinearLayout centerRow, LinearLayout infoRow, LinearLayout bottomRow, View topDivider, View bottomDivider, TextView labelText, TextView valueText, TextView hintText, TextView noticeText, TextView statusText, TextView tipText, TextView countText, LinearLayout footerRow, AppCompatImageView closeIcon, ImageView leadingIcon) {
        // _localFieldCount comes from the subclass and sizes the library's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment takes the parameter of the same name, so the field order here matches
        // the parameter list.
        this.rootFrame = rootFrame;
        this.contentLayout = contentLayout;
        this.topRow = topRow;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coinIcon = coinIcon;
        this.arrowIcon = arrowIcon;
        this.buttonFrame = buttonFrame;
        this.buttonLayout = buttonLayout;
        this.buttonText = buttonText;
        this.amountText = amountText;
        this.centerRow = centerRow;
        this.infoRow = infoRow;
        this.bottomRow = bottomRow;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.noticeText = noticeText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.countText = countText;
        this.footerRow = footerRow;
        this.closeIcon = closeIcon;
        this.leadingIcon = leadingIcon;
    }

    @NonNull
    public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // getDefaultComponent() returns null unless the app has set a default
        // DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false for attach leave the inflated tree detached; the caller must add
        // getRoot() to a dialog or container.
        return (DialogTaskCenterHighEcpmWithdrawTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_task_center_high_ecpm_withdraw_task, null, false, component);
    }

    public static DialogTaskCenterHighEcpmWithdrawTaskBinding bind(@NonNull View view) {
        // Uses the same default component as inflate, so both entry points create their binding in
        // the same way.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTaskCenterHighEcpmWithdrawTaskBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built for view, so view should be the root
        // of a tree inflated from this same layout.
        return (DialogTaskCenterHighEcpmWithdrawTaskBinding) bind(component, view, R.layout.dialog_task_center_high_ecpm_withdraw_task);
    }
}
