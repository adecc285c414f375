/*
 * Glide app module whose subclasses supply transcoded types; default options factory is null.
 */
package app.requests;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.module.AppGlideModule;

import java.util.Set;

abstract class TypedBuilderBase extends AppGlideModule {

    abstract Set<Class<?>> getTranscodedTypes();

    RequestManagerRetriever.RequestManagerFactory getDefaultOptions() {
        return null;
    }
}
