// Stand-in written for this project for the unavailable Firebase Realtime Database client:
// turns written values into tree form and tree data back into the types the readers ask for.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Mapper {

    private Mapper() {
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object value) {
        return (T) value;
    }

    /** The children of a node, or none for a leaf or missing data. */
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? Mapper.<Map<String, Object>>cast(node) : Collections.<String, Object>emptyMap();
    }

    /** Tree form: String, Boolean, Long, Double, or a TreeMap in key order; null and empty maps are nothing. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        Map<?, ?> in;
        if (value instanceof Map) {
            in = (Map<?, ?>) value;
        } else if (value instanceof List) {
            Map<String, Object> items = new LinkedHashMap<>();
            for (Object item : (List<?>) value) items.put(String.valueOf(items.size()), item);
            in = items;
        } else {
            in = properties(value);
        }
        TreeMap<String, Object> out = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<?, ?> e : in.entrySet()) {
            Object child = toTree(e.getValue());
            if (child != null) out.put(FirebaseDatabase.checkKey(String.valueOf(e.getKey())), child);
        }
        return out.isEmpty() ? null : out;
    }

    /** getFooBar() and isFooBar() give "fooBar"; public fields give their own names. */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            for (Method m : bean.getClass().getMethods()) {
                String name = m.getName();
                Class<?> type = m.getReturnType();
                if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length > 0
                        || m.getDeclaringClass() == Object.class || type == void.class) continue;
                String property = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : name.startsWith("is") && name.length() > 2 && (type == boolean.class || type == Boolean.class)
                        ? name.substring(2) : null;
                if (property == null) continue;
                m.setAccessible(true);
                out.put(Character.toLowerCase(property.charAt(0)) + property.substring(1), m.invoke(bean));
            }
            for (Field f : bean.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    out.put(f.getName(), f.get(bean));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not read the properties of " + bean.getClass().getName(), e);
        }
        return out;
    }

    /** Plain values for readers: HashMaps in place of tree nodes. */
    static Object toPlain(Object node) {
        // Here every node reads back as a HashMap, unlike the Firebase client, whose getValue()
        // returns a List when a node's keys are mostly filled integers from 0.
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : children(node).entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    static Object convert(Object node, Class<?> type) {
        if (node == null) return null;
        if (type == Object.class) return toPlain(node);
        if (type.isInstance(node)) return node;
        if (node instanceof Number) {
            Number n = (Number) node;
            if (type == Long.class || type == long.class) return n.longValue();
            // A Long outside the int range silently wraps here, whereas the Firebase client throws
            // a DatabaseException for a value out of the 32-bit integer range.
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Double.class || type == double.class) return n.doubleValue();
            if (type == Float.class || type == float.class) return n.floatValue();
        }
        if (node instanceof Boolean && type == boolean.class) return node;
        if (node instanceof Map) {
            if (type.isAssignableFrom(HashMap.class)) return toPlain(node);
            if (type.isAssignableFrom(ArrayList.class)) {
                List<Object> items = new ArrayList<>();
                for (Object child : children(node).values()) items.add(toPlain(child));
                return items;
            }
            if (!type.isPrimitive() && !type.isInterface() && type != String.class && !Number.class.isAssignableFrom(type)
                    && type != Boolean.class) {
                return toBean(children(node), type);
            }
        }
        throw new DatabaseException("Failed to convert a value of type " + node.getClass().getName() + " to " + type.getName());
    }

    /** Made by the no-argument constructor; each key goes to setFooBar(...) or else a field fooBar; others are skipped. */
    private static Object toBean(Map<String, Object> node, Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : node.entrySet()) {
                String key = e.getKey();
                Method setter = setter(type, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                if (setter != null) {
                    setter.setAccessible(true);
                    setter.invoke(bean, convert(e.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                // A key with neither a setter nor a field is dropped silently here; the Firebase
                // client logs a warning for it.
                Field field = field(type, key);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(e.getValue(), field.getType()));
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException(type.getName() + " has no constructor without arguments", e);
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not make a " + type.getName() + " from the data", e);
        }
    }

    private static Method setter(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == 1 && !Modifier.isStatic(m.getModifiers())) {
                return m;
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (f.getName().equals(name) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)) return f;
            }
        }
        return null;
    }
}
