/*
 * Immutable value that holds a brand's id, name, color, picture URL, logo URL and tenant id, with
 * equality, hashing and text form built from all six fields. The id and employeeTenantId fields
 * must be non-null, while the other four may be null, and the methods rely on that split.
 */
package brand.model;

import androidx.activity.f_2;

import app.converters.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class BrandEntity {

    public final String brandName;
    public final String color;

    public final String employeeTenantId;
    public final String id;
    public final String logoUrl;
    public final String officePictureUrl;

    /**
     * A null id or employeeTenantId fails here at construction, which is why hashCode can call
     * hashCode on those two fields without null guards.
     */
    public BrandEntity(String id, String brandName, String color, String officePictureUrl, String logoUrl, String employeeTenantId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(employeeTenantId, "employeeTenantId");
        this.id = id;
        this.brandName = brandName;
        this.color = color;
        this.officePictureUrl = officePictureUrl;
        this.logoUrl = logoUrl;
        this.employeeTenantId = employeeTenantId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BrandEntity)) {
            return false;
        }
        BrandEntity brandEntity = (BrandEntity) object;
        // Fields are compared in constructor order, and areEqual treats two nulls as equal, so two
        // brands that both lack a logo still match.
        if (!Intrinsics.areEqual(this.id, brandEntity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandName, brandEntity.brandName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, brandEntity.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.officePictureUrl, brandEntity.officePictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoUrl, brandEntity.logoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.employeeTenantId, brandEntity.employeeTenantId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31, and a null optional field
        // counts as 0. For example, with all four optional fields null the result is
        // id.hashCode()*31^5 + employeeTenantId.hashCode().
        int result = this.id.hashCode() * 31;
        String brandName = this.brandName;
        result = (result + (brandName == null ? 0 : brandName.hashCode())) * 31;
        String color = this.color;
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        String officePictureUrl = this.officePictureUrl;
        result = (result + (officePictureUrl == null ? 0 : officePictureUrl.hashCode())) * 31;

        String s = this.logoUrl;
        result = (result + (s != null ? s.hashCode() : 0)) * 31;
        return this.employeeTenantId.hashCode() + result;
    }

    @Override
    public String toString() {
        // Null fields are written as "null", so a brand with no logo shows logoUrl=null; the
        // tenant id and ')' are handed to the final call to finish the text.
        StringBuilder builder = f_2.a("BrandEntity(id=");
        builder.append(this.id);
        builder.append(", brandName=");
        builder.append(this.brandName);
        builder.append(", color=");
        builder.append(this.color);
        builder.append(", officePictureUrl=");
        builder.append(this.officePictureUrl);
        builder.append(", logoUrl=");
        builder.append(this.logoUrl);
        builder.append(", employeeTenantId=");
        return StringAppender.unfold(builder, this.employeeTenantId, ')');
    }
}
