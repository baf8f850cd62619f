package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.torteria.kiosk_config_ui.kiosk.adapter.ShownFormItem;

import java.util.Objects;

/**
 * Diff callback of FormItemAdapter's list; type 1 is the kind its caller passes for shown form
 * items (the only kind this callback compares).
 */
public final class DiffCallback extends DiffUtil.ItemCallback<ShownFormItem> {
    public final int type;

    public DiffCallback(int type) {
        this.type = type;
    }

    /** Same row when the form id and the row id match. */
    @Override
    public boolean areItemsTheSame(ShownFormItem oldItem, ShownFormItem newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId()) && Objects.equals(oldItem.getFormId(), newItem.getFormId());
    }

    /** Same content when every field is equal. */
    @Override
    public boolean areContentsTheSame(ShownFormItem oldItem, ShownFormItem newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
