/*
 * Connects the double-reward dialog's inflated views to the abstract binding and keeps the
 * included loading binding in step with it. The static tables tell mapBindings where each view
 * goes in a 17-slot array: slot 0 holds the outer FrameLayout, slot 1 the included layout's
 * binding, and slots 2 to 16 the views found by id. The private constructor casts those slots into
 * the parent constructor. mDirtyFlags records pending work under the object's lock: invalidateAll
 * and changes in the included binding set bits, and executeBindings clears them and then runs the
 * included binding's pending work.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

public class DialogTaskCenterDoubleRewardBindingImpl extends DialogTaskCenterDoubleRewardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootFrame;

    static {
        // 17 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        IncludedLayouts includedLayouts = new IncludedLayouts(17);
        sIncludes = includedLayouts;
        // For the view at slot 0, the include tagged layout_center_loading is inflated from
        // R.layout.layout_center_loading and stored at slot 1, so bindings[1] holds a
        // LayoutCenterLoadingBinding rather than a View.
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_center_loading"},
                new int[]{1},
                new int[]{R.layout.layout_center_loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to a slot index that must agree with the cast at that index in the private
        // constructor; for example, root_view goes to 2 and is read back as (ConstraintLayout)
        // bindings[2].
        sparseIntArray.put(R.id.root_view, 2);
        sViewsWithIds.put(R.id.dialogContainer, 3);
        sViewsWithIds.put(R.id.bg_container, 4);
        sViewsWithIds.put(R.id.coinValueContainer, 5);
        sViewsWithIds.put(R.id.coinImageContainer, 6);
        sViewsWithIds.put(R.id.coinLight, 7);
        sViewsWithIds.put(R.id.coinText, 8);
        sViewsWithIds.put(R.id.middlePlus, 9);
        sViewsWithIds.put(R.id.redMoneyValueContainer, 10);
        sViewsWithIds.put(R.id.redMoneyImageContainer, 11);
        sViewsWithIds.put(R.id.redMoneyLight, 12);
        sViewsWithIds.put(R.id.redMoneyText, 13);
        sViewsWithIds.put(R.id.actionBtn, 14);
        sViewsWithIds.put(R.id.text_bottom, 15);
        sViewsWithIds.put(R.id.close, 16);
    }

    public DialogTaskCenterDoubleRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the array by using the include table and the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogTaskCenterDoubleRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the single observed field, the included loading binding, which
        // onFieldChange sees as local field 0.
        super(bindingComponent, root, 1, (LottieAnimationView) bindings[14], (AppCompatImageView) bindings[4], (ImageView) bindings[16], (FrameLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LayoutCenterLoadingBinding) bindings[1], (TextView) bindings[9], (FrameLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (LinearLayout) bindings[10], (ConstraintLayout) bindings[2], (TextView) bindings[15]);
        // All bits are set until invalidateAll narrows the value to 2 a few lines below.
        this.mDirtyFlags = -1L;
        // Makes this binding the container of the included one, so that a rebind requested by the
        // loading layout is run through this binding.
        setContainedBinding(this.layoutCenterLoading);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        // Clears the outer FrameLayout's tag before setRootTag stores this binding on root.
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full refresh; the assignment also drops bit 1 (a loading-binding
            // change), because a full refresh covers it.
            this.mDirtyFlags = 2;
        }
        // Invalidates the included layout too, so that one call refreshes both levels.
        this.layoutCenterLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding has nothing pending, so pending work at either level
        // makes the result true.
        return this.layoutCenterLoading.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps no value; no field of this class holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included loading binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onLayoutCenterLoadingChanged((LayoutCenterLoadingBinding) object, fieldId);
    }

    private boolean onLayoutCenterLoadingChanged(LayoutCenterLoadingBinding layoutCenterLoadingBinding, int fieldId) {
        // Only field id 0 from the loading binding marks this binding dirty; any other id returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The OR keeps bit 2 if a full refresh is already pending, and returning true lets the
            // library schedule a rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included layout observes with the same lifecycle as this
        // binding.
        this.layoutCenterLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the work runs, so a change raised during
            // execution sets bits again and is not lost.
            this.mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so its only work is to run the included
        // binding's pending bindings.
        ViewDataBinding.executeBindingsOn(this.layoutCenterLoading);
    }
}
