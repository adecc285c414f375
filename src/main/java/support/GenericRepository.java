package support;

import java.util.HashMap;

/**
 * A string-to-string map that Gson decodes a matter's substitution JSON into.
 */
public class GenericRepository extends HashMap<String, String> {
}
