/*
 * Supplies the fragment's argument Bundle on demand for NavArgsLazy, and throws
 * IllegalStateException naming the fragment when the arguments are null.
 */
package com.torteria.candidate_ui.candidateform;

import android.os.Bundle;

import androidx.activity.f_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      Bundle arguments = fragment.getArguments();
      // The arguments are read on each invocation, so a bundle set after construction is still
      // seen.
      if (arguments == null) {
         throw new IllegalStateException(m_2.a(f_2.a("Fragment "), fragment, " has null arguments"));
      } else {
         return arguments;
      }
   }

   public ArgumentsProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
