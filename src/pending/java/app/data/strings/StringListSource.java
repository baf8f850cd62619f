package app.data.strings;

import fg.e_2;

import coroutine.d_2;

import java.util.List;

import api.response.Result;

public interface StringListSource {

    /**
     * The value arrives through continuation. The Object return follows the Kotlin coroutine
     * calling convention.
     */
    Object fetchStringList(
            d_2<? super e_2<? extends Result<? extends List<String>>>> continuation
    );
}
