/*
 * Map entry node that sits in two structures at once: a binary tree through parent, left, right
 * and height, and a circular doubly linked list through next and prev. The no-argument constructor
 * makes a self-linked header with a null key. The other constructor splices the new node between
 * prev and next. equals and hashCode follow the Map.Entry contract on key and value.
 */
package app.lens2;

import java.util.Map;

public final class Node<K, V> implements Map.Entry<K, V> {
    public V value;
    public Node<K, V> parent;
    public Node<K, V> left;
    public final K key;
    public Node<K, V> next;
    public Node<K, V> prev;
    public int height;
    public Node<K, V> right;

    public Node() {
        this.key = null;
        // Pointing at itself makes the header alone form an empty circular list.
        this.next = this;
        this.prev = this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        K key = this.key;
        if (key == null ? entry.getKey() != null : !key.equals(entry.getKey())) {
            return false;
        }
        return this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue());
    }

    @Override
    public K getKey() {
        return this.key;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        K key = this.key;
        int valueHash = 0;
        int keyHash = key == null ? 0 : key.hashCode();
        V value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        // XOR of the key and value hashes, with null counting as 0; for example, key hash 6 and
        // value hash 3 give 5.
        return keyHash ^ valueHash;
    }

    @Override
    public V setValue(V newValue) {
        V oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }

    public Node(Node<K, V> parent, K key, Node<K, V> next, Node<K, V> prev) {
        this.parent = parent;
        this.key = key;
        // A new node starts as a leaf with height 1.
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // Both neighbours are rewired, so callers must pass nodes that are adjacent to keep the
        // list consistent.
        prev.next = this;
        next.prev = this;
    }
}
