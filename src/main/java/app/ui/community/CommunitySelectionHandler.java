package app.ui.community;

import app.community.model.CommunityItem;
import app.community.model.FormItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Created once per bound row. It records the chosen form's index for the row and forwards a
 * community and its chosen form to the adapter's selectionListener; a null argument fails the
 * checks and throws.
 */
public final class CommunitySelectionHandler extends Lambda
    implements Function2 {
  public final CommunityListAdapter adapter;

  public CommunitySelectionHandler(CommunityListAdapter adapter) {
    super(2);
    this.adapter = adapter;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    CommunityItem communityItem = (CommunityItem) p1;
    FormItem formItem = (FormItem) p2;
    Intrinsics.checkNotNullParameter(communityItem, "community");
    Intrinsics.checkNotNullParameter(formItem, "selectedForm");
    adapter.checkedForms.put(communityItem.id, communityItem.forms.indexOf(formItem));
    adapter.selectionListener.invoke(communityItem, formItem);
    return Unit.INSTANCE;
  }
}
