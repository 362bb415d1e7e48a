/*
 * Gives typed access to the ten id-bearing views of the dialog_home_red_second layout. These are a
 * close icon and a withdraw icon, a hand image, a title, a description, a number row and its text,
 * a button, and a notification area with its text. Callers get an instance through inflate or
 * bind, which route through ViewDataBinding to the concrete subclass. That subclass resolves the
 * views and passes them to the protected constructor. The root view has no field here and is
 * reached through the inherited getRoot().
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
import cn.callerio.news.view.DingTextView;

public abstract class DialogHomeRedSecondBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * Filled from the view with id home_dialog_hand, so this field's name and the layout id
     * differ.
     */
    @NonNull
    public final ImageView handImage;

    @NonNull
    public final TextView homeRedButton;

    @NonNull
    public final TextView homeRedDesc;

    @NonNull
    public final LinearLayout homeRedNum;

    @NonNull
    public final DingTextView homeRedNumText;

    @NonNull
    public final TextView homeRedTitle;

    @NonNull
    public final RoundConstraintLayout notification;

    @NonNull
    public final TextView notificationText;

    @NonNull
    public final AppCompatImageView withdrawIcon;

    /**
     * Arguments arrive in alphabetical field order, not in slot order. Several share the TextView
     * type, so swapping two of them would still compile but attach the wrong view to a field.
     */
    protected DialogHomeRedSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeIcon, ImageView handImage, TextView homeRedButton, TextView homeRedDesc, LinearLayout homeRedNum, DingTextView homeRedNumText, TextView homeRedTitle, RoundConstraintLayout notification, TextView notificationText, AppCompatImageView withdrawIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.handImage = handImage;
        this.homeRedButton = homeRedButton;
        this.homeRedDesc = homeRedDesc;
        this.homeRedNum = homeRedNum;
        this.homeRedNumText = homeRedNumText;
        this.homeRedTitle = homeRedTitle;
        this.notification = notification;
        this.notificationText = notificationText;
        this.withdrawIcon = withdrawIcon;
    }

    @NonNull
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component, which stays null unless the app installed
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeRedSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so adding the root to a dialog or container
        // is left to the caller.
        return ViewDataBinding.<DialogHomeRedSecondBinding>inflateInternal(inflater, R.layout.dialog_home_red_second, null, false, component);
    }

    @NonNull
    public static DialogHomeRedSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeRedSecondBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when the view is the root of a dialog_home_red_second layout that was already
        // inflated.
        return (DialogHomeRedSecondBinding)bind(component, view, R.layout.dialog_home_red_second);
    }
}
