/*
 * Lists the three modes a form's CV field can take.
 */
package app.community.model;

public enum CvOption {
  DISABLED,
  REQUIRED,
  OPTIONAL
}
