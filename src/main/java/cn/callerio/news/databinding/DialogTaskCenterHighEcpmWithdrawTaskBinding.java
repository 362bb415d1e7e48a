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

/**
 * Typed holder for the 27 views of the dialog_task_center_high_ecpm_withdraw_task layout. Each
 * field is final, set once in the constructor, and marked non-null.
 */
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
     * The dividers are typed as plain View, so only View methods are available without a cast.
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
     * The 27 view arguments follow the field declaration order. view is the layout root handed to
     * the base class; view2 and view3 are the top and bottom dividers. The seven TextViews
     * textView5 to textView11 map in order to labelText through countText. Since most arguments
     * share a type, a reordering still compiles and binds the wrong views.
     */
    protected DialogTaskCenterHighEcpmWithdrawTaskBinding(Object obj, View view, int i, RoundFrameLayout roundFrameLayout, RoundConstraintLayout roundConstraintLayout, LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2, ImageView imageView, AppCompatImageView appCompatImageView2, RoundFrameLayout roundFrameLayout2, RoundConstraintLayout roundConstraintLayout2, TextView textView3, TextView textView4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, View view2, View view3, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, LinearLayout linearLayout5, AppCompatImageView appCompatImageView3, ImageView imageView2) {
        super(obj, view, i);
        this.rootFrame = roundFrameLayout;
        this.contentLayout = roundConstraintLayout;
        this.topRow = linearLayout;
        this.icon = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.coinIcon = imageView;
        this.arrowIcon = appCompatImageView2;
        this.buttonFrame = roundFrameLayout2;
        this.buttonLayout = roundConstraintLayout2;
        this.buttonText = textView3;
        this.amountText = textView4;
        this.centerRow = linearLayout2;
        this.infoRow = linearLayout3;
        this.bottomRow = linearLayout4;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.labelText = textView5;
        this.valueText = textView6;
        this.hintText = textView7;
        this.noticeText = textView8;
        this.statusText = textView9;
        this.tipText = textView10;
        this.countText = textView11;
        this.footerRow = linearLayout5;
        this.closeIcon = appCompatImageView3;
        this.leadingIcon = imageView2;
    }

    @NonNull
    public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the two-argument form with the app-wide default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (DialogTaskCenterHighEcpmWithdrawTaskBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_task_center_high_ecpm_withdraw_task, null, false, obj);
    }

    public static DialogTaskCenterHighEcpmWithdrawTaskBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTaskCenterHighEcpmWithdrawTaskBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated dialog_task_center_high_ecpm_withdraw_task
        // layout.
        return (DialogTaskCenterHighEcpmWithdrawTaskBinding) bind(obj, view, R.layout.dialog_task_center_high_ecpm_withdraw_task);
    }
}
