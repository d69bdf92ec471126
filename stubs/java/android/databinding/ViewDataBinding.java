/*
 * Stand-in for the data-binding runtime's base binding, in the shape the generated bindings call.
 * The app's layouts have no variables or expressions: a binding finds its views once (by the
 * "layout/<name>_N" and "binding_N" tags, by id, and through included layouts) and rebinding
 * only runs the generated executeBindings on the main thread.
 */
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /**
     * Bound roots are kept in this weak map, and view tags are left untouched; the library instead
     * stores the binding in a tag on the root view.
     */
    private static final Map<View, ViewDataBinding> ROOTS = new WeakHashMap<>();
    private static final Handler UI_THREAD = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Runnable mRebindRunnable = this::executePendingBindings;
    private boolean mPendingRebind;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    protected final DataBindingComponent mBindingComponent;

    /**
     * localFieldCount is ignored here; the library allocates that many observers for the fields a
     * binding watches.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : ROOTS.get(view);
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now; the containing binding runs them for its children. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        mPendingRebind = false;
        UI_THREAD.removeCallbacks(mRebindRunnable);
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!mPendingRebind) {
            mPendingRebind = true;
            // Always posts to a main-looper Handler and ignores the lifecycle owner; the library
            // skips the rebind while the owner is below STARTED and schedules it with
            // Choreographer on newer API levels.
            UI_THREAD.post(mRebindRunnable);
        }
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        ROOTS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            ROOTS.put(view, this);
        }
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * Puts the view into its slot: a root by its "layout/name_N" tag, any view by its "binding_N"
     * tag, an untagged one by its id. Included layouts are bound through the mapper and not entered.
     */
    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            // If the part after the last '_' is not a number, this throws through parseTagInt; the
            // library instead leaves such a root unbound.
            index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
            isBound = true;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            isBound = true;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (isBound && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean included = false;
            if (isBound && includes != null && index < includes.layouts.length && includes.layouts[index] != null
                    && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring(7, childTag.length() - 2);
                    String[] layouts = includes.layouts[index];
                    for (int j = minInclude; j < layouts.length; j++) {
                        if (layouts[j].equals(name)) {
                            // Binds only this one child; the library can also join the children
                            // that follow it from an included merge layout into one binding over
                            // several views.
                            bindings[includes.indexes[index][j]] = DataBindingUtil.bind(bindingComponent, child,
                                    includes.layoutIds[index][j]);
                            minInclude = j + 1;
                            included = true;
                            break;
                        }
                    }
                }
            }
            if (!included) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad binding tag: " + tag, e);
        }
    }

    /** Which layouts each bound view group includes, in order, and the slots they fill. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
