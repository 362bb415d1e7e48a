/*
 * Holds typed references to the views of dialog_task_center_first_extract, several of which are
 * containers from the app's roundview package, and provides the static factories that create or
 * attach the binding. inflate(LayoutInflater) and bind(View) supply DataBindingUtil's default
 * component to the two-argument forms, which hand this layout's id to ViewDataBinding and cast the
 * result. A concrete subclass built by the library finds the views and passes them, in the
 * constructor's order, to the final fields, each of which is set only there.
 */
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

public abstract class DialogTaskCenterFirstExtractBinding extends ViewDataBinding {

    @NonNull
    public final RoundFrameLayout bgCenter;

    /**
     * A RoundConstraintLayout below the root, not the root itself; getRoot() returns the outer
     * ConstraintLayout.
     */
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

    /**
     * A container only; its message text is held separately in notificationText.
     */
    @NonNull
    public final RoundConstraintLayout notification;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final TextView textBottomBtn;

    @NonNull
    public final TextView textBtn;

    /**
     * Filled from the view with id text_moeny, spelled that way in the subclass's id table.
     */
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
     * AppCompatImageViews are easy to swap without a compile error.
     */
    protected DialogTaskCenterFirstExtractBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundFrameLayout bgCenter, RoundConstraintLayout dialogContent, AppCompatImageView imgClose, AppCompatImageView imgHeader, AppCompatImageView imgVideo, ImageView ivHead, RoundLinearLayout llayoutBtn, RoundConstraintLayout notification, TextView notificationText, TextView textBottomBtn, TextView textBtn, TextView textMoney, TextView textName, TextView textTop, AppCompatImageView withdrawIcon) {
        // The subclass passes 0 here, because this binding observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgCenter = bgCenter;
        this.dialogContent = dialogContent;
        this.imgClose = imgClose;
        this.imgHeader = imgHeader;
        this.imgVideo = imgVideo;
        this.ivHead = ivHead;
        this.llayoutBtn = llayoutBtn;
        this.notification = notification;
        this.notificationText = notificationText;
        this.textBottomBtn = textBottomBtn;
        this.textBtn = textBtn;
        this.textMoney = textMoney;
        this.textName = textName;
        this.textTop = textTop;
        this.withdrawIcon = withdrawIcon;
    }

    @NonNull
    public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // getDefaultComponent() returns null unless the app has set a default
        // DataBindingComponent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTaskCenterFirstExtractBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false for attach leave the tree detached, so the caller must add
        // getRoot() to a container.
        return (DialogTaskCenterFirstExtractBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_task_center_first_extract, null, false, component);
    }

    public static DialogTaskCenterFirstExtractBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTaskCenterFirstExtractBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // view should be the root of a tree inflated from this layout, because the layout id
        // decides which binding is built.
        return (DialogTaskCenterFirstExtractBinding) bind(component, view, R.layout.dialog_task_center_first_extract);
    }
}
