/*
 * Binding for dialog_lottery_red_packet that maps four id-tagged views plus the root into a
 * five-slot array and passes them on to the parent. The root ConstraintLayout stays in a private
 * field. After construction, invalidateAll marks the binding dirty and requests a rebind.
 * executeBindings then only resets the flag, since setVariable keeps no value and onFieldChange
 * never reports a change.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogLotteryRedPacketBindingImpl extends DialogLotteryRedPacketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The id cl_reward_double_container takes slot 1 and becomes rewardDoubleContainer.
    // closeButton and openButton come from slots 4 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_reward_double_container, 1);
    sViewsWithIds.put(R.id.rewardMoneyText, 2);
    sViewsWithIds.put(R.id.openButton, 3);
    sViewsWithIds.put(R.id.closeButton, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public DialogLotteryRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogLotteryRedPacketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The outer ConstraintLayout is kept only here, not exposed through the parent's fields.
    // Clearing its tag and then calling setRootTag leaves the binding itself findable from the
    // root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // Any value other than 0, including the starting -1, counts as a pending rebind.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
