/*
 * Exposes thirteen views of the dialog_login_eixt_intercept layout as final typed fields. They
 * include text views, image views, rounded containers from the roundview package and a JdTextView.
 * The static inflate methods create the view tree from that layout and wrap it, while the bind
 * methods wrap a tree that already exists. The one-argument versions supply DataBindingUtil's
 * default component and delegate to the deprecated two-argument versions.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.JdTextView;

public abstract class DialogLoginEixtInterceptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RoundLinearLayout contentLayout;

  @NonNull
  public final TextView giveUpView;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final JdTextView newUserRewardMoneyText;

  @NonNull
  public final ImageView playRewardVideoIcon;

  @NonNull
  public final RoundTextView promptAction;

  @NonNull
  public final RoundLinearLayout promptActionContainer;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final AppCompatImageView wechatIcon;

  @NonNull
  public final TextView withdrawHint;

  /**
   * Parameters are in alphabetical order of field name rather than layout order, so a subclass
   * must match each cast to the right position. All thirteen views are stored as final, non-null
   * fields.
   */
  protected DialogLoginEixtInterceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, RoundLinearLayout contentLayout,
      TextView giveUpView, LinearLayout llSteps, JdTextView newUserRewardMoneyText,
      ImageView playRewardVideoIcon, RoundTextView promptAction,
      RoundLinearLayout promptActionContainer, TextView subTitleText, TextView titleText,
      FrameLayout viewContent, AppCompatImageView wechatIcon, TextView withdrawHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.giveUpView = giveUpView;
    this.llSteps = llSteps;
    this.newUserRewardMoneyText = newUserRewardMoneyText;
    this.playRewardVideoIcon = playRewardVideoIcon;
    this.promptAction = promptAction;
    this.promptActionContainer = promptActionContainer;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.viewContent = viewContent;
    this.wechatIcon = wechatIcon;
    this.withdrawHint = withdrawHint;
  }

  @NonNull
  public static DialogLoginEixtInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginEixtInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so no container's layout params
    // apply to the root and the caller decides where it goes.
    return ViewDataBinding.<DialogLoginEixtInterceptBinding>inflateInternal(inflater, R.layout.dialog_login_eixt_intercept, null, false, component);
  }

  @NonNull
  public static DialogLoginEixtInterceptBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginEixtInterceptBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of a tree inflated from dialog_login_eixt_intercept,
    // since that layout id picks the binding class that is cast here.
    return (DialogLoginEixtInterceptBinding)bind(component, view, R.layout.dialog_login_eixt_intercept);
  }
}
