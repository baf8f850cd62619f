/*
 * Suspending source whose continuation receives a Flow emitting Result values, each wrapping a
 * list of strings.
 */
package app.data.strings;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.List;

import api.response.Result;

public interface StringListSource {

    Object fetchStringList(
            Continuation<? super Flow<? extends Result<? extends List<String>>>> continuation
    );
}
