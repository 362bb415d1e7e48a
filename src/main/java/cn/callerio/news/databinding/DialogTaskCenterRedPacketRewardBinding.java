/*
 * Typed holder for dialog_task_center_red_packet_reward, holding nine views plus the binding of an
 * included loading layout. Because the include has its own binding, the concrete subclass owns it
 * as a child and forwards invalidation, pending checks and the lifecycle owner to it; this class
 * only stores the references. The static methods inflate the layout or bind an existing root
 * through the ViewDataBinding base, keyed by this layout's id.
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

public abstract class DialogTaskCenterRedPacketRewardBinding extends ViewDataBinding {
  /**
   * actionBtn is a LottieAnimationView rather than a button widget, so the caller sets both its
   * animation and its click handling.
   */
  @NonNull
  public final LottieAnimationView actionBtn;

  @NonNull
  public final AppCompatImageView bgContainer;

  @NonNull
  public final ImageView closeImage;

  /**
   * This is a binding, not a view: its views are reached through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final LayoutCenterLoadingBinding loadingLayout;

  @NonNull
  public final FrameLayout redMoneyImageContainer;

  @NonNull
  public final TextView redMoneyText;

  @NonNull
  public final LinearLayout redMoneyValueContainer;

  @NonNull
  public final FrameLayout redPacketContainer;

  /**
   * rootView is not the layout root; the subclass fills it from R.id.root_view while keeping the
   * real root, a FrameLayout, to itself, so getRoot() and rootView are different views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textBottom;

  /**
   * The subclass passes a local field count of 1 for the included binding; the other arguments are
   * stored in declaration order without checks.
   */
  protected DialogTaskCenterRedPacketRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView actionBtn, AppCompatImageView bgContainer,
      ImageView closeImage, LayoutCenterLoadingBinding loadingLayout,
      FrameLayout redMoneyImageContainer, TextView redMoneyText,
      LinearLayout redMoneyValueContainer, FrameLayout redPacketContainer,
      ConstraintLayout rootView, TextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.bgContainer = bgContainer;
    this.closeImage = closeImage;
    this.loadingLayout = loadingLayout;
    this.redMoneyImageContainer = redMoneyImageContainer;
    this.redMoneyText = redMoneyText;
    this.redMoneyValueContainer = redMoneyValueContainer;
    this.redPacketContainer = redPacketContainer;
    this.rootView = rootView;
    this.textBottom = textBottom;
  }

  @NonNull
  public static DialogTaskCenterRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, possibly null, to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterRedPacketRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent; the caller must attach the returned root.
    return (DialogTaskCenterRedPacketRewardBinding)ViewDataBinding.<DialogTaskCenterRedPacketRewardBinding>inflateInternal(inflater, R.layout.dialog_task_center_red_packet_reward, null, false, bindingComponent);
  }

  @NonNull
  public static DialogTaskCenterRedPacketRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static DialogTaskCenterRedPacketRewardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be a root inflated from this layout, since the layout id selects the binding
    // class that reads it and its include.
    return (DialogTaskCenterRedPacketRewardBinding)bind(bindingComponent, view, R.layout.dialog_task_center_red_packet_reward);
  }
}
