/*
 * Reports that this DAO needs no type converters by returning an empty, immutable list.
 */
package app.persistence.dao;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmptyDaoImpl extends EmptyDao {
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
