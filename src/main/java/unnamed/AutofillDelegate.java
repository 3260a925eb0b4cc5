/*
 * Connects a view's autofill to a tree of text-field nodes. The constructor marks the view
 * important for autofill and stores its AutofillId, failing if the view has none. storeDetailsKey
 * sends incoming autofill values, keyed by node id, to each node's set-text and set-value actions.
 * onFocusChanged tells the channel which autofillable field lost focus, and for the field that
 * gained focus it passes bounds read from the node tree's packed coordinate array.
 */
package unnamed;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillDelegate extends DelegateBase implements AutofillHooks, FocusChangeListener {

     public final AutofillChannel channel;
     public final FieldTree fieldTree;
     public final AutofillView view;
     public final NodeTree nodeTree;
     public final String nodeKey;
     public final Rect boundsRect;
     public final AutofillId autofillId;
     public final PendingValues pendingValues;
     public boolean isAutofillEnabled;

    public AutofillDelegate(AutofillChannel channel, FieldTree fieldTree, AutofillView autofillView,
            NodeTree nodeTree, String nodeKey) {
        this.channel = channel;
        this.fieldTree = fieldTree;
        this.view = autofillView;
        this.nodeTree = nodeTree;
        this.nodeKey = nodeKey;
        this.boundsRect = new Rect();
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the platform includes this view when
        // it builds the autofill structure.
        autofillView.setImportantForAutofill(1);
        AutofillIdHolder autofillId = AutofillIdHelper.getAutofillId(autofillView);
        AutofillId rawId = autofillId != null ? (AutofillId) autofillId.value : null;
        // Construction stops with an exception when the view has no autofill id, so the autofillId
        // field is never null after the constructor returns.
        if (rawId == null) {
            throw StringUtils.requiredValueException("Required value was null.");
        }
        this.autofillId = rawId;
        this.pendingValues = new PendingValues();
    }

    /**
     * Applies each SparseArray entry to the FieldTree node with the same id. Ids with no node, no
     * info or no action are passed over without error. When both actions exist, the value goes to
     * both: first as text wrapped in an AnnotatedString, then as the raw AutofillValue. The
     * Boolean results are not used.
     */
    public final void storeDetailsKey(SparseArray values) {
        int size = values.size();
        for (int i = 0; i < size; i++) {
            int id = values.keyAt(i);
            AutofillValue value = AutofillValueCompat.toAutofillValue(values.get(id));
            FieldTree fieldTree = this.fieldTree;
            FieldNode node = (FieldNode) fieldTree.nodes.get(id);
            if (node != null) {
                FieldInfo info = node.getInfo();
                if (info != null) {
                    Attributes config = info.attributes;
                    Object setText = config.get(ActionKeys.SET_TEXT);
                    AccessibilityAction setTextAction = (AccessibilityAction) setText;
                    if (setTextAction != null) {
                        Function1 callback = (Function1) setTextAction.function;
                        if (callback != null) {
                            Boolean applied = (Boolean) callback.invoke(
                                new AnnotatedString(value.getTextValue().toString()));
                        }
                    }
                    Object setValue = config.get(ActionKeys.SET_VALUE);
                    AccessibilityAction setValueAction = (AccessibilityAction) setValue;
                    if (setValueAction != null) {
                        Function1 callback = (Function1) setValueAction.function;
                        if (callback != null) {
                            Boolean applied = (Boolean) callback.invoke(
                                new AutofillValueWrapper(value));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFocusChanged(FocusState previous, FocusState current) {
        AutofillView view = this.view;
        AutofillChannel channel = this.channel;
        // The field losing focus is reported first, so the channel sees the unfocus before it gets
        // bounds for the newly focused field.
        if (previous != null) {
            FieldNode node = BasicTextField.findNode(previous);
            if (node != null) {
                FieldInfo info = node.getInfo();
                if (info != null && ContextBuilders.isAutofillable(info)) {
                    channel.onFieldUnfocused(view, node.id);
                }
            }
        }
        if (current != null) {
            FieldNode node = BasicTextField.findNode(current);
            if (node != null) {
                FieldInfo info = node.getInfo();
                if (info != null && ContextBuilders.isAutofillable(info)) {
                    int id = node.id;
                    NodeTree nodeTree = this.nodeTree;
                    FieldNode node2 = (FieldNode) nodeTree.nodes.get(id);
                    // Nodes whose category is -4 get no bounds update.
                    if (node2 != null && node2.category != -4) {
                        PdfPageCanvas nodeMap = nodeTree.bounds;
                        int nodeIndex = nodeTree.getIndex(node2);
                        // Each node owns two consecutive longs starting at its index. Each long
                        // packs two ints, with x in the high 32 bits and y in the low 32. For
                        // example, pos = (10L << 32) | 20 and end = (110L << 32) | 60 give
                        // Rect(10, 20, 110, 60).
                        long pos = ((long[]) nodeMap.document)[nodeIndex];
                        long end = ((long[]) nodeMap.document)[nodeIndex + 1];
                        Rect rect = new Rect((int) (pos >> 32), (int) (pos & 0xFFFFFFFF), (int) (end >> 32),
                            (int) (end & 0xFFFFFFFFL));
                        channel.updateBounds(view, id, rect);
                    }
                }
            }
        }
    }
}
