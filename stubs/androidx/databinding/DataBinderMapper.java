// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper (not served here): only the dependency list the app's mapper overrides.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
  /** The mappers of the libraries this module's bindings build on; none by default. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
