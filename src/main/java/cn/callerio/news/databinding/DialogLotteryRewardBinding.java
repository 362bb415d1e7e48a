/*
 * Collects fifteen views of the dialog_lottery_reward layout into final typed fields. Eleven are
 * AppCompatImageView instances, plus a ConstraintLayout, a CircleImageView, a TextView and an
 * AppCompatTextView. Callers get an instance from inflate, which builds the layout tree, or from
 * bind, which wraps a view already inflated from that layout. Both pass
 * R.layout.dialog_lottery_reward to ViewDataBinding so the binding class for this layout is
 * returned.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

public abstract class DialogLotteryRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatImageView bottomImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView decorImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final AppCompatImageView glowImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * A subclass must pass the views in exactly this parameter order. Eleven of the fifteen share
   * the AppCompatImageView type, so swapped arguments still compile but leave fields pointing at
   * the wrong views.
   */
  protected DialogLotteryRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView topImage, AppCompatImageView bottomImage,
      ConstraintLayout contentLayout, AppCompatImageView leftImage, AppCompatImageView rightImage,
      AppCompatImageView iconImage, AppCompatImageView bgImage, AppCompatImageView decorImage,
      AppCompatImageView badgeImage, AppCompatImageView coinImage, AppCompatImageView glowImage,
      CircleImageView avatarImage, TextView nameText, AppCompatTextView rewardText,
      AppCompatImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.iconImage = iconImage;
    this.bgImage = bgImage;
    this.decorImage = decorImage;
    this.badgeImage = badgeImage;
    this.coinImage = coinImage;
    this.glowImage = glowImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.rewardText = rewardText;
    this.closeImage = closeImage;
  }

  @NonNull
  public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned unattached, and its XML
    // layout params are not resolved against any container.
    return ViewDataBinding.<DialogLotteryRewardBinding>inflateInternal(inflater, R.layout.dialog_lottery_reward, null, false, component);
  }

  @NonNull
  public static DialogLotteryRewardBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLotteryRewardBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a DialogLotteryRewardBinding, which
    // holds when the view was inflated from dialog_lottery_reward.
    return (DialogLotteryRewardBinding)bind(component, view, R.layout.dialog_lottery_reward);
  }
}
