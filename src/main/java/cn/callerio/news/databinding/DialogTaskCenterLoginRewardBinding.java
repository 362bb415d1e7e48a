/*
 * Declares the typed holder for the dialog_task_center_login_reward layout: fifteen public final
 * view references plus static factories that either inflate that layout or adopt a root already
 * inflated from it. A concrete subclass reads the views out of the tree and passes them to the
 * protected constructor, which only stores them. Each one-argument factory fills in
 * DataBindingUtil's default component and calls its two-argument twin, which hands this layout's
 * id to the ViewDataBinding base to get the concrete binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

public abstract class DialogTaskCenterLoginRewardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ImageView guideHandImage;

  @NonNull
  public final AppCompatImageView adVideoImage;

  @NonNull
  public final ImageView bagImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout moneyLayout;

  /**
   * rootLayout is the layout's root view itself, filled from slot 0 by the subclass, so it is the
   * same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textTips1;

  @NonNull
  public final TextView textTips2;

  @NonNull
  public final ImageView topImage;

  /**
   * A TickerView rather than a TextView, so the amount must be set through the ticker's own API
   * and not through TextView methods.
   */
  @NonNull
  public final TickerView moneyText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ImageView zqkdImage;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, 0 for this layout.
   * The view arguments are stored without checks in declaration order, so a swapped argument of
   * the same type compiles and silently points a field at the wrong view.
   */
  protected DialogTaskCenterLoginRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnConfirm, ImageView guideHandImage,
      AppCompatImageView adVideoImage, ImageView bagImage, ImageView closeImage,
      LottieAnimationView lottieView, LinearLayout moneyLayout, ConstraintLayout rootLayout,
      TextView textBtn, TextView textTips1, TextView textTips2, ImageView topImage,
      TickerView moneyText, TextView unitText, ImageView zqkdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.guideHandImage = guideHandImage;
    this.adVideoImage = adVideoImage;
    this.bagImage = bagImage;
    this.closeImage = closeImage;
    this.lottieView = lottieView;
    this.moneyLayout = moneyLayout;
    this.rootLayout = rootLayout;
    this.textBtn = textBtn;
    this.textTips1 = textTips1;
    this.textTips2 = textTips2;
    this.topImage = topImage;
    this.moneyText = moneyText;
    this.unitText = unitText;
    this.zqkdImage = zqkdImage;
  }

  @NonNull
  public static DialogTaskCenterLoginRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was set globally on DataBindingUtil and may be null; this
    // overload only saves the caller from passing it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterLoginRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and must
    // be added by the caller, for example as a dialog's content view.
    return (DialogTaskCenterLoginRewardBinding)ViewDataBinding.<DialogTaskCenterLoginRewardBinding>inflateInternal(inflater, R.layout.dialog_task_center_login_reward, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTaskCenterLoginRewardBinding bind(@NonNull View view) {
    // Same default-component shortcut as inflate, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterLoginRewardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be a root inflated from dialog_task_center_login_reward, because this layout
    // id is what selects the binding class that reads it.
    return (DialogTaskCenterLoginRewardBinding)bind(bindingComponent, view, R.layout.dialog_task_center_login_reward);
  }
}
