/*
 * Pairs a personal-information field id with whether filling it in is mandatory, as a value whose
 * equality covers both.
 */
package app.community.model;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInformationItem {
  public final String id;
  public final boolean mandatory;

  public PersonalInformationItem(String id, boolean mandatory) {
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.mandatory = mandatory;
  }


  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PersonalInformationItem)) return false;

    PersonalInformationItem that = (PersonalInformationItem) other;
    if (!Intrinsics.areEqual(id, that.id)) return false;
    return mandatory == that.mandatory;
  }

  @Override
  public int hashCode() {
    // For a given id, mandatory only changes the final step: the hash is id.hashCode() * 31 + 1
    // when mandatory and id.hashCode() * 31 when not.
    int result = id.hashCode();
    result = 31 * result + (mandatory ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PersonalInformationItem(id=" + id + ", mandatory=" + mandatory + ')';
  }
}
