// Adapter: obfuscated name bd.b_2 = dagger.hilt.internal.GeneratedComponentManager<Object>; a() is generatedComponent(); hands on, no logic of its own.
package bd;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {
    Object a();

    @Override
    default Object generatedComponent() {
        return a();
    }
}
