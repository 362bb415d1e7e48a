/*
 * Builds the red-packet holder and keeps an included loading-layout binding in step with it. The
 * static tables place the include at slot 1 under the root and nine views with ids at slots 2 to
 * 10; mapBindings creates the child binding while filling an 11-slot array, and the constructor
 * registers it as contained. Two dirty bits are used: bit 1 marks a full rebind and bit 0 marks a
 * change reported by the child. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each cover both this binding and the child.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogTaskCenterRedPacketRewardBindingImpl extends DialogTaskCenterRedPacketRewardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size equals the 11 slots; only index 0, the root, declares an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Under the root, the include named layout_center_loading goes to slot 1 and is built from
        // R.layout.layout_center_loading, so bindings[1] holds a LayoutCenterLoadingBinding rather
        // than a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_center_loading"},
            new int[] {1},
            new int[] {R.layout.layout_center_loading});
        sViewsWithIds = new SparseIntArray();
        // root_view at slot 2 is an inner ConstraintLayout, distinct from the FrameLayout root at
        // slot 0.
        sViewsWithIds.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.redMoneyImageContainer, 3);
        sViewsWithIds.put(R.id.redMoneyValueContainer, 4);
        // R.id.close at slot 5 becomes closeImage.
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.bg_container, 6);
        sViewsWithIds.put(R.id.redPacketContainer, 7);
        sViewsWithIds.put(R.id.redMoneyText, 8);
        sViewsWithIds.put(R.id.actionBtn, 9);
        sViewsWithIds.put(R.id.text_bottom, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogTaskCenterRedPacketRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0, plus the include at 1, plus the nine ids at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogTaskCenterRedPacketRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, the id onFieldChange
        // checks.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (cn.callerio.news.databinding.LayoutCenterLoadingBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the child's container, so a rebind requested by the child is routed
        // through this binding.
        setContainedBinding(this.loadingLayout);
        // The FrameLayout root has no public field and is held privately.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the full-rebind bit; bit 0 belongs to child changes and is left
                // clear.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind request so the next pass finds it dirty in
        // executeBindingsOn.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still owes a pass when the child is dirty, so both are checked.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set while nothing is stored; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this binding.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the loading binding, is tracked; any other id returns false.
                return onChangeLoadingLayout((cn.callerio.news.databinding.LayoutCenterLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingLayout(cn.callerio.news.databinding.LayoutCenterLoadingBinding LoadingLayout, int fieldId) {
        // fieldId 0 is the data binding library's id for all properties; it sets bit 0 and returns
        // true so the base schedules a rebind, while any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared together because the only work bit 0 could trigger is the
            // child's pass below.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass rather than leaving them for a later
        // frame.
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
