/*
 * Copies data between Realm model objects and plain Java objects by reflection, matching fields by
 * name. fromRealm reads each model field through its public get or is method and writes the
 * same-named field of a new plain object directly. toRealm reads each plain field directly and
 * writes it through the model's public set method. Both recurse into nested model objects and
 * lists, wrapping String and Double list elements in RealmString and RealmDouble and unwrapping
 * them on the way back. Most mismatches are logged and the field skipped, but a class with no
 * usable no-argument constructor, or a wrapper asked for the wrong type, throws a
 * RuntimeException.
 */
package au.com.dorrafen.services.models.realm;

import android.util.Log;

import com.google.common.primitives.Primitives;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.text.StringUtils;

public class Converter<T extends RealmObject, U> {
    private final static String LOG_TAG = "realm converter";

    public static <T extends RealmObject, U> U fromRealm(T realmObject, Class<U> clazz) {
        // Wrapper elements are handled before any reflection, because they stand for a single
        // value instead of a field-by-field model; the requested class must be exactly
        // String.class, as when a list declared List<String> supplies String.class as its element
        // type.
        if(realmObject instanceof RealmString) {
            if(!clazz.equals(String.class)) {
                throw new RuntimeException("Incorrect object class: " + clazz +
                        ". The realm string can only be converted back to string");
            }
            else {
                return (U)((RealmString) realmObject).getValue();
            }
        }
        else if(realmObject instanceof RealmDouble) {
            if(!clazz.equals(Double.class)) {
                throw new RuntimeException("Incorrect object class: " + clazz +
                        ". The realm double can only be converted back to double");
            }
            else {
                // Returns the stored value boxed as a Double; the requested class must be exactly
                // Double.class.
                return (U)(new Double(((RealmDouble) realmObject).getValue()));
            }
        }

        // Initialise the object
        U object;
        try {
            // newInstance needs an accessible no-argument constructor; either failure is logged
            // and rethrown as an unchecked RuntimeException, so the caller gets no partial object.
            object = clazz.newInstance();

        } catch (InstantiationException e) {
            Log.e(LOG_TAG, "Unable to init object: " + clazz, e);
            throw new RuntimeException("Need an empty constructor for object class: " + clazz);

        } catch (IllegalAccessException e) {
            Log.e(LOG_TAG, "Unable to init object: " + clazz, e);
            throw new RuntimeException("Need an public constructor for object class: " + clazz);
        }


        // Fields are taken from the model class: the superclass when realmObject is a
        // Realm-generated proxy subclass, otherwise the object's own class.
        Class klass = realmObject.getClass();
        if(klass.getSuperclass() != RealmObject.class) { klass = klass.getSuperclass(); }
        // getDeclaredFields returns only the fields declared on that one class, so fields
        // inherited from a further superclass are never copied.
        for(Field field : klass.getDeclaredFields()) {
            // Ignore the synthetic field
            if(field.isSynthetic() || isSerialVersionUID(field)) { continue; }

            String fieldName = field.getName();

            // Initialise the field
            Field co_field;
            try {
                // Matching is by exact field name only; a model field with no same-named field in
                // the target class is logged and skipped.
                co_field = clazz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                Log.e(LOG_TAG, "The field with name: " + fieldName + " cannot be found in the object class: " + clazz);
                continue;
            }

            // For example, the primitive boolean isSupplier gives isIsSupplier, while
            // cardRowVersion gives getCardRowVersion.
            String methodName = getGetMethodName(field);

            // Initialise the method
            Method method;
            try {
                // getMethod finds only public methods. The value is read through the getter
                // instead of the field, so a managed proxy's accessor supplies it.
                method = klass.getMethod(methodName);

            } catch (NoSuchMethodException e) {
                Log.e(LOG_TAG, "The get method with name: " + methodName + " cannot be found in the realm class: " + klass);
                continue;
            }

            Object value = null;
            // If the call fails, value stays null and the field is skipped below, just like a null
            // value, so the target keeps what its constructor gave it.
            try {
                // Get the value from the object
                value = method.invoke(realmObject);

            } catch (IllegalAccessException e) {
                Log.e(LOG_TAG, "Failed to invoke the realm get method", e);

            } catch (InvocationTargetException e) {
                Log.e(LOG_TAG, "Failed to invoke the realm get method", e);
            }

            if(value == null) { continue; }

            // The target is written directly through its field, not a setter, so private fields
            // must be made accessible first.
            co_field.setAccessible(true);
            // If the value is a list
            if(value instanceof RealmList) {
                // If the value type is a list
                if(co_field.getType().isAssignableFrom(List.class)) {
                    // Get the generic type in the list
                    Type type = co_field.getGenericType();

                    // The declared type must be List or a supertype such as Collection or Object;
                    // a field declared as ArrayList fails this check and is logged.
                    if(type instanceof ParameterizedType) {
                        Type[] types = ((ParameterizedType) type).getActualTypeArguments();

                        if(types.length != 1) {
                            Log.e(LOG_TAG, "Cannot determine the generic type of the object list: " + fieldName + ". Incorrect number of types: " + types.length);
                        }
                        else {
                            // Convert it back
                            RealmList list = (RealmList) value;
                            // An empty list is skipped, so the target field keeps its constructor
                            // value, usually null, instead of an empty list.
                            if(list.size() > 0) {
                                List<Object> convert_object_list = new ArrayList<Object>();
                                for (Object element : list) {
                                    // Each element recurses with the list's declared element
                                    // class, which must be a plain class; for List<String>,
                                    // RealmString elements come back as Strings through the early
                                    // branch.
                                    convert_object_list.add(fromRealm((RealmObject)element, (Class<?>)types[0]));
                                }
                                try {
                                    co_field.set(object, convert_object_list);
                                }catch(IllegalAccessException e) {
                                    Log.e(LOG_TAG, "Failed to set the value", e);
                                }
                            }
                        }
                    }
                    else {
                        Log.e(LOG_TAG, "Cannot determine the generic type of the object list: " + fieldName);
                    }
                }
                else {
                    Log.e(LOG_TAG, "The field: " + fieldName + " in the object is not a list");
                }
            }
            // If the value if a realm object
            else if(value instanceof RealmObject) {
                // Call to convert the value
                Object obj = fromRealm((RealmObject)value, co_field.getType());
                // Nested model objects are converted recursively into the target field's declared
                // type before being assigned.
                try {
                    co_field.set(object, obj);
                }catch(IllegalAccessException e) {
                    Log.e(LOG_TAG, "Failed to set the value", e);
                }
            }
            else {
                // Plain values are copied only when the target field's type can hold the model
                // field's declared type; there is no wrapper matching here, so a long model field
                // mapped to a Long field is logged and left unset.
                if(co_field.getType().isAssignableFrom(field.getType())) {
                    try {
                        co_field.set(object, value);
                    }catch(IllegalAccessException e) {
                        Log.e(LOG_TAG, "Failed to set the value", e);
                    }
                }
                else {
                    Log.e(LOG_TAG, "incorrect mapping from realm field: " + field + " to object field: " + co_field);
                }
            }
        }
        // The object is returned even when some fields were skipped, so a logged error means a
        // partial copy, not an exception.
        return object;
    }

    /**
     * Only a primitive boolean gets the is prefix, because isAssignableFrom(boolean.class) is true
     * only for boolean.class itself; a Boolean wrapper field still gets get.
     */
    private static String getGetMethodName(Field field) {
        return ( (field.getType().isAssignableFrom(boolean.class)) ? "is" : "get" ) + StringUtils.capitalize(field.getName());
    }

    /**
     * There is no boolean special case for setters, so the field isSupplier maps to setIsSupplier.
     */
    private static String getSetMethodName(Field field) {
        return "set" + StringUtils.capitalize(field.getName());
    }

    /**
     * All four conditions must hold, so an instance field that happens to be named
     * serialVersionUID is still copied.
     */
    public static boolean isSerialVersionUID(Field field) {
        return "serialVersionUID".equals(field.getName())
                && field.getType() == long.class
                && Modifier.isFinal(field.getModifiers())
                && Modifier.isStatic(field.getModifiers());
    }

    /**
     * The object must be non-null, since its runtime class is read immediately; String and Double
     * are recognised by exact class and wrapped without consulting clazz.
     */
    public static <T extends RealmObject, U> T toRealm(Class<T> clazz, U object) {
        Class kclazz = object.getClass();

        if(kclazz.equals(String.class)) {
            RealmString re_string = new RealmString();
            re_string.setValue((String)object);
            return (T)re_string;
        }
        else if(kclazz.equals(Double.class)) {
            RealmDouble re_double = new RealmDouble();
            re_double.setValue((Double)object);
            return (T)re_double;
        }

        // init the realm object
        T realmObject;
        try {
            // The realm class also needs an accessible no-argument constructor; as in fromRealm,
            // failure is logged and rethrown unchecked.
            realmObject = clazz.newInstance();

        } catch (InstantiationException e) {
            Log.e(LOG_TAG, "Unable to init object: " + kclazz, e);
            throw new RuntimeException("Need an empty constructor for object class: " + kclazz);

        } catch (IllegalAccessException e) {
            Log.e(LOG_TAG, "Unable to init object: " + kclazz, e);
            throw new RuntimeException("Need an public constructor for object class: " + kclazz);
        }

        // Only fields declared on the object's runtime class are read, not inherited ones.
        for(Field field : kclazz.getDeclaredFields()) {

            // Ignore the synthetic field
            if(field.isSynthetic() || isSerialVersionUID(field)) { continue; }

            // Make field accessible
            String fieldName = field.getName();
            field.setAccessible(true);

            Object value;
            try {
                value = field.get(object);
                // Null values are skipped, so the realm field keeps its default; a primitive
                // source field is boxed by get and is therefore never null.
                if(value == null) {
                    continue;
                }

            }
            catch(IllegalAccessException e) {
                Log.e(LOG_TAG, "Failed to get the object value with field name: " + fieldName, e);
                continue;
            }

            // Init the realm field to get the type of the field
            Field re_field;
            try {
                // A plain field with no same-named realm field is skipped without any log entry,
                // unlike in fromRealm.
                re_field = clazz.getDeclaredField(fieldName);

            } catch (NoSuchFieldException e) {
                continue;
            }

            String methodName = getSetMethodName(re_field);
            Method method;
            try {
                // The setter must be public and take exactly the realm field's declared type as
                // its single parameter.
                method = clazz.getMethod(methodName, new Class[]{re_field.getType()});

            } catch (NoSuchMethodException e) {
                Log.e(LOG_TAG, "Failed to get the realm set method: " + methodName, e);
                continue;
            }

            // If the object field is a java list
            if(value instanceof List) {
                // Determine if the realm field type is a RealmList
                if (re_field.getType().isAssignableFrom(RealmList.class)) {
                    // Get the generic type of the list
                    Type type = re_field.getGenericType();
                    // If the realm field's generic type cannot be read, nothing is logged and the
                    // field is left unset.
                    if(type instanceof ParameterizedType) {
                        Type[] types = ((ParameterizedType) type).getActualTypeArguments();
                        if(types.length != 1) {
                            Log.e(LOG_TAG, "Cannot determine the generic type of the realm object list: " + fieldName + ". Incorrect number of types: " + types.length);
                        }
                        else {
                            List<Object> object_list = (List<Object>) value;
                            // An empty list is skipped, so the setter is not called and the realm
                            // field keeps its default, usually null.
                            if (object_list.size() > 0) {
                                RealmList<RealmObject> realm_list = new RealmList<RealmObject>();
                                // Convert each object in the list into realm object
                                for (Object elementObject : object_list) {
                                    // Each element is converted with the realm list's element
                                    // class; for example, a RealmList<PersonSummary> field sends
                                    // every element through toRealm(PersonSummary.class, element),
                                    // while String or Double elements become wrappers whatever
                                    // that class is.
                                    RealmObject element = toRealm((Class<RealmObject>) types[0], elementObject);
                                    realm_list.add(element);
                                }

                                try {
                                    // Set the value into a realm set method
                                    method.invoke(realmObject, realm_list);
                                } catch (IllegalAccessException e) {
                                    Log.e(LOG_TAG, "Failed to invoke the realm set method", e);

                                } catch (InvocationTargetException e) {
                                    Log.e(LOG_TAG, "Failed to invoke the realm set method", e);
                                }
                            }
                        }
                    }
                }
                // You can't put a list into a realm object directly
                else {
                    Log.e(LOG_TAG, "Cannot determine the generic type of the realm object list: " + fieldName);
                }
            }
            // The java object field type is not a list, the field can be directly assigned to the realm object if
            // the field types are the same or compatible
            else if(re_field.getType().isAssignableFrom(field.getType())
                    || Primitives.wrap(re_field.getType()) == Primitives.wrap(field.getType())) {
                // The Primitives.wrap comparison accepts a primitive paired with its wrapper: long
                // and Long both wrap to Long, and Method.invoke unboxes the value for a primitive
                // setter parameter.
                try {
                    method.invoke(realmObject, value);
                }catch (IllegalAccessException e) {
                    Log.e(LOG_TAG, "Failed to invoke the realm set method", e);

                } catch (InvocationTargetException e) {
                    Log.e(LOG_TAG, "Failed to invoke the realm set method", e);
                }
            }
            // The java object field type is not a list nor a RealmObject, then recursively call
            // the convert method of this field
            else {
                // Any non-list field whose type is neither assignable nor a primitive/wrapper match
                // is treated as a nested model. If
                // that type cannot be instantiated, the recursive call throws and aborts the whole
                // conversion instead of skipping the field.
                Object[] objs = {toRealm((Class) re_field.getType(), value)};
                // The array passes the converted nested realm object as the setter's single
                // argument.
                try {
                    method.invoke(realmObject, objs);

                }catch (IllegalAccessException e) {
                    Log.e(LOG_TAG, "Failed to invoke the realm set method", e);

                } catch (InvocationTargetException e) {
                    Log.e(LOG_TAG, "Failed to invoke the realm set method", e);
                }
            }
        }

        // The realm object is only constructed and filled here; this method does not add it to any
        // Realm.
        return realmObject;
    }

}
