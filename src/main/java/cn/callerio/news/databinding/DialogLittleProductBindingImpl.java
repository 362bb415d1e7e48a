/*
 * Concrete binding for dialog_little_product that finds the views by id, hands them to the parent
 * constructor and tracks a dirty flag. The public constructor calls mapBindings to fill a
 * four-slot array, and the private constructor casts each slot into place. invalidateAll then asks
 * for a rebind whose executeBindings only clears the flag, since setVariable stores nothing and
 * onFieldChange reports no changes.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogLittleProductBindingImpl extends DialogLittleProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so three
    // ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar_container, 1);
    sViewsWithIds.put(R.id.status_view, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  /**
   * Starts at -1, so hasPendingBindings reports true until the first executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;
  public DialogLittleProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 4 is the root plus the three mapped ids, and it must cover the highest slot used,
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogLittleProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's parameter order. For example, bindings[3], filled from
    // R.id.recycler_view, becomes recyclerView, and bindings[1] becomes titlebarContainer.
    super(bindingComponent, root, 0
        , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[2]
        , (android.view.View) bindings[1]
        );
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
