/*
 * Shows each CommunityItem as a row holding one ContextView button per form, greying and disabling
 * forms that carry a screening questions set id. Each bind rebuilds the buttons, checks the form
 * stored for the community in checkedForms or else the first enabled one, and reports it through a
 * new CommunitySelectionHandler. That handler writes the chosen index back into checkedForms and
 * calls selectionListener, so a choice survives the row being recycled and rebound.
 */
package app.ui.community;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.community.model.CommunityItem;
import app.community.model.FormItem;
import jobs.ui.BindingViewHolder;
import jobs.ui.ContextView;
import jobs.ui.RadioCheckedListener;
import app.databinding2.CommunityFormsBinding;

import community.list.CommunityDiffCallback;

import com.torteria.recruit.R;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ui.inflate.InflaterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CommunityListAdapter extends ListAdapter {
  /**
   * Receives the community and its chosen form, both on each bind that checks a button and through
   * the handler given to each row's RadioCheckedListener.
   */
  public final Function2<CommunityItem, FormItem, Unit> selectionListener;
  /** The index of the form last checked in each community's row, by community id. */
  public final Map<String, Integer> checkedForms = new HashMap<>();

  public CommunityListAdapter(
      Function2<? super CommunityItem, ? super FormItem, Unit> selectionListener) {
    super(new CommunityDiffCallback(0));
    this.selectionListener =
        (Function2<CommunityItem, FormItem, Unit>) selectionListener;
  }

  /**
   * Every row uses the same data-binding layout whatever viewType is; it is inflated unattached
   * because RecyclerView adds the view itself.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewType) {
    LayoutInflater inflater = InflaterHelper.inflaterFrom(parent, "parent");
    CommunityFormsBinding communityFormsBinding =
        (CommunityFormsBinding) androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.lcf_item_layout, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(communityFormsBinding,
        "inflate(\n            Lay\u2026          false\n        )");
    return new BindingViewHolder(communityFormsBinding);
  }

  @Override
  public void onBindViewHolder(
      RecyclerView.ViewHolder holder, int position) {
    BindingViewHolder communityFormsBindingViewHolder =
        (BindingViewHolder) holder;
    Intrinsics.checkNotNullParameter(communityFormsBindingViewHolder, "holder");
    Object obj = getItem(position);
    Intrinsics.checkNotNullExpressionValue(obj, "getItem(position)");
    CommunityItem communityItem = (CommunityItem) obj;
    CommunitySelectionHandler communitySelectionHandler =
        new CommunitySelectionHandler(this);
    Intrinsics.checkNotNullParameter(communityItem, "communityItem");
    Intrinsics.checkNotNullParameter(communitySelectionHandler, "selectedRadioButton");
    ViewDataBinding binding = communityFormsBindingViewHolder.binding;
    CommunityFormsBinding communityFormsBinding =
        (CommunityFormsBinding) binding;
    communityFormsBinding.setViewModel(communityItem);

    Iterable iterable = communityItem.forms;
    Collection<ContextView> arrayList =
        new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    Iterator it = iterable.iterator();
    int i = 0;
    while (true) {
      // Builds a ContextView for each form; once all are built, adds them
      // to the group and checks the first enabled one
      if (!it.hasNext()) {
        // Detaching the listener first means clearCheck, the view removal and the programmatic
        // check below reach no listener left from an earlier bind of this recycled holder.
        communityFormsBindingViewHolder.binding.formsGroup.setOnCheckedChangeListener(null);
        communityFormsBindingViewHolder.binding.formsGroup.clearCheck();
        communityFormsBindingViewHolder.binding.formsGroup.removeAllViews();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {

          communityFormsBindingViewHolder.binding.formsGroup.addView((View) it2.next());
        }
        // The first enabled button, or the one checked before in this row, is checked and reported
        // straight away, so a row starts with a selection. When every form is disabled and none
        // was checked, nothing is checked or reported.
        Object find = null;
        Iterator iterator2 = arrayList.iterator();
        while (true) {
          if (!iterator2.hasNext()) {
            break;
          }
          Object next = iterator2.next();
          if (((ContextView) next).isEnabled()) {
            find = next;
            break;
          }
        }
        // Example: forms A, B, C where only A has a questions set id, so A is disabled and B is
        // the first enabled. With no entry for the community B is checked; if C was checked
        // earlier the map holds 2 and C is checked instead.
        Integer checkedForm = checkedForms.get(communityItem.id);
        ContextView v = checkedForm != null ? ((List<ContextView>) arrayList).get(checkedForm) : (ContextView) find;
        if (v != null) {
          communityFormsBindingViewHolder.binding.formsGroup.check(
              v.getId());
          // Because the view id equals the form's index, forms.get(id) returns the matching
          // FormItem; the handler then rewrites that index into checkedForms and calls
          // selectionListener, so each rebind, including after scrolling, reports the row's
          // selection again.
          communitySelectionHandler.invoke(
              communityItem, communityItem.forms.get(
                  v.getId()));
        }
        // Attached after the programmatic check so that check is reported only once, by the direct
        // call above.
        communityFormsBindingViewHolder.binding.formsGroup.setOnCheckedChangeListener(
            new RadioCheckedListener(
                communityItem, communitySelectionHandler));
        return;
      }
      Object localObject2 = it.next();
      int j = i + 1;
      // i turns negative only after counting past Integer.MAX_VALUE forms, which throws instead of
      // assigning a wrapped id.
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      FormItem formItem = (FormItem) localObject2;
      ViewDataBinding binding2 =
          communityFormsBindingViewHolder.binding;
      Context localContext = ((ViewDataBinding) binding2).getRoot().getContext();
      Intrinsics.checkNotNullExpressionValue(localContext, "binding.root.context");

      ContextView contextView =
          new ContextView(localContext);
      Intrinsics.checkNotNullParameter(formItem, "form");
      // The view id is the form's position in forms (0, 1, 2, ...), which later doubles as the
      // index for checkedForms and forms.get.
      contextView.setId(i);
      contextView.setLetterSpacing(0.03F);

      contextView.setTextSize(14.0F);
      contextView.setTextSize(14.0F);

      contextView.setText(formItem.name);

      contextView.setPadding(40, 0, 0, 0);
      CharSequence text = formItem.screeningQuestionsSetId;
      // A null or empty screeningQuestionsSetId leaves the button enabled; any other value greys
      // it with smokey_grey and disables it, so it is passed over when choosing a default.
      boolean bl = text == null || text.length() == 0;
      if (!bl) {
        contextView.setTextColor(
            contextView.getContext().getColor(
                R.color.smokey_grey));
        contextView.setEnabled(false);
      }
      arrayList.add(contextView);
      i = j;
    }
  }

}
