// Stand-in for the support library's simple array map: hands on to android.util.ArrayMap.
package m;

import android.util.ArrayMap;

public class g_2<K, V> {
    private final ArrayMap<K, V> map;
    /** The number of entries. */
    public int e;

    public g_2(int capacity) {
        map = new ArrayMap<>(capacity);
    }

    public V put(K key, V value) {
        V old = map.put(key, value);
        e = map.size();
        return old;
    }

    public K h(int index) {
        return map.keyAt(index);
    }

    public V k(int index) {
        return map.valueAt(index);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
