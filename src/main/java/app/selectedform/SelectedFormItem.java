/*
 * Immutable value for one selected form entry, with equality over all four fields and a hash that
 * agrees with it; externalItemId is required, while title and description may be null.
 */
package app.selectedform;

import androidx.activity.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedFormItem {

    public final String externalItemId;
    public final String title;
    public final String description;
    public final int type;

    public SelectedFormItem(String externalItemId, String title, String description, int type) {
        Intrinsics.checkNotNullParameter(externalItemId, "externalItemId");

        this.externalItemId = externalItemId;
        this.title = title;
        this.description = description;
        this.type = type;
    }

    public String getExternalItemId() {
        return externalItemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof SelectedFormItem)) return false;

        SelectedFormItem otherItem = (SelectedFormItem) other;

        if (!Intrinsics.areEqual(this.externalItemId, otherItem.externalItemId)) return false;
        if (!Intrinsics.areEqual(this.title, otherItem.title)) return false;
        if (!Intrinsics.areEqual(this.description, otherItem.description)) return false;
        if (this.type != otherItem.type) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Computes description + (externalItemId*31 + title)*961 + type, with null fields counting
        // as 0. For example, an id hashing to 1 with null title and description and type 2 gives
        // 31*961 + 2 = 29793.
        return ((this.description == null
                        ? 0
                        : this.description.hashCode()
        ) + ((((this.externalItemId.hashCode() * 31) + (this.title == null
                ? 0
                : this.title.hashCode()
        )) * 31)) * 31) + this.type;
    }

    @Override
    public String toString() {
        // Appends each field after its label in declaration order and closes with ')'.
        return f_2.a("SelectedFormItem(externalItemId=").append(
                this.externalItemId
        ).append(", title=").append(
                this.title
        ).append(", description=").append(this.description)
          .append(", type=")
          .append(this.type)
          .append(')')
          .toString();
    }
}
