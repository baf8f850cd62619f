/*
 * Maps data-binding variable names to integer ids and back. The ids run without gaps from 0, with
 * _all first and then the names in alphabetical order. Each id is also the index of its name in
 * NAMES, which is what name(int) relies on.
 */
package com.torteria.recruit;

/** Data-binding variable ids of the app, one per name (0 = all properties). */
public class BR {
  public static final int _all = 0;

  public static final int buttonLabel = 1;

  public static final int candidate = 2;

  public static final int candidateItem = 3;

  public static final int cityHint = 4;

  public static final int cityText = 5;

  public static final int consent = 6;

  public static final int count = 7;

  public static final int countryHint = 8;

  public static final int countryText = 9;

  public static final int email = 10;

  public static final int emptyMessage = 11;

  public static final int enabledFlag = 12;

  public static final int errorText = 13;

  public static final int footer = 14;

  public static final int handler = 15;

  public static final int header = 16;

  public static final int hint = 17;

  public static final int imageUrl = 18;

  public static final int input = 19;

  public static final int inputType = 20;

  public static final int item = 21;

  public static final int itemTitle = 22;

  public static final int jobAd = 23;

  public static final int jobAdItem = 24;

  public static final int locationSuggestion = 25;

  public static final int message = 26;

  public static final int name = 27;

  public static final int presenter = 28;

  public static final int refreshing = 29;

  public static final int searchHint = 30;

  public static final int showHeader = 31;

  public static final int subtitle = 32;

  public static final int title = 33;

  public static final int value = 34;

  public static final int viewModel = 35;

  public static final int visible = 36;

  /**
   * Indexed by id, so a new variable's name has to go at the position equal to its id, or name()
   * returns the wrong string.
   */
  private static final String[] NAMES = {"_all", "buttonLabel", "candidate", "candidateItem", "cityHint", "cityText", "consent", "count", "countryHint", "countryText", "email", "emptyMessage", "enabledFlag", "errorText", "footer", "handler", "header", "hint", "imageUrl", "input", "inputType", "item", "itemTitle", "jobAd", "jobAdItem", "locationSuggestion", "message", "name", "presenter", "refreshing", "searchHint", "showHeader", "subtitle", "title", "value", "viewModel", "visible"};

  /** The variable name of an id, or null for an unknown id. */
  public static String name(int id) {
    // Out-of-range ids such as -1 or 37 give null; 35 gives "viewModel".
    return id >= 0 && id < NAMES.length ? NAMES[id] : null;
  }
}
