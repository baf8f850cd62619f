/*
 * States for a community list: an Empty singleton, plus Loaded and Refreshed, each holding a
 * non-null list of CommunityItem.
 */
package community.state;

import app.community.model.CommunityItem;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class CommunityState {
  // Overload taking Kotlin's default-constructor marker, used by the subclasses
  public CommunityState(DefaultConstructorMarker marker) {
  }

  public CommunityState() {
  }

  public static final class Empty extends CommunityState {
    public static final Empty INSTANCE = new Empty();

    public Empty() {
      super(null);
    }
  }

  /**
   * There is no equals override, so two Loaded states with the same list are still unequal;
   * compare their communities lists instead.
   */
  public static final class Loaded extends CommunityState {
    public final List<CommunityItem> communities;

    public Loaded(List<CommunityItem> communities) {
      super(null);
      Intrinsics.checkNotNullParameter(communities, "communities");
      this.communities = communities;
    }
  }

  /**
   * Same shape as Loaded but a separate type, so an instanceof check tells them apart.
   */
  public static final class Refreshed extends CommunityState {
    public final List<CommunityItem> communities;

    public Refreshed(List<CommunityItem> communities) {
      super(null);
      Intrinsics.checkNotNullParameter(communities, "communities");
      this.communities = communities;
    }
  }
}
