/*
 * Handles a check change for one fixed position. The Boolean argument becomes the item's selected
 * flag, notifyItemChanged rebinds that row, and the item at that position is then passed to the
 * adapter's onCheckedChange.
 */
package community.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.community.model.CommunityItem;

public final class CommunityCheckLambda extends Lambda implements Function1 {
    public final CommunityAdapter adapter;
    public final int position;

    public CommunityCheckLambda(CommunityAdapter adapter, int i) {
        super(1);
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a non-null Boolean, because unboxing null throws.
        boolean selected = (Boolean) obj;
        ((CommunityItem) adapter.getCurrentList().get(this.position)).selected = selected;
        adapter.notifyItemChanged(this.position);
        adapter.onCheckedChange.invoke((CommunityItem) adapter.getCurrentList().get(position));
        return Unit.INSTANCE;
    }
}
