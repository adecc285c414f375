/*
 * Uses reflection over a class's public methods, inherited ones included as Class.getMethods
 * returns them, to list methods or to group getX and setX methods into PropertyInfo entries.
 * Entries are keyed by the decapitalized name after the prefix.
 */
package app.beans;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BeanIntrospector {

    /**
     * Lower-cases only the first character in the root locale, so "Name" becomes "name" and "URL"
     * becomes "uRL". Null and empty strings are returned unchanged.
     */
    public static String decapitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        String first = string.substring(0, 1).toLowerCase(Locale.ROOT);
        return string.length() > 1 ? first + string.substring(1) : first;
    }

    public static MethodInfo[] getMethodInfos(Class<?> clazz) {
        List<MethodInfo> methodInfos = new ArrayList<MethodInfo>();
        Method[] methods = clazz.getMethods();

        for(Method m : methods) {
            methodInfos.add(new MethodInfo(m.getName(), m));
        }

        return methodInfos.toArray(new MethodInfo[0]);
    }

    public static PropertyInfo[] getPropertyInfos(Class<?> clazz) {
        Map<String, PropertyInfo> properties = new HashMap<String, PropertyInfo>();
        Method[] methods = clazz.getMethods();

        for(Method method : methods) {
            String methodName = method.getName();

            // Only the get and set prefixes count, so "is" getters are not matched. The length
            // check skips a bare "get" or "set".
            boolean getter = methodName.startsWith("get") && methodName.length() > 3;
            boolean setter = methodName.startsWith("set") && methodName.length() > 3;

            if(!getter && !setter) {
                continue;
            }

            methodName = methodName.substring(3);
            methodName = BeanIntrospector.decapitalize(methodName);

            PropertyInfo property = properties.get(methodName);

            // The entry is created before the parameter count is checked. A method with the wrong
            // arity still leaves a PropertyInfo, which may have no read or write method.
            if(property == null) {
                property = new PropertyInfo(methodName);
                properties.put(methodName, property);
            }

            Class<?>[] types = method.getParameterTypes();

            // A setter's parameter type always replaces the stored type, while a getter fills it
            // only when it is empty. The setter's type therefore wins whichever method comes
            // first.
            if(setter) {
                if(types.length != 1) {
                    continue;
                } else {
                    property.setWriteMethod(method);
                    property.setPropertyType(types[0]);
                }
            } else if(getter) {
                if(types.length != 0) {
                    continue;
                } else {
                    property.setReadMethod(method);
                    if(property.getPropertyType() == null) {
                        property.setPropertyType(method.getReturnType());
                    }
                }
            }
        }

        // Result order follows the HashMap, not declaration order.
        return properties.values().toArray(new PropertyInfo[0]);
    }
}
