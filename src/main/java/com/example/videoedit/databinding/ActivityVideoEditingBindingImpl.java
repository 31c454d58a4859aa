/*
 * Binds the activity_video_editing layout. Two static tables map the included toolbar and each
 * view id to a slot in a 41-entry array; mapBindings fills that array from the view tree, and the
 * private constructor hands the slots to the parent's fields. Pending work is tracked as bits in
 * mDirtyFlags: 0x1 when the toolbar binding reports a full change, 0x2 when the click listener is
 * set, and 0x4 for a full rebind. executeBindings, scheduled by requestRebind, takes and clears
 * these bits under the object's lock, attaches the listener to three views when 0x2 or 0x4 is set,
 * and then always runs the toolbar's own bindings.
 */
package com.example.videoedit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videoedit.BR;
import com.example.videoedit.R;

public class ActivityVideoEditingBindingImpl extends ActivityVideoEditingBinding  {

    /**
     * Slot 0, the root, includes the view_toolbar layout, and its binding object goes into slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 slots cover indexes 0 to 40: root, three tag-located views, the include, and the 36
        // id-located views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {com.viterbi.common.R.layout.view_toolbar});
        // Views found by id fill slots 5 to 40; slots 1 to 3 are absent here because mapBindings
        // finds those views by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 5);
        sViewsWithIds.put(R.id.layout_surface_view, 6);
        sViewsWithIds.put(R.id.glsurfaceview, 7);
        sViewsWithIds.put(R.id.view_cut, 8);
        sViewsWithIds.put(R.id.rl_tuya, 9);
        sViewsWithIds.put(R.id.tv_video, 10);
        sViewsWithIds.put(R.id.rl_touch_view, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.start, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.end, 15);
        sViewsWithIds.put(R.id.ll_trim_container, 16);
        sViewsWithIds.put(R.id.video_shoot_tip, 17);
        sViewsWithIds.put(R.id.video_thumb_listview, 18);
        sViewsWithIds.put(R.id.positionIcon, 19);
        sViewsWithIds.put(R.id.id_seekBarLayout, 20);
        sViewsWithIds.put(R.id.hsv_effect, 21);
        sViewsWithIds.put(R.id.ll_effect_container, 22);
        sViewsWithIds.put(R.id.ll_speed_container, 23);
        sViewsWithIds.put(R.id.rulerView, 24);
        sViewsWithIds.put(R.id.info, 25);
        sViewsWithIds.put(R.id.hlv_scroll, 26);
        sViewsWithIds.put(R.id.ll_wave_content, 27);
        sViewsWithIds.put(R.id.ll_time_counter1, 28);
        sViewsWithIds.put(R.id.waveview, 29);
        sViewsWithIds.put(R.id.rl_expression, 30);
        sViewsWithIds.put(R.id.ll_color, 31);
        sViewsWithIds.put(R.id.tv_hint_delete, 32);
        sViewsWithIds.put(R.id.rg, 33);
        sViewsWithIds.put(R.id.rb1, 34);
        sViewsWithIds.put(R.id.rb2, 35);
        sViewsWithIds.put(R.id.rb3, 36);
        sViewsWithIds.put(R.id.rb4, 37);
        sViewsWithIds.put(R.id.rb5, 38);
        sViewsWithIds.put(R.id.rb6, 39);
        sViewsWithIds.put(R.id.rb7, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled 41-entry slot array used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot listed for that view in the tables above; for example end comes
     * from slot 15 because R.id.end maps to 15. The 1 passed to super is the single observable
     * field, the toolbar binding, known as local field 0.
     */
    private ActivityVideoEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (com.example.videoedit.videoeffect.GlVideoView) bindings[7]
            , (com.example.videoedit.view.wave02.ObservableScrollView) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.viterbi.common.databinding.ViewToolbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.example.videoedit.view.RulerView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (com.example.videoedit.view.TuyaView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.example.videoedit.view.CutView) bindings[8]
            , (com.example.videoedit.view.wave02.WaveformView_1) bindings[29]
            );
        // Registers the toolbar binding as local field 0, so its change reports reach
        // onFieldChange.
        setContainedBinding(this.include);
        // These views were located by their binding tags; the tags are cleared once mapBindings
        // has used them.
        this.ivStop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBack.setTag(null);
        this.save.setTag(null);
        // Tags the root with this binding, so the data binding library can later find it from the
        // root view.
        setRootTag(root);
        // Queues the first binding pass, which attaches the initial listener value, null unless
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the starting all-ones value with only the
                // full-rebind bit, and since 0x4 is inside the 0x6 mask the listener is reapplied
                // at the next pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full rebind also refreshes the included layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is still set or the toolbar binding has pending work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.OnClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps any bits already pending, so a full rebind queued earlier is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the property are told first, then a binding pass is scheduled to push the
        // listener to the views.
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding uses the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar binding is the only observable field, so any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.viterbi.common.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.viterbi.common.databinding.ViewToolbarBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports true; bit 0x1 is outside
        // the 0x6 mask below, so it does not reattach the listeners.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the same lock the setters use, so a change made
        // during this pass either lands in the copy or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: after setOnClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // listener is applied; after only a toolbar change the flags are 0x1, and 0x1 & 0x6 is 0,
        // so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves all three views; it receives the clicked View, so it can tell
            // them apart.
            this.ivStop.setOnClickListener(onClickListener);
            this.rlBack.setOnClickListener(onClickListener);
            this.save.setOnClickListener(onClickListener);
        }
        // Runs on every pass whatever the local flags, so pending toolbar bindings are always
        // flushed here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): OnClickListener
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
