/*
 * Routes clicks from several kinds of views through one listener class. Each constructor stores a
 * receiver, an argument and a fixed type code from 0 to 5. onClick switches on that code, casts
 * the two stored objects back to the types its constructor took, and runs one action. The actions
 * are: navigating to the location form, forwarding a suggestion, deleting a selected item, opening
 * a swipe layout, or reporting a form item click. Type 5 falls to the default branch, which hands
 * the context, the string and the clicked view to CMPConsentTool.a.
 */
package app.locationform;

import android.content.Context;
import android.view.View;

import com.torteria.components_domain.model.LocationSuggestion;
import com.torteria.kiosk_config_ui.kiosk.adapter.ShownFormItem;
import com.torteria.kiosk_config_ui.util.SwipeRevealLayout;

import net.consentmanager.sdk.CMPConsentTool;

import adapter.FormItemViewHolder;
import app.kiosk.swipe.SwipeBinderHelper;
import app.location.LocationSuggestionViewHolder;
import app.login.CandidateUtils;
import app.navigation.DeepLink;
import app.selectedform.DeleteViewHolder;
import app.selectedform.SelectedFormItem;
import androidx.navigation.Navigation;

/**
 * Click listener shared by several views; {@code type} selects the action that runs.
 */
public final class ClickHandler implements View.OnClickListener {
  /**
   * Fixed by the constructor that was called. Only the Context constructor sets 5, and any code
   * outside 0–4 runs the default branch.
   */
  public final int type;
  /**
   * Untyped, so each case's cast relies on the constructor having stored the matching type. A
   * mismatch would throw ClassCastException at click time.
   */
  public final Object receiver;
  public final Object argument;

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        LocationFieldView fieldView = (LocationFieldView) this.receiver;
        String language = (String) this.argument;
        // Navigation.findNavController walks up from the field view, so the view must sit inside a
        // NavHost's hierarchy, or the call throws IllegalStateException.
        CandidateUtils.INSTANCE.openUrl(Navigation.findNavController(fieldView), new DeepLink.LocationForm(language), false);
        return;
      }
      case 1: {
        LocationSuggestionViewHolder holder = (LocationSuggestionViewHolder) this.receiver;
        LocationSuggestion suggestion = (LocationSuggestion) this.argument;
        holder.onSuggestionClick.invoke(suggestion);
        return;
      }
      case 2: {
        DeleteViewHolder holder = (DeleteViewHolder) this.receiver;
        SelectedFormItem selectedFormItem = (SelectedFormItem) this.argument;
        // The holder receives only the item's external id, not the item itself.
        holder.deleteAction.invoke(selectedFormItem.getExternalItemId());
        return;
      }
      case 3: {
        SwipeBinderHelper binderHelper = (SwipeBinderHelper) this.receiver;
        SelectedFormItem selectedFormItem = (SelectedFormItem) this.argument;
        String id = selectedFormItem.getExternalItemId();
        // Records state 2 for the item and opens its layout when one is bound.
        synchronized (binderHelper.lock) {
          binderHelper.states.put(id, 2);
          // When the id has no bound layout, layouts.get(id) returns null for a Map, so
          // closeOthers is given a null layout for that id.
          if (binderHelper.layouts.containsKey(id)) {
            SwipeRevealLayout layout = binderHelper.layouts.get(id);
            layout.open(true);
          } else if (binderHelper.exclusiveOpen) {
            binderHelper.closeOthers(id, binderHelper.layouts.get(id));
          }
        }
        return;
      }
      case 4: {
        FormItemViewHolder holder = (FormItemViewHolder) this.receiver;
        ShownFormItem shownFormItem = (ShownFormItem) this.argument;
        // Passes both the item id and its form id, in that order.
        holder.onClick.invoke(shownFormItem.getId(), shownFormItem.getFormId());
        return;
      }
      default:
        // Reached for type 5, which only the (Context, String) constructor sets.
        CMPConsentTool.a((Context) this.receiver, (String) this.argument, view);
        return;
    }
  }

  /**
   * Uses type 5, which onClick handles in its default branch.
   */
  public ClickHandler(Context context, String value) {
    type = 5;
    this.receiver = context;
    this.argument = value;
  }

  public ClickHandler(FormItemViewHolder holder, ShownFormItem shownFormItem) {
    type = 4;
    this.receiver = holder;
    this.argument = shownFormItem;
  }

  public ClickHandler(SwipeBinderHelper binderHelper, SelectedFormItem selectedFormItem) {
    type = 3;
    this.receiver = binderHelper;
    this.argument = selectedFormItem;
  }

  public ClickHandler(LocationFieldView fieldView, String language) {
    type = 0;
    this.receiver = fieldView;
    this.argument = language;
  }

  public ClickHandler(LocationSuggestionViewHolder holder, LocationSuggestion suggestion) {
    type = 1;
    this.receiver = holder;
    this.argument = suggestion;
  }

  public ClickHandler(DeleteViewHolder holder, SelectedFormItem selectedFormItem) {
    type = 2;
    this.receiver = holder;
    this.argument = selectedFormItem;
  }
}
