/*
 * Describes one form of a community as a value object: its texts, styling, personal-information
 * fields, CV mode, screening set, segments and tags. The constructor null-checks twelve arguments
 * and leaves counter, the booleans, the lists and screeningQuestionsSetId unchecked. equals and
 * hashCode cover all twenty-one constructor fields but not assignedTo, so setting assignedTo never
 * changes equality or hash. toString leaves it out as well.
 */
package app.community.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FormItem {
  public final String id;
  public final String name;
  public final String language;
  public final String header;
  public final String description;
  public final String sourceId;
  public final String buttonLabel;
  public final String creatorId;
  public final int counter;
  public final String url;
  public final boolean consent;
  public final boolean logo;
  public final List<PersonalInformationItem> personalInformationFields;
  public final String screeningQuestionsSetId;
  public final CvOption cvOption;
  public final String buttonColor;
  public final boolean active;
  public final boolean sendWelcomeMessage;
  public final String brandId;
  public final List<String> segments;
  public final List<String> tags;
  /** Who the form is assigned to; null or empty means unassigned. No server field fills it yet. */
  public String assignedTo;

  /**
   * If any checked argument is null, checkNotNullParameter throws and names it, and this happens
   * before any field is assigned.
   */
  public FormItem(String id, String name, String language, String header, String description, String sourceId, String buttonLabel, String creatorId, int counter, String url, boolean consent, boolean logo, List<PersonalInformationItem> personalInformationFields, String screeningQuestionsSetId, CvOption cvOption, String buttonColor, boolean active, boolean sendWelcomeMessage, String brandId, List<String> segments, List<String> tags) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(language, "language");
    Intrinsics.checkNotNullParameter(header, "header");
    Intrinsics.checkNotNullParameter(description, "description");
    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
    Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
    Intrinsics.checkNotNullParameter(creatorId, "creatorId");
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(cvOption, "cvOption");
    Intrinsics.checkNotNullParameter(buttonColor, "buttonColor");
    Intrinsics.checkNotNullParameter(brandId, "brandId");

    this.id = id;
    this.name = name;
    this.language = language;
    this.header = header;
    this.description = description;
    this.sourceId = sourceId;
    this.buttonLabel = buttonLabel;
    this.creatorId = creatorId;
    this.counter = counter;
    this.url = url;
    this.consent = consent;
    this.logo = logo;
    this.personalInformationFields = personalInformationFields;
    this.screeningQuestionsSetId = screeningQuestionsSetId;
    this.cvOption = cvOption;
    this.buttonColor = buttonColor;
    this.active = active;
    this.sendWelcomeMessage = sendWelcomeMessage;
    this.brandId = brandId;
    this.segments = segments;
    this.tags = tags;
  }


  /**
   * Compares the fields one by one in declaration order and stops at the first difference. Strings
   * and lists go through a null-safe equality, so two nulls count as equal.
   */
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FormItem)) return false;

    FormItem otherFormItem = (FormItem) other;
    // id is compared first, so forms with different ids are told apart after a single string
    // comparison.
    if (!Intrinsics.areEqual(this.id, otherFormItem.id)) return false;
    if (!Intrinsics.areEqual(this.name, otherFormItem.name)) return false;
    if (!Intrinsics.areEqual(this.language, otherFormItem.language)) return false;
    if (!Intrinsics.areEqual(this.header, otherFormItem.header)) return false;
    if (!Intrinsics.areEqual(this.description, otherFormItem.description)) return false;
    if (!Intrinsics.areEqual(this.sourceId, otherFormItem.sourceId)) return false;
    if (!Intrinsics.areEqual(this.buttonLabel, otherFormItem.buttonLabel)) return false;
    if (!Intrinsics.areEqual(this.creatorId, otherFormItem.creatorId)) return false;
    if (this.counter != otherFormItem.counter) return false;
    if (!Intrinsics.areEqual(this.url, otherFormItem.url)) return false;
    if (this.consent != otherFormItem.consent) return false;
    if (this.logo != otherFormItem.logo) return false;
    // Lists are compared element by element in order, so the same personal-information fields in a
    // different order make two forms unequal.
    if (!Intrinsics.areEqual(this.personalInformationFields, otherFormItem.personalInformationFields)) return false;
    if (!Intrinsics.areEqual(this.screeningQuestionsSetId, otherFormItem.screeningQuestionsSetId)) return false;
    // cvOption is an enum, so comparing identities is enough.
    if (this.cvOption != otherFormItem.cvOption) return false;
    if (!Intrinsics.areEqual(this.buttonColor, otherFormItem.buttonColor)) return false;
    if (this.active != otherFormItem.active) return false;
    if (this.sendWelcomeMessage != otherFormItem.sendWelcomeMessage) return false;
    if (!Intrinsics.areEqual(this.brandId, otherFormItem.brandId)) return false;
    if (!Intrinsics.areEqual(this.segments, otherFormItem.segments)) return false;
    if (!Intrinsics.areEqual(this.tags, otherFormItem.tags)) return false;

    return true;
  }

  /**
   * Builds the hash as result = 31 * result + part for each field, in the same order equals checks
   * them. Each boolean adds 1 or 0.
   */
  public int hashCode() {
    int result = this.id.hashCode();
    result = 31 * result + this.name.hashCode();
    result = 31 * result + this.language.hashCode();
    result = 31 * result + this.header.hashCode();
    result = 31 * result + this.description.hashCode();
    result = 31 * result + this.sourceId.hashCode();
    result = 31 * result + this.buttonLabel.hashCode();
    result = 31 * result + this.creatorId.hashCode();
    // counter is added unchanged. With a running result of 10 and a counter of 3, this step gives
    // 31 * 10 + 3 = 313.
    result = 31 * result + this.counter;
    result = 31 * result + this.url.hashCode();
    result = 31 * result + (this.consent ? 1 : 0);
    result = 31 * result + (this.logo ? 1 : 0);
    result = 31 * result + this.personalInformationFields.hashCode();
    // screeningQuestionsSetId, segments and tags may be null, and a null adds 0. This agrees with
    // equals, where two nulls match.
    int screeningQuestionsResult = this.screeningQuestionsSetId == null ? 0 : this.screeningQuestionsSetId.hashCode();
    result = 31 * result + screeningQuestionsResult;
    // An enum's hashCode is identity-based, so this part can differ between runs of the program,
    // and the resulting hash should not be stored.
    result = 31 * result + this.cvOption.hashCode();
    result = 31 * result + this.buttonColor.hashCode();
    result = 31 * result + (this.active ? 1 : 0);
    result = 31 * result + (this.sendWelcomeMessage ? 1 : 0);
    result = 31 * result + this.brandId.hashCode();
    int segmentsResult = this.segments == null ? 0 : this.segments.hashCode();
    result = 31 * result + segmentsResult;
    int tagsResult = this.tags == null ? 0 : this.tags.hashCode();
    result = 31 * result + tagsResult;
    return result;
  }

  /**
   * Builds a debug string of every field except assignedTo. Lists print through their own
   * toString.
   */
  public String toString() {
    return "FormItem(id=" + this.id + ", name=" + this.name + ", language=" + this.language + ", header=" + this.header + ", description=" + this.description + ", sourceId=" + this.sourceId + ", buttonLabel=" + this.buttonLabel + ", creatorId=" + this.creatorId + ", counter=" + this.counter + ", url=" + this.url + ", consent=" + this.consent + ", logo=" + this.logo + ", personalInformationFields=" + this.personalInformationFields + ", screeningQuestionsSetId=" + this.screeningQuestionsSetId + ", cvOption=" + this.cvOption + ", buttonColor=" + this.buttonColor + ", active=" + this.active + ", sendWelcomeMessage=" + this.sendWelcomeMessage + ", brandId=" + this.brandId + ", segments=" + this.segments + ", tags=" + this.tags + ')';
  }
}
