/*
 * Offers typed handles to a ConstraintLayout container, two image views and a text view from the
 * dialog_lottery_red_packet layout. It also has static factories to inflate that layout or bind to
 * a view already built from it. Each factory pair leads into ViewDataBinding with
 * R.layout.dialog_lottery_red_packet. The deprecated overloads let the caller pass an explicit
 * binding component instead of the default one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class DialogLotteryRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rewardDoubleContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView openButton;

  @NonNull
  public final TextView rewardMoneyText;

  /**
   * All four views are stored once and never reassigned, since the fields are final.
   */
  protected DialogLotteryRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rewardDoubleContainer, ImageView closeButton,
      ImageView openButton, TextView rewardMoneyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardDoubleContainer = rewardDoubleContainer;
    this.closeButton = closeButton;
    this.openButton = openButton;
    this.rewardMoneyText = rewardMoneyText;
  }

  @NonNull
  public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root for the caller to place.
    return ViewDataBinding.<DialogLotteryRedPacketBinding>inflateInternal(inflater, R.layout.dialog_lottery_red_packet, null, false, component);
  }

  @NonNull
  public static DialogLotteryRedPacketBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryRedPacketBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogLotteryRedPacketBinding)bind(component, view, R.layout.dialog_lottery_red_packet);
  }
}
