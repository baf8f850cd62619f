/*
 * Holds the capture screen's navigation arguments in a map. fromBundle reads and validates both
 * required keys, the getters read them back, and equals, hashCode and toString work only through
 * those getters and key checks.
 */
package app.camera.capture;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class CaptureImageFragmentArgs implements a2.e_2 {

   /**
    * Raw map keyed "id" and "shouldDeletePic"; getShouldDeletePic unboxes its value, so it throws
    * NullPointerException if that key is absent.
    */
   public final HashMap arguments = new HashMap();

   public static CaptureImageFragmentArgs fromBundle(Bundle bundle) {
       CaptureImageFragmentArgs captureImageFragmentArgs = new CaptureImageFragmentArgs();
       // Sets the class loader before any read so the bundle unparcels its contents with this
       // app's classes.
       bundle.setClassLoader(CaptureImageFragmentArgs.class.getClassLoader());
       if (bundle.containsKey("id")) {
           String id;
           id = bundle.getString("id");
           // A present key holding null is rejected just like a missing key, both with
           // IllegalArgumentException.
           if (id == null) {
               throw new IllegalArgumentException("Argument \"id\" is "
                       + "marked as non-null "+ "but was passed a null value.");
           }
           captureImageFragmentArgs.arguments.put("id", id);
       } else {
           throw new IllegalArgumentException(
                   "Required argument \"id\" is missing and does not have an android:defaultValue");
       }
       if (bundle.containsKey("shouldDeletePic")) {
           // Unlike id, no null check is needed because getBoolean returns a primitive.
           boolean shouldDeletePic = bundle.getBoolean("shouldDeletePic");
           captureImageFragmentArgs.arguments.put("shouldDeletePic", shouldDeletePic);
       } else {
           throw new IllegalArgumentException(
            "Required argument \"shouldDeletePic\" is missing and does not have an android:defaultValue");
       }
       return captureImageFragmentArgs;
   }

   public String getId() {
      return (String) arguments.get("id");
   }

   public boolean getShouldDeletePic() {
       return (Boolean) arguments.get("shouldDeletePic");
   }

   @Override
   public boolean equals(Object object) {
       if (this == object) {
           return true;
       }
       if (object == null || CaptureImageFragmentArgs.class != object.getClass()) {
           return false;
       }
       CaptureImageFragmentArgs that = (CaptureImageFragmentArgs) object;
       //noinspection SimplifiableIfStatement
       if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
           return false;
       }
       if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
           return false;
       }
       if (arguments.containsKey("shouldDeletePic") != that.arguments.containsKey("shouldDeletePic")) {
           return false;
       }
       return getShouldDeletePic() == that.getShouldDeletePic();
   }

   @Override
   public int hashCode() {
       int result = 1;
       result = 31 * result + (getId() != null ? getId().hashCode() : 0);
       // Example: id null and shouldDeletePic true gives 31 * (31 * 1 + 0) + 1 = 962.
       result = 31 * result + (getShouldDeletePic() ? 1 : 0);
       return result;
   }

   @Override
   public String toString() {
       return "CaptureImageFragmentArgs{"
              + "id=" + getId()
              + ", shouldDeletePic=" + getShouldDeletePic()
              + "}";
   }
}
