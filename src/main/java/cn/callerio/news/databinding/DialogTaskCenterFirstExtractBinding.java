package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

/**
 * Typed holder for the dialog_task_center_first_extract layout. The rounded containers are Round
 * widgets from the app's basic roundview package.
 */
public abstract class DialogTaskCenterFirstExtractBinding extends ViewDataBinding {

    @NonNull
    public final RoundFrameLayout bgCenter;

    @NonNull
    public final RoundConstraintLayout dialogContent;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgHeader;

    @NonNull
    public final AppCompatImageView imgVideo;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RoundLinearLayout llayoutBtn;

    @NonNull
    public final RoundConstraintLayout notification;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView textBottomBtn;

    @NonNull
    public final TextView textBtn;

    @NonNull
    public final TextView textMoney;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textTop;

    @NonNull
    public final AppCompatImageView withdrawIcon;

    /**
     * The view arguments must follow this exact order. The six TextViews and four
     * AppCompatImageViews are easy to swap without a compile error. For example, textView4 becomes
     * textMoney and textView6 becomes textTop.
     */
    protected DialogTaskCenterFirstExtractBinding(Object obj, View view, int i, RoundFrameLayout roundFrameLayout, RoundConstraintLayout roundConstraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ImageView imageView, RoundLinearLayout roundLinearLayout, RoundConstraintLayout roundConstraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AppCompatImageView appCompatImageView4) {
        super(obj, view, i);
        this.bgCenter = roundFrameLayout;
        this.dialogContent = roundConstraintLayout;
        this.imgClose = appCompatImageView;
        this.imgHeader = appCompatImageView2;
        this.imgVideo = appCompatImageView3;
        this.ivHead = imageView;
        this.llayoutBtn = roundLinearLayout;
        this.notification = roundConstraintLayout2;
        this.notificationText = textView;
        this.textBottomBtn = textView2;
        this.textBtn = textView3;
        this.textMoney = textView4;
        this.textName = textView5;
        this.textTop = textView6;
        this.withdrawIcon = appCompatImageView4;
    }

    @NonNull
    public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates unattached and with no parent; the caller adds the root view.
        return (DialogTaskCenterFirstExtractBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_task_center_first_extract, null, false, obj);
    }

    public static DialogTaskCenterFirstExtractBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTaskCenterFirstExtractBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // The view must be the root of an inflated dialog_task_center_first_extract layout.
        return (DialogTaskCenterFirstExtractBinding) bind(obj, view, R.layout.dialog_task_center_first_extract);
    }
}
