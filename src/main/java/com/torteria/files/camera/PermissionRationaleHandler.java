/*
 * Rationale callback shared through INSTANCE. It checks that the permission list and both the
 * positive and negative actions are non-null, then returns Unit without calling either action.
 */
package com.torteria.files.camera;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRationaleHandler extends Lambda
      implements Function3 {

    /**
     * The class holds no state, so this one shared instance serves every request that uses it.
     */
    public static final PermissionRationaleHandler INSTANCE = new PermissionRationaleHandler();

    public PermissionRationaleHandler() {
      super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
      List permissions = (List) p1;
      Function0 positive = (Function0) p2;
      Function0 negative = (Function0) p3;
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(positive, "positive");
      Intrinsics.checkNotNullParameter(negative, "negative");
      return Unit.INSTANCE;
    }
  }
