/*
 * Connects a layout to DialogLotteryRewardBinding: mapBindings walks the view tree from the
 * FrameLayout root and fills a 16-slot array, each listed id at its slot. The private constructor
 * passes slots 1 to 15, cast to image, layout and text view types, to the parent and keeps slot 0
 * as mboundView0. The binding carries no data values, so its rebind cycle only sets and clears
 * mDirtyFlags.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogLotteryRewardBindingImpl extends DialogLotteryRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 15. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers fix the order of the parent constructor's arguments; moving an id here without
    // changing the casts below would hand a view to the wrong field or throw ClassCastException.
    sViewsWithIds.put(R.id.topImage, 1);
    sViewsWithIds.put(R.id.bottomImage, 2);
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.leftImage, 4);
    sViewsWithIds.put(R.id.rightImage, 5);
    sViewsWithIds.put(R.id.iconImage, 6);
    sViewsWithIds.put(R.id.bgImage, 7);
    sViewsWithIds.put(R.id.decorImage, 8);
    sViewsWithIds.put(R.id.badgeImage, 9);
    sViewsWithIds.put(R.id.coinImage, 10);
    sViewsWithIds.put(R.id.glowImage, 11);
    sViewsWithIds.put(R.id.avatarImage, 12);
    sViewsWithIds.put(R.id.nameText, 13);
    sViewsWithIds.put(R.id.rewardText, 14);
    sViewsWithIds.put(R.id.closeImage, 15);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = -1L;
  public DialogLotteryRewardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root plus 15 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Slot 12 is cast to CircleImageView and slot 3 to ConstraintLayout, so the views with those ids
   * must be of those types or construction throws ClassCastException.
   */
  private DialogLotteryRewardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (cn.callerio.news.basic.widget.CircleImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag, including the starting -1, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
