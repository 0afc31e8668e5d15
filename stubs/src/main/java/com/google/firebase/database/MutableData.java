// Stand-in written for this project for the unavailable Firebase Realtime Database client:
// the data a transaction reads and changes (see DatabaseReference.runTransaction).
package com.google.firebase.database;

public class MutableData {

    Object node;

    MutableData(Object node) {
        this.node = node;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(Mapper.convert(node, valueType));
    }

    public void setValue(Object value) {
        node = Mapper.toTree(value);
    }
}
