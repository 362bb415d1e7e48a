/*
 * Exposes the views of the dialog_home_red_first layout as typed final fields, so callers reach
 * the close icon, login image, reward-money text and two guidelines without findViewById. The
 * static inflate and bind methods are the entry points. Both hand off to ViewDataBinding, which
 * builds the concrete subclass. That subclass locates each view and passes it into the protected
 * constructor. The field named getRoot holds the layout's root ConstraintLayout.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.JdTextView;

public abstract class DialogHomeRedFirstBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ConstraintLayout getRoot;

    @NonNull
    public final Guideline horizontalGuide;

    @NonNull
    public final ImageView loginBtn;

    @NonNull
    public final JdTextView newUserRewardMoneyText;

    @NonNull
    public final Guideline verticalGuide;

    /**
     * Parameters follow the alphabetical order of the fields. _localFieldCount goes straight to
     * ViewDataBinding as the number of observable fields the binding tracks.
     */
    protected DialogHomeRedFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView close, ConstraintLayout getRoot, Guideline horizontalGuide, ImageView loginBtn, JdTextView newUserRewardMoneyText, Guideline verticalGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.getRoot = getRoot;
        this.horizontalGuide = horizontalGuide;
        this.loginBtn = loginBtn;
        this.newUserRewardMoneyText = newUserRewardMoneyText;
        this.verticalGuide = verticalGuide;
    }

    @NonNull
    public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeRedFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false. The caller must place the returned
        // root itself, and the root's layout_ attributes take effect only once it is added to a
        // parent.
        return ViewDataBinding.<DialogHomeRedFirstBinding>inflateInternal(inflater, R.layout.dialog_home_red_first, null, false, component);
    }

    @NonNull
    public static DialogHomeRedFirstBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeRedFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an already-inflated dialog_home_red_first layout, or the
        // cast to this type does not hold.
        return (DialogHomeRedFirstBinding)bind(component, view, R.layout.dialog_home_red_first);
    }
}
