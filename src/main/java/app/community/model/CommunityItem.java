/*
 * Holds one community record and its forms as a value object, in which only three flags can
 * change. The constructor rejects null for its seven string arguments. equals compares every field
 * except disabled, and hashCode mixes the same fields. So two items that differ only in disabled
 * are equal and hash alike. toString prints the compared fields, with selected shown under the
 * label isSelected.
 */
package app.community.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityItem {
  public final String id;
  public final String name;
  public final String description;
  public final String status;
  public final String refCode;
  public final String companyId;
  public final String creatorId;
  public final long createdAt;
  public final long modifiedAt;
  public final List<FormItem> forms;
  public boolean selected;
  public boolean allFormsHaveQuestions;
  /** Set by CommunityAdapter when every form of the community is assigned; kept out of equals. */
  public boolean disabled;

  /**
   * If any of the seven strings is null, checkNotNullParameter throws and names that argument. The
   * two timestamps, forms and the two flags are stored without checks.
   */
  public CommunityItem(String id, String name, String description, String status, String refCode, String companyId, String creatorId, long createdAt, long modifiedAt, List<FormItem> forms, boolean selected, boolean allFormsHaveQuestions) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(refCode, "refCode");
    Intrinsics.checkNotNullParameter(companyId, "companyId");
    Intrinsics.checkNotNullParameter(creatorId, "creatorId");

    this.id = id;
    this.name = name;
    this.description = description;
    this.status = status;
    this.refCode = refCode;
    this.companyId = companyId;
    this.creatorId = creatorId;
    this.createdAt = createdAt;
    this.modifiedAt = modifiedAt;
    this.forms = forms;
    this.selected = selected;
    this.allFormsHaveQuestions = allFormsHaveQuestions;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CommunityItem)) return false;

    CommunityItem that = (CommunityItem) other;
    // Each field is compared in declaration order with a null-safe equality, and the first
    // mismatch returns false. forms is compared as a list, so both the order of the forms and the
    // equality of each FormItem count.
    if (!Intrinsics.areEqual(id, that.id)) return false;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (!Intrinsics.areEqual(description, that.description)) return false;
    if (!Intrinsics.areEqual(status, that.status)) return false;
    if (!Intrinsics.areEqual(refCode, that.refCode)) return false;
    if (!Intrinsics.areEqual(companyId, that.companyId)) return false;
    if (!Intrinsics.areEqual(creatorId, that.creatorId)) return false;
    if (createdAt != that.createdAt) return false;
    if (modifiedAt != that.modifiedAt) return false;
    if (!Intrinsics.areEqual(forms, that.forms)) return false;
    if (selected != that.selected) return false;
    return allFormsHaveQuestions == that.allFormsHaveQuestions;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31 multiplier over exactly the fields that equals compares, so equal items
    // always hash alike. Flipping selected after the item is placed in a hash set or map changes
    // its hash.
    int result = id.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + status.hashCode();
    result = 31 * result + refCode.hashCode();
    result = 31 * result + companyId.hashCode();
    result = 31 * result + creatorId.hashCode();
    // Folds the 64-bit time into 32 bits by xoring its two halves. For createdAt = 2^32 + 5 the
    // high half is 1 and the low half is 5, and 1 ^ 5 gives 4.
    result = 31 * result + (int) (createdAt ^ (createdAt >>> 32));
    result = 31 * result + (int) (modifiedAt ^ (modifiedAt >>> 32));
    result = 31 * result + forms.hashCode();
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (allFormsHaveQuestions ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommunityItem(id=" + id + ", name=" + name + ", description=" + description + ", status=" + status + ", refCode=" + refCode + ", companyId=" + companyId + ", creatorId=" + creatorId + ", createdAt=" + createdAt + ", modifiedAt=" + modifiedAt + ", forms=" + forms + ", isSelected=" + selected + ", allFormsHaveQuestions=" + allFormsHaveQuestions + ')';
  }
}
